/*
 * LiveData observer that dispatches on kind, and each kind expects its own target and value type.
 * Kind 0 takes AllRankListActivity with a Boolean, and kind 1 takes TheaterSubListBaseFragment
 * with a Boolean. Kinds 2 and 3 take the two normal three-column sub-list fragments with a List,
 * and any other kind takes TheaterSubListStaggered2cFragment with a List. A kind that does not
 * match its target fails with ClassCastException on the first change. TabObserver registers kind 0
 * on the app-bar-collapsed LiveData. Kinds 2 and 3 replace the list contents, while the default
 * kind appends to them.
 */
package app.theater;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.service.CoroutineUtils;
import util.Logger2;

import com.drake.brv.BindingAdapter;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.databinding.ActivityAllRankListBinding;
import com.lordarix.xingju.databinding.FragmentTheaterSublistBinding;
import com.lordarix.xingju.theatertab.view.AllRankListActivity;
import com.lordarix.xingju.theatertab.view.TheaterSubBaseFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListBaseFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cWithTopFragment;
import com.lordarix.xingju.theatertab.view.TheaterSubListStaggered2cFragment;
import com.lordarix.xingju.ui.view.DirectionPreferenceRecyclerView;

import java.util.List;

public final class ResultObserver implements Observer {
   /**
    * Selects the branch taken in onChanged and stays fixed for the observer's lifetime.
    */
   public final int kind;
   /**
    * Activity or fragment whose binding and view models are updated; its concrete class has to
    * match kind.
    */
   public final Object target;

   public ResultObserver(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0: {
            BaseViewModelActivity activity = (AllRankListActivity) this.target;
            Boolean collapsed = (Boolean) value;
            int defaultValue = AllRankListActivity.DEFAULT_VALUE;
            // The Boolean is never read. Any change of the collapsed flag just makes the
            // indicator's navigator refresh its tab views.
            Intrinsics.checkNotNullParameter(activity, "this$0");
            ((ActivityAllRankListBinding) activity.getBinding()).magicIndicator.getNavigator().notifyDataSetChanged();
            break;
         }
         case 1: {
            TheaterSubBaseFragment fragment = (TheaterSubListBaseFragment) this.target;
            Boolean loading = (Boolean) value;
            int defaultValue = TheaterSubListBaseFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // Only the end of loading is forwarded: false clears the parent view model's
            // loadingState, and true is ignored. A null value throws NullPointerException on
            // unboxing.
            if (!loading) {
               fragment.getParentViewModel().loadingState.setValue(Boolean.FALSE);
            }
            break;
         }
         case 2: {
            TheaterSubListNormal3cFragment fragment = (TheaterSubListNormal3cFragment) this.target;
            List items = (List) value;
            int defaultValue = TheaterSubListNormal3cFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
            // Scrolls to the top and resets the header before the new models arrive, so the fresh
            // list does not appear at the old scroll position.
            CommExtKt.scrollToOffset(rv, 0, 0);
            fragment.resetHeaderTranslation();
            DirectionPreferenceRecyclerView list = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(list, "binding.rv");
            // setModels replaces the whole adapter content with items, unlike the append in the
            // default branch.
            CoroutineUtils.<BindingAdapter>bindingAdapterOf(list).setModels(items);
            break;
         }
         case 3: {
            TheaterSubListNormal3cWithTopFragment fragment = (TheaterSubListNormal3cWithTopFragment) this.target;
            List items = (List) value;
            int defaultValue = TheaterSubListNormal3cWithTopFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
            // Same scroll-reset-and-replace sequence as kind 2, applied to
            // TheaterSubListNormal3cWithTopFragment.
            CommExtKt.scrollToOffset(rv, 0, 0);
            fragment.resetHeaderTranslation();
            DirectionPreferenceRecyclerView list = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(list, "binding.rv");
            CoroutineUtils.<BindingAdapter>bindingAdapterOf(list).setModels(items);
            break;
         }
         default: {
            BaseViewModelFragment fragment = (TheaterSubListStaggered2cFragment) this.target;
            List items = (List) value;
            int defaultValue = TheaterSubListStaggered2cFragment.DEFAULT_VALUE;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            DirectionPreferenceRecyclerView rv = ((FragmentTheaterSublistBinding) fragment.getBinding()).rv;
            Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
            // This lookup can return null, which is checked below; when there is no adapter, the
            // items are not added at all.
            BindingAdapter adapter = Logger2.findBindingAdapter(rv);
            if (adapter != null) {
               // Appends the items after the existing models with animation; index -1 means the
               // end of the list.
               adapter.addModels(items, true, -1);
            }
         }
      }

   }
}
