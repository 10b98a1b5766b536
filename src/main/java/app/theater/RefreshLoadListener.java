/*
 * One listener object implements two refresh-layout callback interfaces, and each method serves a
 * different fragment type. Method a treats the held fragment as a TheaterSubListBaseFragment and
 * asks its view model to refresh. Method b treats it as a TheaterFragment, marks the theater view
 * model as loading and steps the search hot-word marquee forward by one. An instance must only
 * receive the callback that matches the fragment it holds, because the other method's cast throws
 * ClassCastException.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lordarix.xingju.databinding.FragmentTheaterBinding;
import com.lordarix.xingju.search.vm.SearchHotWordVM;
import com.lordarix.xingju.theatertab.view.TheaterFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListBaseFragment;
import com.lordarix.xingju.theatertab.viewmodel.TheaterSubListBaseViewModel;
import com.lordarix.xingju.theatertab.viewmodel.TheaterViewModel;
import com.lordarix.xingju.ui.fragment.BaseFragment;

import java.util.List;

public final class RefreshLoadListener implements b6.f_2, b6.e_2 {
   public final BaseFragment fragment;

   public RefreshLoadListener(BaseFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(z5.e_2 layout) {
      BaseViewModelFragment subList = (TheaterSubListBaseFragment) this.fragment;
      int defaultValue = TheaterSubListBaseFragment.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(subList, "this$0");
      Intrinsics.checkNotNullParameter(layout, "it");
      ((TheaterSubListBaseViewModel) subList.getViewModel()).refresh();
   }

   @Override
   public final void b(z5.e_2 layout) {
      BaseViewModelFragment theater = (TheaterFragment) this.fragment;
      int defaultTabIndex = TheaterFragment.DEFAULT_TAB_INDEX;
      Intrinsics.checkNotNullParameter(theater, "this$0");
      Intrinsics.checkNotNullParameter(layout, "it");
      ((TheaterViewModel) theater.getViewModel()).loadingState.setValue(Boolean.TRUE);
      List<SearchHotWordVM> words = ((TheaterViewModel) theater.getViewModel()).searchHotWords.getValue();
      boolean empty;
      // A null or empty hot-word list counts as empty, and the marquee is then left untouched.
      if (words != null && !words.isEmpty()) {
         empty = false;
      } else {
         empty = true;
      }

      // A single word has nothing to advance to, so at least two are needed. With 3 words, child 0
      // goes to 1 and child 2 wraps to 0.
      if (!empty && words.size() > 1) {
         ((FragmentTheaterBinding) theater.getBinding()).marqueeView.stopFlipping();
         int displayedChild = ((FragmentTheaterBinding) theater.getBinding()).marqueeView.getDisplayedChild();
         // Move on to the next hot word, back to the first after the last one
         ((FragmentTheaterBinding) theater.getBinding()).marqueeView.setDisplayedChild(displayedChild != words.size() - 1 ? displayedChild + 1 : 0);
         ((FragmentTheaterBinding) theater.getBinding()).marqueeView.startFlipping();
      }

   }
}
