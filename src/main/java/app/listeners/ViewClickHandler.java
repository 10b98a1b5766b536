/*
 * Handles two kinds of click using an extra object whose type depends on mode. Mode 0 treats the
 * extra as a TextView on the debug screen and copies its text into the selected-type label. Any
 * other mode treats the extra as the history list's adapter and flips the screen's select-all
 * state. The activity and the extra must match the mode, or the casts throw ClassCastException.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.drake.brv.BindingAdapter;
import com.lordarix.xingju.app.BaseActivity;
import com.lordarix.xingju.databinding.ActivityDebugBinding;
import com.lordarix.xingju.databinding.ActivityMineHistoryBinding;
import com.lordarix.xingju.ui.activity.DebugActivity;
import com.lordarix.xingju.ui.activity.MineHistoryActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视图点击处理器
 * 处理调试页面的类型选择和历史页面的全选切换
 */
public final class ViewClickHandler implements View.OnClickListener {

    public final int mode;
    public final BaseActivity activity;
    /**
     * A View for mode 0, a BindingAdapter otherwise.
     */
    public final Object extra;

    public ViewClickHandler(BaseActivity activity,Object obj, int mode) {
        this.mode = mode;
this.activity = activity;
        this.extra = obj;
    }

    /**
     * 视图点击事件处理
     */
    @Override
    public final void onClick(View view) {
        switch(mode){
            case 0:

                DebugActivity debugActivity = (DebugActivity) activity;
                View child = (View) extra;
                int exceptionType = DebugActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                Intrinsics.checkNotNullParameter(child, "$child");
                ((ActivityDebugBinding) debugActivity.getBinding()).selectedTypeText.setText(((TextView) child).getText());
                break;
            default:
                MineHistoryActivity historyActivity = (MineHistoryActivity) activity;
                BindingAdapter adapter = (BindingAdapter) extra;
                int position = MineHistoryActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(historyActivity, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                // The flag, the icon and the adapter change together, so select-all stays in step
                // with every item's checked state; the two numbers are image resource ids.
                if (historyActivity.allSelected) {
                    ((ActivityMineHistoryBinding) historyActivity.getBinding()).imageView.setImageResource(2131689591);
                    historyActivity.allSelected = false;
                    adapter.checkedAll(false);
                } else {
                    ((ActivityMineHistoryBinding) historyActivity.getBinding()).imageView.setImageResource(2131689567);
                    historyActivity.allSelected = true;
                    adapter.checkedAll(true);
                }
                break;
        }

    }
}
