/*
 * Runs one deferred step on a view-model activity, with mode picking the screen: mode 0 logs and
 * relaunches the app after logoff, mode 1 tells the simple screen's refresh layout that no more
 * data remains, and any other mode attaches the chapter scroll listener to the theater detail
 * episode list. The activity's type must match the mode, or the cast throws ClassCastException.
 */
package app.listeners;

import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lordarix.xingju.databinding.ActivitySimpleBinding;
import com.lordarix.xingju.databinding.ActivityTheaterDetailBinding;
import com.lordarix.xingju.ui.activity.LogoffActivity;
import com.lordarix.xingju.ui.activity.SimpleActivity;
import com.lordarix.xingju.ui.activity.TheaterDetailActivity;
import com.lordarix.xingju.ui.activity.TheaterDetailActivity$registerChapterScrollListener$1;

import util.Logger2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 延迟执行任务处理器
 * 处理各种Activity中的延迟执行任务，如页面重启、刷新完成状态设置等
 */
public final class DelayedActionTask implements Runnable {

    /**
     * 0 for logoff, 1 for the simple screen, any other value for theater detail.
     */
    public final int mode;
    public final BaseViewModelActivity activity;

    public DelayedActionTask(BaseViewModelActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * 延迟执行的任务方法
     */
    @Override
    public final void run() {
        switch(mode){
            case 0:
                // 注销页面重启应用
                LogoffActivity logoffActivity = (LogoffActivity) activity;
                Intrinsics.checkNotNullParameter(logoffActivity, "this$0");
                Logger2.logInfo("注销成功导致重新启动app", "anr debug");
                com.blankj.utilcode.util.AppUtils.relaunchApp(true);
                break;
            case 1:
                // 简单页面刷新完成
                SimpleActivity simpleActivity = (SimpleActivity) activity;
                boolean isAlive = SimpleActivity.isAlive;
                Intrinsics.checkNotNullParameter(simpleActivity, "this$0");
                ((ActivitySimpleBinding) simpleActivity.getBinding()).refreshLayout.setNoMoreData(true);
                break;
            default:
                // 设置滚动监听器
                TheaterDetailActivity theaterActivity = (TheaterDetailActivity) activity;
                int defaultIndex = TheaterDetailActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(theaterActivity, "this$0");
                ((ActivityTheaterDetailBinding) theaterActivity.getBinding()).episodeList.addOnScrollListener(new TheaterDetailActivity$registerChapterScrollListener$1(theaterActivity));
                break;
        }
    }
}
