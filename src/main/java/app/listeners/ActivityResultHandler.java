/*
 * Serves two callback roles for screens built on the view-model base activity. As a refresh
 * listener it always treats the activity as the simple list screen and asks that screen's view
 * model for more items. As a result callback, mode 0 expects a Boolean from the debug screen and
 * any other mode expects an ActivityResult for the income screen. The activity must match the
 * mode, or the casts throw ClassCastException.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.scroll.RefreshListener;
import app.view2.LayoutProvider;

import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lordarix.xingju.databinding.ActivityDebugBinding;
import com.lordarix.xingju.databinding.ActivityMineIncomeBinding;
import com.lordarix.xingju.ui.activity.DebugActivity;
import com.lordarix.xingju.ui.activity.MineIncomeActivity;
import com.lordarix.xingju.ui.activity.SimpleActivity;
import com.lordarix.xingju.ui.viewmodel.SimpleViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity结果回调处理器
 * 提供多种Activity结果处理功能，包括图片结果、刷新操作和Activity结果处理
 */
public final class ActivityResultHandler implements ActivityResultCallback, RefreshListener {

    public final int mode;
    public final BaseViewModelActivity activity;

    public ActivityResultHandler(BaseViewModelActivity activity, int mode) {
        this.mode = mode;
this.activity = activity;
    }

    /**
     * 下拉刷新监听器实现
     * 加载更多简单列表
     */
    @Override
    public final void onRefresh(LayoutProvider layoutProvider) {

        // Mode is not consulted here, so any instance used as a refresh listener must hold the
        // simple list screen.
        SimpleActivity simpleActivity = (SimpleActivity) activity;
        boolean isAlive = SimpleActivity.isAlive;
        Intrinsics.checkNotNullParameter(simpleActivity, "this$0");
        Intrinsics.checkNotNullParameter(layoutProvider, "it");
        ((SimpleViewModel) simpleActivity.getViewModel()).loadMoreSimpleList();

    }

    /**
     * Activity结果回调
     */
    @Override
    public final void onActivityResult(Object o) {
        switch(mode){
            case 0:
                DebugActivity debugActivity = (DebugActivity) activity;
                // A null Boolean fails at the expression check below, before it is unboxed in the
                // if.
                Boolean value1 = (Boolean) o;
                int flag1 = DebugActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(value1, "it");
                // Only a true result runs the call chain, which takes the activity, its feedback
                // image URI and the binding's feedback image view.
                if (value1) {
                    debugActivity.getFeedbackImageUri();
                    com.bumptech.glide.c_2.b(debugActivity).d(debugActivity).f(debugActivity.getFeedbackImageUri()).F(((ActivityDebugBinding) debugActivity.getBinding()).feedbackImageView);
                }
                break;
            default:
                MineIncomeActivity incomeActivity = (MineIncomeActivity) activity;
                ActivityResult value = (ActivityResult) o;
                int flag = MineIncomeActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(incomeActivity, "this$0");
                // -1 is Activity.RESULT_OK; on it the pager jumps straight to page index 1 without
                // a smooth scroll, and any other code leaves the pager where it is.
                if (value.getResultCode() == -1) {
                    ((ActivityMineIncomeBinding) incomeActivity.getBinding()).viewPager.setCurrentItem(1, false);
                }
                break;
        }

    }
}
