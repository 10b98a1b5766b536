/*
 * Shows a paged list of messages with a status view for empty and error states, and tracks which
 * messages the user has seen. initData requests the first page and wires load-more, and
 * initObserver applies the view model's results to the list. When a message row is exposed, its
 * numeric id joins the view model's unreadIds set, the row is marked read and redrawn, and a show
 * event is logged. The view model's updateReadId runs on every pause.
 */
package com.lordarix.xingju.ui.activity

import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.MessageItemVM
import com.lordarix.xingju.databinding.ActivityMessageBinding
import com.lordarix.xingju.databinding.ItemMessageCenterBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.mine.viewmodel.MessageCenterViewModel
import app.vip.setDebouncedClickListener
import app.listeners.MessageItemClickListener
import util.Logger2
import helper.StatusViewHelper
import common.EndOfListItem
import stat.EventLogger
import stat.PageSource

/*
 * 消息中心
 * */
@Route(path = "/app/mine/message")
class MessageCenterActivity : BaseActivity<MessageCenterViewModel, ActivityMessageBinding>(R.layout.activity_message) {

    override fun statPageName(): String {
        return "page_message"
    }

    override fun registerEventBus(): Boolean = false

    override fun initView() {
        mToolbar.visibility = View.GONE
        binding.imageView.setDebouncedClickListener { finish() }

        // Pull-to-refresh is off, so the first page is reloaded only by retry. Load-more stays,
        // and it is switched on or off by hasMore.
        binding.refreshLayout.setEnableRefresh(false)
        binding.recyclerView.run {
            linear().setup {
                // The first layout renders MessageItemVM, and its binding is cast to
                // ItemMessageCenterBinding below; the second layout serves the end-of-list
                // row, which gets no binding in onBind.
                addType<MessageItemVM>(R.layout.item_message_center)
                addType<EndOfListItem>(R.layout.item_message_complete)
                onBind {
                    // _data is the model at the bound position. EndOfListItem rows match no
                    // branch, so nothing is bound for them.
                    when (val model = _data) {
                        is MessageItemVM -> {
                            val binding = getBinding<ItemMessageCenterBinding>()
                            binding.setItem(model)
                            binding.root.setOnClickListener(
                                MessageItemClickListener(
                                    model,
                                    this@MessageCenterActivity
                                )
                            )
                            // 绑定曝光埋点
                            model.expose.bind(binding.root, this@MessageCenterActivity) {
                                Logger2.d("item曝光统计,曝光id:${model.id}", "会员检查")
                                    // 添加到未读列表
                                if (!model.isRead && !TextUtils.isEmpty(model.id)) {
                                    Logger2.d("添加到未读记录的id:${model.id}", "会员检查")
                                    // parseInt throws on an id that is not an integer, for example
                                    // "abc". The catch skips that id, and the rest of the exposure
                                    // callback still runs. An id of "42" adds 42.
                                    try {
                                        // Builds a new set from the current one and assigns it
                                        // back, so observers of unreadIds get a new value. Because
                                        // it is a set, a row exposed twice adds its id only once.
                                        val current = viewModel.unreadIds.value?.toMutableSet() ?: mutableSetOf()
                                        current.add(Integer.parseInt(model.id))
                                        viewModel.unreadIds.value = current
                                    }catch (e : Exception){
                                    }
                                }
                                // 动态更新未读标记
                                if (model.eventIndex >= 0 && !model.isRead) {
                                    // isRead is set before the redraw. The rebound row then shows
                                    // the read state, and later exposures skip both the unread add
                                    // and this redraw. A negative eventIndex skips the redraw
                                    // entirely.
                                    model.isRead = true
                                    notifyItemChanged(model.eventIndex)
                                    Logger2.d("准备刷新的position:${model.eventIndex},mid:${model.id}", "会员检查")
                                }
                                // 上报曝光事件
                                EventLogger.reportShow(
                                    "page_message_card_show",
                                    PageSource.currentPageOr(""),
                                    ActionType.EVENT_TYPE_SHOW) {
                                    putString("show", "action")
                                    putString(PageSource.currentPageOr(""), "page")
                                    putString(model.id, "element_id")
                                    putString(model.type, "element_type")
                                }
                            }
                        }
                    }



                }
            }
        }
        binding.statusView.run {
            mStatusConfig.run {
                emptyTopMargin = 0
                emptyImageRes = R.mipmap.ic_message_empty
                // 8 is the value of View.GONE.
                buttonVisibility = 8
            }
            // Retry calls the same refreshData used for the first load.
            StatusViewHelper.onRetry(this) { viewModel.refreshData() }
        }
    }
    override fun onPauseSafely() {
        // Runs on every pause, so the ids gathered while the page was visible reach the view model
        // even when the user leaves.
        viewModel.updateReadId()
    }
    override fun onResumeSafely() {
        EventLogger.reportShow(
            "page_message_view",
            "page_message",
            ActionType.EVENT_TYPE_SHOW
            ) {
            putString(PageSource.previousPage(), "from_page")
            putString("page_message", "page")
        }
    }

    override fun initObserver() {
        viewModel.hasMore.observe(this) {
            binding.refreshLayout.setEnableLoadMore(it)
        }

        // Replaces the whole list, while moreMessages appends to it.
        viewModel.messages.observe(this) {
            binding.recyclerView.models = it
        }

        viewModel.moreMessages.observe(this) {
            // Stops the load-more footer before the new page is appended.
            binding.refreshLayout.finishLoadMore()
            binding.recyclerView.addModels(it)
        }
    }

    /**
     * Loading and success states change nothing on this screen.
     */
    override fun showLoadingUi() {
    }

    override fun showSuccessUi() {
    }

    override fun showEmptyUi() {
        val list = viewModel.messages.value
        // The empty view appears only when no messages are loaded. An empty load-more result keeps
        // the existing rows visible.
        if (!list.isNullOrEmpty()) {
            return
        }
        binding.statusView.showEmpty(getString(R.string.message_empty_tip))
    }

    override fun showErrorUi(errMessage: String) {
        val data = viewModel.messages.value
        // With rows already shown, a failed request leaves them in place instead of showing the
        // no-network view.
        if (!data.isNullOrEmpty()) {
            return
        }
        binding.statusView.showNoNetwork()
    }

    override fun initData() {
        // 初始化数据
        viewModel.refreshData()
        viewModel.reportCenterMessageClick()
        // The load-more listener is set after the first request has been started.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }
    }
}
