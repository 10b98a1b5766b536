/*
 * Ordered levels, each with a rank and an inclusive flag, compared through covers. VALUES holds
 * twelve entries covering ranks 0 to 10, with rank 10 present twice, once for each flag value.
 */
package app.ui.state;

public final class ZoneLevel {
   public static final ZoneLevel ZERO = new ZoneLevel(0, false);
   public static final ZoneLevel EIGHT;
   public static final ZoneLevel FOUR;
   public static final ZoneLevel NINE;
   public static final ZoneLevel SIX;
   public static final ZoneLevel TWO;
   public final boolean inclusive;
   public final int rank;
   public static final ZoneLevel[] VALUES;

   static {
      TWO = new ZoneLevel(2, false);
      FOUR = new ZoneLevel(4, false);
      SIX = new ZoneLevel(6, false);
      EIGHT = new ZoneLevel(8, false);
      NINE = new ZoneLevel(9, true);
      // Odd ranks 1 to 7 and the inclusive rank-10 entry can be reached only through VALUES. NINE
      // must be assigned before this line because covers compares against it.
      VALUES = new ZoneLevel[]{
              ZERO,
              new ZoneLevel(1, true),
              TWO,
              new ZoneLevel(3, true),
              FOUR,
              new ZoneLevel(5, true),
              SIX,
              new ZoneLevel(7, true),
              EIGHT,
              NINE,
              new ZoneLevel(10, false),
              new ZoneLevel(10, true)
      };
   }

   public ZoneLevel(int rank, boolean inclusive) {
      this.rank = rank;
      this.inclusive = inclusive;
   }

   // A lower rank is always covered; an equal rank only when this level is not inclusive or is NINE.
   public final boolean covers(ZoneLevel other) {
      int rank = this.rank;
      int otherRank = other.rank;
      // NINE is matched by identity, so another instance built with rank 9 gets no such exception.
      // Examples: TWO covers FOUR and TWO, ZoneLevel(3, true) does not cover another rank 3, NINE
      // covers NINE, and FOUR does not cover TWO.
      return rank < otherRank || (!this.inclusive || NINE == this) && rank == otherRank;
   }
}
