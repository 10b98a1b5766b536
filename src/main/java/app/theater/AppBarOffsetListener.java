/*
 * Turns the app bar's vertical offset on the rank-list screen into two view-model updates. One is
 * a collapsed flag written through the view model's appBarCollapsedDelegate. The other is a
 * navigation-bar alpha posted to pageVM's navAlpha LiveData. Each offset callback recomputes both
 * from the current offset alone, so nothing is kept between calls.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lordarix.xingju.theatertab.view.AllRankListActivity;
import com.lordarix.xingju.theatertab.viewmodel.AllRankListViewModel;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
   public final AllRankListActivity activity;

   public AppBarOffsetListener(AllRankListActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onOffsetChanged(AppBarLayout layout, int offset) {
      BaseViewModelActivity activity = this.activity;
      int defaultValue = AllRankListActivity.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      // AppBarLayout reports offsets from 0 down to minus the total scroll range, so the absolute
      // value is the distance scrolled.
      int scrolled = Math.abs(offset);
      int totalScrollRange = layout.getTotalScrollRange();
      float range = (float) totalScrollRange;
      float fraction;
      // A zero range (nothing to scroll) would divide by zero, so the fraction is pinned to 0,
      // which gives alpha 0.
      if (range > 0.0F) {
         fraction = scrolled / range;
      } else {
         fraction = 0.0F;
      }

      AllRankListViewModel viewModel = (AllRankListViewModel) activity.getViewModel();
      boolean collapsed;
      // Collapsed only when fully scrolled, for example range 400 and offset -400. A zero range
      // never counts as collapsed, even though 0 equals 0.
      if (range > 0.0F && totalScrollRange == scrolled) {
         collapsed = true;
      } else {
         collapsed = false;
      }

      oa.a_2 delegate = viewModel.appBarCollapsedDelegate;
      sa.l_2<Object> property = AllRankListViewModel.propertyReferences[0];
      delegate.c(collapsed, property);
      MutableLiveData<Float> navAlpha = ((AllRankListViewModel) activity.getViewModel()).pageVM.getNavAlpha();
      // The navigation bar is fully opaque once half of the range is scrolled
      float alpha = fraction * 2;
      // Example: range 400, offset -300 gives fraction 0.75 and alpha 1.5, which is clamped to
      // 1.0.
      if (alpha > 1.0F) {
         alpha = 1.0F;
      }

      navAlpha.setValue(alpha);
   }
}
