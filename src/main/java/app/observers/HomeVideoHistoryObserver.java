/*
 * Observer for HomeVideoHistoryFragment's edit mode and delete results, selected by kind. Kind 0
 * takes a Boolean that shows or hides the content layout and brings the list adapter's toggleMode
 * into line with it. Other kinds run after a deletion and show a success toast. When every item
 * was selected, they reload the history and leave edit mode. Otherwise they clear the checks,
 * leave edit mode and post one DeleteHistoryEvent per id from getCheckedTheaterIds on the default
 * EventBus.
 */
package app.observers;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.lib.base_module.baseUI.BaseViewModelFragment;
import com.lib.common.ext.CommExtKt;
import com.lordarix.xingju.R;
import com.lordarix.xingju.databinding.FragmentHomeVideoHistoryBinding;
import com.lordarix.xingju.ui.fragment.HomeVideoHistoryFragment;

import events.DeleteHistoryEvent;
import app.service.CoroutineUtils;
import util.Logger2;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;

public final class HomeVideoHistoryObserver implements Observer {
    public final int kind;
    public final HomeVideoHistoryFragment fragment;

    public HomeVideoHistoryObserver(HomeVideoHistoryFragment homeVideoHistoryFragment, int i) {
        this.kind = i;
        this.fragment = homeVideoHistoryFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                BaseViewModelFragment baseViewModelFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int i = HomeVideoHistoryFragment.initFlag;
                Intrinsics.checkNotNullParameter(baseViewModelFragment, "this$0");
                ConstraintLayout constraintLayout = ((FragmentHomeVideoHistoryBinding) baseViewModelFragment.getBinding()).contentLayout;
                // A null value fails this check before any view is changed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                CoroutineUtils.setVisible(constraintLayout, bool);
                RecyclerView recyclerView = ((FragmentHomeVideoHistoryBinding) baseViewModelFragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rvVideo");
                BindingAdapter bindingAdapter = CoroutineUtils.getBindingAdapter(recyclerView);
                boolean booleanValue = bool.booleanValue();
                boolean z = bindingAdapter.toggleMode;
                // toggle flips the adapter's mode, so it is called only when the mode differs from
                // the requested one; an unconditional call would invert a state that already
                // matches.
                if (booleanValue != z) {
                    bindingAdapter.toggle();
                }
                if (bool.booleanValue()) {
                    RecyclerView recyclerView2 = ((FragmentHomeVideoHistoryBinding) baseViewModelFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rvVideo");
                    BindingAdapter bindingAdapter2 = CoroutineUtils.getBindingAdapter(recyclerView2);
                    boolean booleanValue2 = bool.booleanValue();
                    boolean z2 = bindingAdapter2.toggleMode;
                    if (booleanValue2 != z2) {
                        bindingAdapter2.toggle();
                    }
                    return;
                }
                return;
            default:
                HomeVideoHistoryFragment homeVideoHistoryFragment = this.fragment;
                int i2 = HomeVideoHistoryFragment.initFlag;
                Intrinsics.checkNotNullParameter(homeVideoHistoryFragment, "this$0");
                CommExtKt.showToastWithIcons("删除成功", R.mipmap.comm_ic_toast_success, 16, Logger2.dpToPx(54));
                // With every item selected, the whole history is reloaded through the view model
                // instead of being patched, and the adapter leaves toggle mode.
                if (homeVideoHistoryFragment.isAllSelected) {
                    homeVideoHistoryFragment.getViewModel().reload();
                    RecyclerView recyclerView3 = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "binding.rvVideo");
                    CoroutineUtils.<BindingAdapter>getBindingAdapter(recyclerView3).toggle();
                    return;
                }
                // In the partial case the checked positions are cleared and toggle mode is left
                // before the events are posted.
                RecyclerView recyclerView4 = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView4, "binding.rvVideo");
                CoroutineUtils.<BindingAdapter>getBindingAdapter(recyclerView4).checkedPosition.clear();
                RecyclerView recyclerView5 = ((FragmentHomeVideoHistoryBinding) homeVideoHistoryFragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView5, "binding.rvVideo");
                CoroutineUtils.<BindingAdapter>getBindingAdapter(recyclerView5).toggle();
                // Each id produces its own DeleteHistoryEvent, so subscribers receive one event
                // per theater.
                for (Number number : homeVideoHistoryFragment.getCheckedTheaterIds()) {
                    EventBus eventBus = EventBus.getDefault();
                    DeleteHistoryEvent deleteHistoryEvent = new DeleteHistoryEvent(number.intValue());
                    eventBus.post(deleteHistoryEvent);
                }
                return;
        }
    }
}
