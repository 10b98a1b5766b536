/*
 * LiveData observer that dispatches on kind. Kind 0 receives the rank-list tabs for
 * AllRankListActivity. When the list is non-empty, it wires up the pager's page callback and
 * adapter, a MagicIndicator CommonNavigator and a ResultObserver(0) on the app-bar-collapsed flag,
 * then picks the starting page. Kinds 1 and 2 append a page of items to the normal three-column
 * sub-list adapters. The default kind reacts to a Unit event on the staggered sub-list, but only
 * while that page is visible: it stops scrolling, closes the refresh layout and returns to the
 * top. The target's class must match kind, or a ClassCastException follows.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.service.CoroutineUtils;

import com.drake.brv.BindingAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.lordarix.xingju.databinding.ActivityAllRankListBinding;
import com.lordarix.xingju.databinding.FragmentTheaterSublistBinding;
import com.lordarix.xingju.theatertab.model.AllRankListTabVM;
import com.lordarix.xingju.theatertab.view.AllRankListActivity;
import com.lordarix.xingju.theatertab.view.AllRankListActivity$initViewPager$1;
import com.lordarix.xingju.theatertab.view.AllRankListActivity$initViewPager$2;
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListStaggered2cFragment;
import com.lordarix.xingju.theatertab.viewmodel.AllRankListViewModel;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

import java.util.Iterator;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public final class TabObserver implements Observer {
   public final int kind;
   public final Object target;

   public TabObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            AllRankListActivity activity = (AllRankListActivity) this.target;
            List tabs = (List) value;
            int defaultValue = AllRankListActivity.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            // An empty tab list sets nothing up: the pager keeps whatever adapter it had, and
            // needToHot stays unchanged.
            if (!tabs.isEmpty()) {
               ((ActivityAllRankListBinding) activity.getBinding()).viewPager.registerOnPageChangeCallback(new AllRankListActivity$initViewPager$1(activity, tabs));
               ((ActivityAllRankListBinding) activity.getBinding()).viewPager.setAdapter(new AllRankListActivity$initViewPager$2(activity, tabs));
               // The navigator is attached before the collapsed-flag observer is added. That
               // observer calls notifyDataSetChanged on the indicator's navigator (ResultObserver
               // kind 0), so the navigator has to be in place first.
               CommonNavigator navigator = new CommonNavigator(activity);
               // With adjust mode off, tab titles keep their own widths instead of being stretched
               // to share the indicator width evenly.
               navigator.setAdjustMode(false);
               navigator.setAdapter(new AllRankTabAdapter(activity, tabs));
               ((ActivityAllRankListBinding) activity.getBinding()).magicIndicator.setNavigator(navigator);
               ((AllRankListViewModel) activity.getViewModel()).pageVM.getAppBarCollapsed().observe(activity, new ResultObserver(0, activity));

               // Start on the hot tab when requested, otherwise on the default tab
               Iterator iterator = tabs.iterator();
               int index = 0;
               while (true) {
                  if (!iterator.hasNext()) {
                     index = -1;
                     break;
                  }
                  AllRankListTabVM tab = (AllRankListTabVM) iterator.next();
                  // needToHot equal to 1 looks for the first hot tab, and any other value looks
                  // for the first default tab. The first match wins.
                  if (activity.needToHot == 1 ? tab.isHot() : tab.isDefault()) {
                     break;
                  }
                  index++;
               }

               // Example: tabs [A default, B hot, C] give page 1 when needToHot is 1 and page 0
               // otherwise. No match yields -1, which becomes null and then page 0.
               Integer found = index;
               if (found.intValue() == -1) {
                  found = null;
               }

               int current = found != null ? found.intValue() : 0;
               // needToHot is cleared, so later emissions of the tab list select the default tab
               // rather than the hot one.
               activity.needToHot = 0;
               ((ActivityAllRankListBinding) activity.getBinding()).viewPager.setCurrentItem(current, false);
            }
            break;
         }
         case 1: {
            TheaterSubListNormal3cFragment fragment = (TheaterSubListNormal3cFragment) this.target;
            List items = (List) value;
            int defaultValue = TheaterSubListNormal3cFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Appends the page at the end (index -1) with animation, keeping the items already
            // shown. There is no scroll reset here, unlike the setModels path in ResultObserver.
            DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
            CoroutineUtils.<BindingAdapter>bindingAdapterOf(rv).addModels(items, true, -1);
            break;
         }
         case 2: {
            TheaterSubListNormal3cWithTopFragment fragment = (TheaterSubListNormal3cWithTopFragment) this.target;
            List items = (List) value;
            int defaultValue = TheaterSubListNormal3cWithTopFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
            CoroutineUtils.<BindingAdapter>bindingAdapterOf(rv).addModels(items, true, -1);
            break;
         }
         default: {
            TheaterSubListStaggered2cFragment fragment = (TheaterSubListStaggered2cFragment) this.target;
            // The Unit value carries no data; only the fact that it was emitted matters.
            kotlin.Unit event = (kotlin.Unit) value;
            int defaultValue = TheaterSubListStaggered2cFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Hidden pages ignore the event entirely. On a visible page, stopScroll runs before
            // scrollToPosition(0) so that a running fling does not carry the list on after the
            // jump. finishLoadMore(true) then ends a pending load-more as successful.
            if (fragment.isPageVisible()) {
               ((FragmentTheaterSublistBinding) fragment.getBinding()).rv.stopScroll();
               ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout.finishLoadMore(true);
               ((FragmentTheaterSublistBinding) fragment.getBinding()).rv.scrollToPosition(0);
               SmartRefreshLayout refreshLayout = ((FragmentTheaterSublistBinding) fragment.getBinding()).refreshLayout;
               // Ends a running refresh or load, or springs a half-pulled header or footer back, so
               // the layout does not stay stuck.
               refreshLayout.closeHeaderOrFooter();

               // The header translation is reset last, once the list is back at position 0.
               fragment.resetHeaderTranslation();
            }
         }
      }

   }
}
