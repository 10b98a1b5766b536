/*
 * Routes clicks from two screens through one listener, with mode choosing the branch: mode 0
 * closes the appointment screen and every other value toggles the synopsis text on the theater
 * detail screen. The stored activity must be the type its mode expects, because each branch casts
 * it and a mismatch throws ClassCastException.
 */
package app.listeners;

import android.view.View;

import com.lordarix.xingju.app.BaseActivity;
import com.lordarix.xingju.databinding.ActivityTheaterDetailBinding;
import com.lordarix.xingju.ui.activity.LikeItAppointmentActivity;
import com.lordarix.xingju.ui.activity.TheaterDetailActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 视图点击监听器
 * 用于处理预约页面的关闭和剧场详情页的简介切换
 */
public final class ActionClickListener implements View.OnClickListener {

    /**
     * 0 selects the appointment branch; any other value, negatives included, selects the theater
     * detail branch.
     */
    public final int mode;
    public final BaseActivity activity;

    public ActionClickListener(BaseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 视图点击事件处理
     */
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // 关闭预约页面
            case 0:
                LikeItAppointmentActivity appointmentActivity = (LikeItAppointmentActivity) activity;
                int exceptionType = LikeItAppointmentActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(appointmentActivity, "this$0");
                appointmentActivity.finish();
                break;
            default:
                TheaterDetailActivity theaterActivity = (TheaterDetailActivity) activity;
                Intrinsics.checkNotNullParameter(theaterActivity, "this$0");
                ((ActivityTheaterDetailBinding) theaterActivity.getBinding()).synopsisText.toggle();
                break;
        }
    }
}
