/*
 * Keeps a reference to the TheaterFragment passed to its constructor and declares no methods of
 * its own.
 */
package app.theater;

import com.lordarix.xingju.theatertab.view.TheaterFragment;

public final class TheaterDialogCallback implements d2.b_2 {
   public final TheaterFragment fragment;

   public TheaterDialogCallback(TheaterFragment fragment) {
      this.fragment = fragment;
   }
}
