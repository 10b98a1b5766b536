/*
 * Counterpart of DelayedHideTask: it passes true to CoroutineUtils.setViewVisible for the view,
 * then sets bottomViewVisible to true. It calls LiveData.setValue, so it too must run on the main
 * thread.
 */
package app.theater;

import android.view.View;

import com.lordarix.xingju.theatertab.view.TheaterFragment;
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel;

import app.service.CoroutineUtils;

public final class DelayedShowTask implements Runnable {
   public final View view;
   public final TheaterFragment fragment;

   public DelayedShowTask(View view, TheaterFragment fragment) {
      this.view = view;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      CoroutineUtils.setViewVisible(this.view, true);
      ((TheaterViewModel) this.fragment.getViewModel()).bottomViewVisible.setValue(Boolean.TRUE);
   }
}
