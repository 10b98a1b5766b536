/*
 * Runnable that passes the stored view to CoroutineUtils.setViewVisible with false, then sets the
 * fragment view model's bottomViewVisible LiveData to false. DelayedShowTask does the reverse with
 * true.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lordarix.xingju.theatertab.view.TheaterFragment;
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel;

import app.service.CoroutineUtils;

public final class DelayedHideTask implements Runnable {
   public final View view;
   public final TheaterFragment fragment;

   public DelayedHideTask(View view, TheaterFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      View view = this.view;
      TheaterFragment fragment = this.fragment;
      int defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // The view call comes first and the LiveData update second. LiveData.setValue throws off the
      // main thread, so this task must run there.
      CoroutineUtils.setViewVisible(view, false);
      ((TheaterViewModel) fragment.getViewModel()).bottomViewVisible.setValue(Boolean.FALSE);
   }
}
