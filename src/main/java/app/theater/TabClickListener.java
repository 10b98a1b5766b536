/*
 * Click listener that moves an activity's pager to a fixed page index. Kind 0 uses
 * AllRankListActivity's pager, and any other kind uses LikeItAppointmentActivity's pager. The
 * activity's concrete class must match kind, or the click throws ClassCastException.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lordarix.xingju.app.BaseActivity;
import com.lordarix.xingju.databinding.ActivityAllRankListBinding;
import com.lordarix.xingju.databinding.ActivityLikeitAppointmentBinding;
import com.lordarix.xingju.theatertab.view.AllRankListActivity;
import com.lordarix.xingju.ui.activity.LikeItAppointmentActivity;

public final class TabClickListener implements View.OnClickListener {
   public final int kind;
   public final BaseActivity activity;
   public final int index;

   /**
    * Arguments come in the order activity, index, kind, unlike the kind-first constructors of the
    * observers in this package.
    */
   public TabClickListener(BaseActivity activity, int index, int kind) {
      this.kind = kind;
      this.activity = activity;
      this.index = index;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            BaseViewModelActivity activity = (AllRankListActivity) this.activity;
            int index = this.index;
            // setCurrentItem with false jumps straight to the page, without the smooth-scroll
            // animation, even across several pages.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((ActivityAllRankListBinding) activity.getBinding()).viewPager.setCurrentItem(index, false);
            break;
         }
         default: {
            BaseViewModelActivity activity = (LikeItAppointmentActivity) this.activity;
            int index = this.index;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((ActivityLikeitAppointmentBinding) activity.getBinding()).viewPager.setCurrentItem(index, false);
         }
      }

   }
}
