/*
 * Shows the teen-mode theater list and keeps the app limited to young-mode screens. initData
 * requests the list and finishes each stacked activity whose class name is not in
 * YoungModeHelper.youngActivities. initObserver feeds the returned list into the RecyclerView set
 * up in initView. initView also runs the helper's verification check and starts its time monitor,
 * which onDestroy cancels; onNewIntent repeats the check. Tapping an item opens the young-mode
 * player, the root layout opens the password page, and back needs two quick presses to exit.
 */
package com.lordarix.xingju.ui.activity.young

import android.content.Intent
import android.view.KeyEvent
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.SimplePageTheaterBean
import com.lordarix.xingju.databinding.ActivityYoungModeBinding
import com.lordarix.xingju.databinding.LayoutYoungModeItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.utils.YoungModeHelper
import com.lordarix.xingju.ui.viewmodel.YoungModeViewModel
import app.vip.setDebouncedClickListener
import ext.loadImage
import app.config2.ActivityStack
import stat.PageSource
import stat.EventLogger

// 青少年模式页
@Route(path = "/app/young/main")
class YoungModeActivity : BaseActivity<YoungModeViewModel, ActivityYoungModeBinding>(R.layout.activity_young_mode) {

    /**
     * Time of the last back press that only showed the toast; the starting value 0 sends the first
     * press into the toast branch.
     */
    private var lastBackPressTime: Long = 0

    companion object{
        const val NO_FLAG = 0
    }

    override fun statPageName() = "page_adolescent_content"

    override fun registerEventBus() = false

    override fun initData() {
        viewModel.theaterYoungModeList()

        with(ActivityStack) {
            activities.forEach {
                // Null entries are skipped; matching is by simple class name, so classes with the
                // same name in other packages are treated alike.
                if (it != null && !YoungModeHelper.youngActivities.contains(it.javaClass.simpleName)) {
                    it.finish()
                }
            }
        }
    }

    override fun initView() {
        mToolbar.isVisible = false

        binding.rootLayout.setDebouncedClickListener {
            EventLogger.report("page_adolescent_content_quit_button_click", "page_adolescent_content", ActionType.EVENT_TYPE_CLICK, null)
            // Opens the password-setting route with type_young_password set to "2" instead of
            // leaving the screen directly.
            RouterJump.getRouteURL("/app/young/setPwd", mapOf("type_young_password" to "2")).routerBy()
        }

        binding.recyclerView.linear()
            .setup {
                this.addType<SimplePageTheaterBean>(R.layout.layout_young_mode_item)
                this.onBind {
                    (getBinding<LayoutYoungModeItemBinding>()).apply {
                        val entity = getModel<SimplePageTheaterBean>()

                        iconView.loadImage(entity.cover_url)
                        subtitleText.text = entity.title
                        titleText.text = entity.introduction
                    }
                }
                this.onClick(R.id.main_content) {
                    val entity = getModel<SimplePageTheaterBean>()
                    // The item's theater_parent_id is passed as the theater_id route argument, as
                    // a string.
                    RouterJump.getRouteURL("/app/young/playVideo", mapOf("theater_id" to entity.theater_parent_id.toString())).routerBy()
                }
            }

        YoungModeHelper.checkActiveVerifyInternal()
        YoungModeHelper.startMonitorTime()
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.theaterListData.observe(this) {
            // Each emission replaces the whole model list.
            binding.recyclerView.models = it.list
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called with true to stop the helper's loop once the screen is destroyed.
        YoungModeHelper.cancelLoop(true)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // 两次返回间隔超过2.5秒时只提示，不退出
                if (System.currentTimeMillis() - lastBackPressTime > 2500) {
                    "再按一次退出".showToast()
                    lastBackPressTime = System.currentTimeMillis()
                    return false
                }
                // Example: a press 1,200 ms after the toast gives a gap of 1,200, not over 2,500,
                // so it reaches finish.
                finish()
                return true
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance does not run initView again, so the verification check is repeated
        // here.
        YoungModeHelper.checkActiveVerifyInternal()
    }

    override fun onResumeSafely() {
        super.onResumeSafely()

        //自定义埋点参数
        EventLogger.report(
            eventId = "page_adolescent_content_view",
            pageId = "page_adolescent_content",
            eventType = ActionType.EVENT_TYPE_SHOW
        ) {
            //上报来源页面
            putString(PageSource.previousPage(), "from_page")
        }
    }
}
