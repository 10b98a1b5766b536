/*
 * Reacts to two LiveData streams for the main screen, with mode choosing the branch: mode 0
 * handles an out-link value, and any other mode clears the pending VIP payment info on every
 * change. Mode 0 consumes each link by posting null back to the same source.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.lordarix.xingju.app.outlink.OutLinkExtKtKt;
import com.lordarix.xingju.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 主页状态相关观察者 - 管理MainActivity中各种状态的监听
 */
public final class MainStateObserver implements Observer {

    public final int mode;
    public final MainActivity activity;

    public MainStateObserver(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 状态变化时的回调方法
     */
    @Override
    public final void onChanged(Object t) {
        switch(mode){
            case 0:
                MainActivity linkActivity = this.activity;
                String str = (String) t;
                boolean isActive = MainActivity.isActive;
                Intrinsics.checkNotNullParameter(linkActivity, "this$0");

                // Posting null below makes this observer fire again with null, and this check
                // keeps that reset from handling a jump a second time.
                if (t != null) {
                    linkActivity.handledIntent = true;
                    // 处理外部链接跳转
                    linkActivity.handleOutLinkJump();
                    // 清空外部链接信息
                    OutLinkExtKtKt.getOutLinkInfoLd().postValue(null);
                }
                break;
            default:
                // The observed value is not read; every change clears the field.
                MainActivity payActivity = this.activity;
                 boolean flag = MainActivity.isActive;
                 Intrinsics.checkNotNullParameter(payActivity, "this$0");

                // 清空VIP支付信息
                payActivity.vipPayBean = null;
                break;
        }

    }
}
