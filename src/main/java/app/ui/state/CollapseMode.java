/*
 * Fixed set of five modes, each a rank with two flags. VALUES lists all five in rank order.
 */
package app.ui.state;

public final class CollapseMode {
   public static final CollapseMode COLLAPSED;
   /**
    * DEFAULT is initialized inline, ahead of the static block, so it is already set when VALUES is
    * built there. The same textual order sets EXPANDED, COLLAPSED and PINNED before VALUES.
    */
   public static final CollapseMode DEFAULT = new CollapseMode(0, true, false);
   public static final CollapseMode EXPANDED;
   public static final CollapseMode PINNED;
   public final boolean enabled;
   public final boolean flagged;
   public final int rank;

   public static final CollapseMode[] VALUES;

   static {
      EXPANDED = new CollapseMode(2, false, false);
      COLLAPSED = new CollapseMode(3, true, false);
      PINNED = new CollapseMode(4, true, false);
      // The rank 1 entry exists only inside VALUES. It is the only mode with flagged true, and
      // EXPANDED is the only one with enabled false.
      VALUES = new CollapseMode[]{
            DEFAULT,
            new CollapseMode(1, true, true),
            EXPANDED,
            COLLAPSED,
            PINNED
      };
   }

   public CollapseMode(int rank, boolean enabled, boolean flagged) {
      this.rank = rank;
      this.enabled = enabled;
      this.flagged = flagged;
   }
}
