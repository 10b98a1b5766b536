/*
 * Click listener for TheaterFragment with two actions chosen by kind. Kind 0 calls
 * openSearch(true). Any other kind requests sign-up with argument 1 through the fragment's view
 * model, then dismisses the sign dialog.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lordarix.xingju.theatertab.view.TheaterFragment;

public final class TheaterClickListener implements View.OnClickListener {
   public final int kind;
   public final TheaterFragment fragment;

   /**
    * Here kind comes first, the reverse of TabClickListener's argument order.
    */
   public TheaterClickListener(int kind, TheaterFragment fragment) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int defaultTabIndex;
      switch (this.kind) {
         case 0:
            TheaterFragment searchFragment = this.fragment;
            defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            searchFragment.openSearch(true);
            break;
         default:
            TheaterFragment signFragment = this.fragment;
            defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
            Intrinsics.checkNotNullParameter(signFragment, "this$0");
            signFragment.getViewModel().getSignUp(1);
            signFragment.getSignDialog().dismiss();
      }

   }
}
