/*
 * Shows the user's watch history as a paged list of history rows grouped under section title rows,
 * with an edit mode for selecting and deleting rows and analytics on exposure and clicks. Rows
 * arrive from the fragment's view model: historyRefresh or historyLoadMore publishes historyList,
 * which replaces or appends the adapter models, and switchLiveData inserts rows at the top. Edit
 * mode is shared through the activity-scoped MainViewModel: the adapter's onToggle writes it, and
 * the observer in initObserver shows the select-all bar and enables the delete text. Deleting goes
 * through a confirm dialog into deleteCollect, and every delete result triggers a full refresh. A
 * DeleteHistoryEvent instead removes one row in place, then drops any section title left without
 * rows. When the list ends up empty, the parent tab's theaterFlag is set.
 */
package com.lordarix.xingju.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.HistoryBean
import com.lordarix.xingju.data.response.TestHistoryTitleBean
import com.lordarix.xingju.databinding.FragmentHomeVideoHistoryBinding
import com.lordarix.xingju.databinding.LayoutNewHomeHistoryContentItemBinding
import com.lordarix.xingju.databinding.LayoutNewHomeHistoryTitleItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.search.vm.ISearchResultItemVO
import com.lordarix.xingju.search.vm.SearchDataItemVO
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.HomeVideoHistoryViewModel
import com.lordarix.xingju.ui.viewmodel.MainViewModel
import app.vip.setDebouncedClickListener
import app.entity.LoadStatusEntity
import events.DeleteHistoryEvent
import ixvono.bindExposeEvent
import ext.loadImage
import stat.EventLogger
import stat.PageSource
import helper.StatusViewHelper
import dimen.dpToPx
import util.logDebug
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeVideoHistoryFragment: BaseFragment<HomeVideoHistoryViewModel, FragmentHomeVideoHistoryBinding>(R.layout.fragment_home_video_history) {

    /**
     * Activity-scoped, so sibling fragments and this one read and write the same edit-mode
     * LiveData.
     */
    val mainViewModel by activityViewModels<MainViewModel>()

    /**
     * Resolved on first use from the parent fragment's store. The cast requires this fragment to
     * be hosted inside a CollectTabFragment, otherwise it throws.
     */
    val parentViewModel by lazy { ViewModelProvider(parentFragment as CollectTabFragment).get(CollectTabFragmentViewModel::class.java) }

    /**
     * Handed to the adapter as its starting models in initView; later refreshes assign new model
     * lists through the RecyclerView.
     */
    val dataList = mutableListOf<Any>()

    /**
     * True between onResume and onPause, so exposure callbacks that fire while the page is paused
     * log nothing.
     */
    var reportEnabled: Boolean = true

    override fun showLoadingUi() {
        // The loading view appears only when there are no rows, so a refresh over existing rows
        // keeps the list on screen.
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.showLoading()
        }
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun showErrorUi(errMessage: String) {
        // Like the loading view, the error view only replaces an empty list; its retry action
        // restarts from the first page.
        if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
            binding.statusView.showError(errMessage)
            StatusViewHelper.setRetryAction(binding.statusView) {
                viewModel.historyRefresh()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        val statusView = binding.statusView
        statusView.mStatusConfig.setBackgroundColor(Color.parseColor("#ffffff"))
        statusView.mStatusConfig.emptyTextRes = R.string.mine_list_empty_tip
        StatusViewHelper.prepare(statusView)
        // Paging comes from the footer: reaching the bottom calls historyLoadMore, and the next
        // page arrives through historyList with isRefresh false, so it is appended.
        binding.refreshLayout.setRefreshFooter(CommonLoadMoreFooter(requireContext(), historyFooter = true))
        binding.refreshLayout.onLoadMore {
            viewModel.historyLoadMore()
        }
        // Each model class maps to its layout, and BRV uses that layout id as the view type, which
        // is why onBind switches on layout ids.
        binding.recyclerView.linear(RecyclerView.VERTICAL).setup {
            addType<HistoryBean>(R.layout.layout_new_home_history_content_item)
            addType<TestHistoryTitleBean>(R.layout.layout_new_home_history_title_item)
            onBind {
                when (itemViewType) {
                    R.layout.layout_new_home_history_content_item -> {
                        val bind = getBinding<LayoutNewHomeHistoryContentItemBinding>()
                        val data: HistoryBean = getModel<HistoryBean>()
                        bind.root.bindExposeEvent(ExposeEventHelper {
                            val vo = getModel<ISearchResultItemVO>()
                            if (vo is SearchDataItemVO) {
                                viewModel.postShowCover("favorite_recent", vo.data.id, "1", (modelPosition + 1).toString())
                            }
                        })
                        // The check icon shows only in edit mode, and its selected state mirrors
                        // the row's checked flag set in onChecked.
                        bind.iconView.isVisible = data.isEdit
                        bind.iconView.isSelected = data.checked
                        bind.statusView.text = data.title

                        // For example, current_num 40 gives "40 集全" when is_over is 2, and "更新至 40
                        // 集" otherwise.
                        val stringBuilder = StringBuilder()
                        if(data.is_over == 2){
                            stringBuilder.append(data.current_num).append(" 集全")
                        }else{
                            stringBuilder.append("更新至 ").append(data.current_num).append(" 集")
                        }
                        bind.timeView.text = stringBuilder.toString()

                        // The action label shows only when the first tag has id 1 and the watched
                        // episode is behind the latest. For example, num 5 and current_num 8 shows
                        // it. A null or empty tag list, or a mismatch, hides it.
                        data.tags.takeUnless { it.isNullOrEmpty() }?.firstOrNull()?.let {
                            if (it.id == 1 && data.num < data.current_num) {
                                bind.actionTextView.visibility = View.VISIBLE
                            } else {
                                bind.actionTextView.visibility = View.GONE
                            }
                        } ?: run {
                            bind.actionTextView.visibility = View.GONE
                        }
                        //判断是否观看完
                        if (data.num == data.total){
                            // For example, num 12 with total 12 shows the replay labels; num 7
                            // with total 12 shows "观看至 7 集".
                            bind.contentView.text = "再看一遍"
                            bind.titleView.text = "已完成观看"
                        }else{
                            bind.contentView.text = "继续观看"
                            bind.titleView.text = "观看至 ${data.num} 集"
                        }
                        bind.statusView.text = data.title
                        bind.statusView.text = data.title
                        bind.arrowView.loadImage(data.image, defaultRes = R.mipmap.default_img_black)

                        // The exposure binding is tied to the view lifecycle. Its callback checks
                        // reportEnabled at fire time, and position is reported 1-based, so the
                        // first model reports "1".
                        data.expose.bind(
                            lifecycleOwner = viewLifecycleOwner,
                            v = bind.root,
                            callback = {
                                if (reportEnabled) {
                                    EventLogger.log(
                                        eventId = "page_history_drama_theater_show",
                                        pageId = "page_history_drama",
                                        eventType = ActionType.EVENT_TYPE_SHOW,
                                        func = {
                                            putString(data.theater_parent_id, "theater_id")
                                            putString("show", "action")
                                            putString("theater", "element_type")
                                            putString(data.theater_parent_id, "element_id")
                                            putString(statPageName(), "page")
                                            putString(modelPosition + 1, "position")
                                        }
                                    )
                                }
                            }
                        )

                        bind.root.bindExposeEvent(ExposeEventHelper {
                            mainViewModel.postShowCover("favorite_recent", data.theater_parent_id.toString(), "1", (modelPosition +1).toString())
                        })

                    }

                    R.layout.layout_new_home_history_title_item -> {
                        val bind = getBinding<LayoutNewHomeHistoryTitleItemBinding>()
                        val content: TestHistoryTitleBean = getModel<TestHistoryTitleBean>()
                        // The first title at the top gets no top padding. Later titles get 6dp
                        // above and below to separate the sections.
                        if (modelPosition == 0) {
                            bind.titleContainer.setPadding(0, 0, 0, dpToPx(6f).toInt())
                        } else {
                            bind.titleContainer.setPadding(
                                0,
                                dpToPx(6f).toInt(),
                                0,
                                dpToPx(6f).toInt()
                            )
                        }
                        bind.titleView.text = content.title
                    }
                }
            }
            // Both click targets are handled only for HistoryBean rows; title rows ignore clicks.
            onClick(R.id.cover_view, R.id.content_layout) { viewId ->
                val model = getModel<Any>(modelPosition)
                if (model is HistoryBean) {
                    when (viewId) {
                        R.id.cover_view -> {
                            // In edit mode a cover tap only flips the check through setChecked,
                            // which then runs onChecked. Outside edit mode it records the
                            // entrance, reports the click, opens the play detail and logs the item
                            // click, in that order.
                            if (toggleMode) {
                                setChecked(layoutPosition, !model.checked)
                            } else {
                                ConfigPresenter.setEntrance("favorite_recent")
                                viewModel.postClickCover("favorite_recent", model.theater_parent_id.toString(), "1", (modelPosition +1).toString())
                                ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(model.theater_parent_id, fromType = 3, title = model.title)
                                val page = PageSource.currentPageOr("")
                                EventLogger.log(
                                    eventId = "page_history_drama_click_item",
                                    pageId = page,
                                    eventType = ActionType.EVENT_TYPE_CLICK,
                                    func = {
                                        putString(model.theater_parent_id, "theater_id")
                                        putString("click", "action")
                                        putString("theater", "element_type")
                                        putString(model.theater_parent_id, "element_id")
                                        putString(modelPosition + 1, "position")
                                        putString(PageSource.currentPageOr(""), "page")
                                    }
                                )
                            }
                        }
                        // The content area opens the play detail even in edit mode, and its click
                        // event carries only the theater id.
                        R.id.content_layout -> {
                            ConfigPresenter.setEntrance("favorite_recent")
                            viewModel.postClickCover("favorite_recent", model.theater_parent_id.toString(), "1", (modelPosition +1).toString())
                            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(model.theater_parent_id, fromType = 3, title = model.title)
                            val page = PageSource.currentPageOr("")
                            EventLogger.log(
                                eventId = "page_history_drama_click_item",
                                pageId = page,
                                eventType = ActionType.EVENT_TYPE_CLICK,
                                func = {
                                    putString(model.theater_parent_id, "theater_id")
                                }
                            )
                        }
                    }
                }
            }

            // Called for each row whose checked state changes, including every row during
            // checkedAll. Title rows are skipped.
            onChecked { position, checked, isAllChecked ->
                val model = getModel<Any>(position)
                if (model is HistoryBean) {
                    model.checked = checked
                    // A full redraw is needed so onBind reapplies iconView.isSelected from the
                    // updated model.
                    binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                    if (!checked){
                        isAllSelected = false
                        binding.imageView.setImageResource(R.mipmap.ic_history_delete_unselected)
                    }
                    // The delete text turns white while at least one row is checked, and grey
                    // otherwise.
                    if (hasCheckedItems()){
                        binding.titleView.setTextColor(Color.parseColor("#ffffff"))
                    }else{
                        binding.titleView.setTextColor(Color.parseColor("#CCCCCC"))
                    }

                    // Title rows are excluded before testing. For example, 3 history rows with 2
                    // checked gives false: the unselected icon shows and isAllSelected is cleared.
                    // A null model list compares as false, but an empty list of history rows makes
                    // all() true.
                    val allChecked = binding.recyclerView.bindingAdapter.models
                        ?.filterIsInstance<HistoryBean>()
                        ?.all { it.checked } == true
                    if (allChecked){
                        binding.imageView.setImageResource(R.mipmap.ic_collect_delete_selected)
                        isAllSelected = true
                    }else{
                        binding.imageView.setImageResource(R.mipmap.ic_history_delete_unselected)
                        isAllSelected = false
                    }
                }
            }

            // Runs for each model when BRV toggles edit mode; end is unused here.
            onToggle { position, isEdit, end ->
                val model = getModel<Any>(position)
                if (model is HistoryBean) {
                    model.isEdit = isEdit
                    notifyDataSetChanged()
                    // Shares edit mode with the activity view model. The observer in initObserver
                    // shows the select-all bar and allows delete clicks only while edit mode is on.
                    mainViewModel.miniProgramHoldShown.value = toggleMode
                    // Leaving edit mode clears every check, so no selection carries over into the
                    // next edit session.
                    if (!toggleMode) {
                        checkedAll(false)
                        binding.imageView.setImageResource(R.mipmap.ic_history_delete_unselected)
                    }
                }
            }

        }.models = dataList

        val adapter = binding.recyclerView.bindingAdapter

        // toggles selection of all items
        binding.linearLayout.setOnClickListener {
            // Checks all rows when not all are selected, and unchecks all otherwise. The per-row
            // onChecked calls then set isAllSelected and the icon.
            adapter.checkedAll(!isAllSelected)
        }

        binding.titleView.setDebouncedClickListener {
            // The dialog is built once and reused. Its confirm callback reads getCheckedTheaterIds
            // when pressed, so it always deletes the selection current at that moment. Only the
            // wording changes with isAllSelected. With nothing checked, a toast asks the user to
            // pick items.
            if (hasCheckedItems()) {
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(requireContext(), object : DeleteDialog.ConfirmCallback {
                        override fun onConfirm() = viewModel.deleteCollect(getCheckedTheaterIds(), false)
                    })
                }
                if (isAllSelected) {
                    deleteDialog?.content = "确认删除全部历史记录吗？"
                    deleteDialog?.subContent = "删除后历史记录将无法恢复"
                } else {
                    deleteDialog?.content = "确认删除所选历史记录吗？"
                    deleteDialog?.subContent = "删除后历史记录将无法恢复"
                }
                deleteDialog?.show()
            } else {
                "请选择需要删除的内容".showToast()
            }
        }
    }

    fun hasCheckedItems(): Boolean {
        // Only history rows count; a null model list gives false.
        val items = binding.recyclerView.models
        return items?.any { it is HistoryBean && it.checked } == true
    }

    fun indexOfEarlierTitle(): Int {
        // Matches the stored title instance with ==, giving -1 when it is absent or there are no
        // models.
        return binding.recyclerView.bindingAdapter.models?.indexOfFirst { it == earlierTitleItem } ?: -1
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleRemoveEvent(event: DeleteHistoryEvent) {
        // Runs on the main thread, as EventBus is asked to, so the adapter can be changed
        // directly.
        logDebug("handleRemoveEvent target id:${event.theaterId}", tag = "handleFollowChangeEvent")
        // the last matching position is used
        var index = -1
        binding.recyclerView.bindingAdapter.models?.forEachIndexed { position, item ->
            if (item is HistoryBean && item.theater_parent_id == event.theaterId) {
                index = position
            }
        }
        // For example, [recent title, A (last_three_day), earlier title, B] with A deleted becomes
        // [recent title, earlier title, B]. No row is recent any more, so the recent title at
        // index 0 is removed too, leaving [earlier title, B].
        if (index >= 0) {
            binding.recyclerView.mutable.removeAt(index)
            binding.recyclerView.bindingAdapter.notifyItemRemoved(index)
            // Each title check runs only while rows remain, so a list emptied by the row removal
            // goes straight to the empty view below.
            if (!binding.recyclerView.bindingAdapter.models.isNullOrEmpty() &&
                binding.recyclerView.bindingAdapter.models.orEmpty().none { it is HistoryBean && it.last_three_day }) {
                // remove "近3天" title
                val recentIndex = indexOfRecentTitle()
                // The title is removed only when indexOfRecentTitle finds it.
                if (recentIndex >= 0) {
                    binding.recyclerView.mutable.removeAt(recentIndex)
                    binding.recyclerView.bindingAdapter.notifyItemRemoved(recentIndex)
                }
            }
            if (!binding.recyclerView.bindingAdapter.models.isNullOrEmpty() &&
                binding.recyclerView.bindingAdapter.models.orEmpty().none { it is HistoryBean && !it.last_three_day }) {
                // remove "更早时间" title
                val earlierIndex = indexOfEarlierTitle()
                // Same rule as the recent title: the earlier title is removed only when found.
                if (earlierIndex >= 0) {
                    binding.recyclerView.mutable.removeAt(earlierIndex)
                    binding.recyclerView.bindingAdapter.notifyItemRemoved(earlierIndex)
                }
            }
            // Once nothing is left, the empty view's action jumps to the theater tab, and the
            // parent tab is told through theaterFlag.
            if (binding.recyclerView.bindingAdapter.models.isNullOrEmpty()) {
                binding.statusView.showEmpty("暂无历史记录")
                StatusViewHelper.setRetryAction(binding.statusView) {
                    RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
                }
                parentViewModel.theaterFlag.value = true
            }
        }
    }

    /**
     * Whether every history row is checked. It decides what the select-all bar does and which
     * confirmation text the delete dialog shows.
     */
    var isAllSelected: Boolean = false
    var deleteDialog: DeleteDialog? = null

    /**
     * These instances are the targets that indexOfRecentTitle and indexOfEarlierTitle compare
     * against when removing empty sections.
     */
    var recentTitleItem = TestHistoryTitleBean("近3天")
    var earlierTitleItem = TestHistoryTitleBean("更早时间")

    /**
     * Left empty because the historyList observer calls showSuccess itself.
     */
    override fun showSuccessUi() {
    }

    override fun initObserver() {
        super.initObserver()
        // Edit mode on shows the select-all bar and makes the delete text clickable; off hides the
        // bar and blocks delete clicks.
        mainViewModel.miniProgramHoldShown.observe(viewLifecycleOwner) {
            binding.linearLayout.visibility = if (it) View.VISIBLE else View.GONE
            if (it) {
                binding.titleView.isClickable = true
            } else {
                binding.titleView.isClickable = false
            }
        }

        viewModel.switchLiveData.observe(viewLifecycleOwner) {
            // These rows go in at index 0, ahead of whatever the list already holds.
            binding.recyclerView.bindingAdapter.addModels(it, index = 0)
        }
        viewModel.historyList.observe(viewLifecycleOwner) {
            // A refresh's first page replaces the rows; a further page is appended. With rows to show, the status
            // view shows them (as the history page does), not its loading or empty view.
            if (viewModel.isRefresh) binding.recyclerView.models = it else binding.recyclerView.bindingAdapter.addModels(it)
            binding.statusView.showSuccess()
        }

        viewModel.emptyState.observe(viewLifecycleOwner) {
            if (it) {
                parentViewModel.theaterFlag.value = true
                binding.statusView.showEmpty("暂无最近观看")
                StatusViewHelper.setRetryAction(binding.statusView) {
                    RouterJump.toMainTab(requireActivity(), MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // The pair's second value is the has-more flag passed to the refresh layout when it
            // finishes loading.
            binding.refreshLayout.finish(hasMore = it.second)
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            // The list is reloaded from the first page rather than edited locally, so titles and
            // positions come back from the server state.
            viewModel.historyRefresh()
        }
    }

    fun indexOfRecentTitle(): Int {
        return binding.recyclerView.bindingAdapter.models?.indexOfFirst { it == recentTitleItem } ?: -1
    }

    /**
     * Ids follow list order, and only checked history rows are included; title rows are never
     * included.
     */
    fun getCheckedTheaterIds(): ArrayList<Int> {
        val ids = arrayListOf<Int>()
        for (data in binding.recyclerView.bindingAdapter.models.orEmpty()){
            if (data is HistoryBean && data.checked){
                ids.add(data.theater_parent_id)
            }
        }
        return ids
    }

    override fun onResume() {
        super.onResume()
        reportEnabled = true
        // Every resume re-enables exposure logging and reloads from the first page, so returning
        // from the player shows updated progress.
        viewModel.historyRefresh()
        EventLogger.log(
            eventId = "page_history_drama_view",
            pageId = "page_history_drama",
            eventType = ActionType.EVENT_TYPE_SHOW,
            func = {
                putString("page_view", "action")
                putString(statPageName(), "page")
            }
        )
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the recent-look request show a toast; other request codes are ignored
        // here.
        when (loadStatus.requestCode) {
            "v2/like/recent_look_list" -> {
                loadStatus.errorMessage.showToast()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Exposure callbacks that fire after this point are dropped by the reportEnabled check in
        // onBind.
        reportEnabled = false
    }

    override fun statPageName(): String = "page_history_drama"

    companion object {
        const val initFlag: Int = 0
    }

}
