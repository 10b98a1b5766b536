/*
 * Shows the user's followed dramas and drama collections in a three-column grid, with
 * pull-to-refresh, load-more, a multi-select delete mode, and removal of rows when follow or
 * collect events arrive. Rows come from MineCollectTheaterViewModel's theaterList, which refills
 * collectList. That list is the adapter's model list. Edit mode is shared with the host activity
 * through the activity-scoped MineCollectViewModel.editMode. The editMode observer toggles the
 * adapter, and the adapter's onToggle writes the value back. Selection lives in each bean's
 * checked flag plus allSelected, and those two drive the select-all icon, the delete button colour
 * and the shape of the delete request. onResume starts a refresh every time the screen returns,
 * and isRefreshing keeps the full-screen loading and error views hidden during that refresh.
 */
package com.lordarix.xingju.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.vip.setDebouncedClickListener
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.CollectTheaterBean
import com.lordarix.xingju.databinding.FragmentMineCollectTheaterBinding
import com.lordarix.xingju.databinding.LayoutMineCollectCollectionItemBinding
import com.lordarix.xingju.databinding.LayoutMineCollectItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.viewmodel.MineCollectTheaterViewModel
import com.lordarix.xingju.ui.viewmodel.MineCollectViewModel
import events.CollectChangedEvent
import event.FollowChangeEvent
import ext.loadImage
import app.entity.LoadStatusEntity
import app.service.CoroutineUtils
import app.util.box.ValueBox
import com.lib.common.ext.showToastWithIcons
import util.Logger2
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import stat.EventLogger
import stat.PageSource
import status.emptyBtnClickListener
import util.logDebug

//我的收藏-追剧
class MineCollectTheaterFragment : BaseFragment<MineCollectTheaterViewModel, FragmentMineCollectTheaterBinding>(R.layout.fragment_mine_collect_theater) {
    /**
     * The explicit getCollectViewModel() below would have the same JVM signature as this
     * property's generated getter, so the getter is renamed to avoid the clash.
     */
    @get:JvmName("collectViewModelLazy")
    private val collectViewModel: MineCollectViewModel by activityViewModels()
    /**
     * Set by refreshData and cleared only when refreshState reports a failed refresh; while true,
     * showLoadingUi and showErrorUi leave the status view untouched.
     */
    var isRefreshing = false
    /**
     * True when every bean is checked. It picks the dialog wording, whether delete sends an id
     * list or the delete-all flag, and whether a ValueBox is posted after deletion.
     */
    var allSelected = false
    /**
     * Built on the first delete tap and then reused; its confirm lambda reads allSelected when it
     * runs, so a reused dialog still sends the current selection.
     */
    private var deleteDialog: DeleteDialog? = null
    /**
     * Refilled in place on each theaterList emission rather than replaced, so the reference handed
     * to the adapter stays valid.
     */
    val collectList = ArrayList<CollectTheaterBean>()
    override fun registerEventBus(): Boolean {
        return true
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        // onToggle writes editMode back, which fires this observer again; comparing with
        // toggleMode first means that echo finds both equal and does not toggle a second time.
        collectViewModel.editMode.observe(viewLifecycleOwner) { editing ->
            binding.rootLayout.isVisible = editing
            val adapter = binding.recyclerView.bindingAdapter
            if (editing != adapter.toggleMode) adapter.toggle()
            // Leaving edit mode resets the selection and the select-all icon.
            if (!adapter.toggleMode) {
                adapter.checkedAll(false)
                binding.imageView.setImageResource(R.drawable.ic_select_all)
            }
        }
        // The activity hides its edit button on the theater tab while the list is empty.
        viewModel.isEmpty.observe(viewLifecycleOwner) { isEmpty ->
            collectViewModel.deleteEnabled.value = isEmpty
            if (isEmpty) {
                binding.statusView.showEmpty("暂无追剧记录")
                binding.statusView.emptyBtnClickListener {
                    RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
                }
            }
        }
        // The adapter holds collectList as its model list, assigned after setup. So this refills
        // that list and redraws it (finishing the refresh does not redraw the rows).
        viewModel.theaterList.observe(viewLifecycleOwner, Observer {
            collectList.clear()
            collectList.addAll(it)
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        })
        // Both states are (success, hasMore).
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // For example, (true, false) closes the loading footer and marks that there are no
            // more pages.
            binding.refreshLayout.finish(it.first, it.second)
        }
        viewModel.refreshState.observe(viewLifecycleOwner) {
            // A successful refresh closes with its hasMore flag. A failed one only closes the
            // header and clears isRefreshing, so later error or loading states can show the
            // full-screen view again.
            if (it.first) {
                binding.refreshLayout.finish(true, it.second)
            } else {
                binding.refreshLayout.finishRefresh(true)
                isRefreshing = false
            }
        }
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            showToastWithIcons("删除成功", R.drawable.ic_msg_succeed, 16, Logger2.getIconRes(54))
            // Opened on its own (page 1) the screen closes after a delete; after deleting
            // everything a ValueBox carrying 1120 is posted either way.
            if (allSelected) {
                if (collectViewModel.page == 1) requireActivity().finish() else refreshData()
                CoroutineUtils.post(ValueBox<Any>(1120))
            } else {
                if (collectViewModel.page == 1) {
                    requireActivity().finish()
                } else {
                    refreshData()
                }
            }
            // Turning edit mode off runs the editMode observer, which untoggles the adapter,
            // unchecks every row and restores the select-all icon.
            collectViewModel.editMode.value = false
        }

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The status view's default look is set once here; the empty texts passed later to
        // showEmpty override only the message.
        with(binding.statusView.mStatusConfig) {
            backgroundColor = Color.parseColor("#ffffff")
            emptyTextRes = R.string.mine_list_empty_tip
            emptyImageRes = R.mipmap.ic_common3
        }
        // Beans with type 2 are collection cards and all other beans are single-drama cards;
        // onBind and onClick branch on the same test.
        binding.recyclerView.grid(3).setup {
            addType<CollectTheaterBean> {
                if (type == 2) R.layout.layout_mine_collect_collection_item else R.layout.layout_mine_collect_item
            }
            onBind {
                val model = getModel<CollectTheaterBean>()
                if (model.type == 2) {
                    val binding: LayoutMineCollectCollectionItemBinding = getBinding()
                    with(binding) {
                        cover.loadImage(model.image)
                        title.text = model.title
                        cover.bind(R.drawable.ic_tag_collection, 24)
                        //编辑状态
                        bkgIcon.isVisible = model.is_edit
                        bkgIcon.isSelected = model.checked
                        // theater_parent_num is the number of dramas in the collection, so 5
                        // renders as "共 5 部".
                        subtitle.text = "共 ${model.theater_parent_num} 部"
                        // Exposure logging reports a 1-based position, so the first card
                        // (modelPosition 0) logs 1.
                        model.expose.bind(binding.root, this@MineCollectTheaterFragment) {
                            EventLogger.log("page_collect-theater_collection-show", PageSource.pageCode(""), ActionType.EVENT_TYPE_SHOW) {
                                putString("show", "action")
                                putString(PageSource.pageCode(""), "page")
                                putString("theater_collection", "element_type")
                                putString(model.theater_parent_set_id, "element_id")
                                putString(modelPosition + 1, "element_args-position")
                            }
                        }
                    }
                } else {
                    val binding: LayoutMineCollectItemBinding = getBinding()
                    with(binding) {
                        poster.loadImage(model.image)
                        title.text = model.title
                        icon.isVisible = model.is_edit
                        icon.isSelected = model.checked
                        // A num of 3 shows "观看至第 3 集"; zero or a negative value falls through to
                        // "未观看".
                        info.text = model.num.takeIf { it > 0 }?.let { "观看至第 $it 集" } ?: "未观看"
                        // With current_num 24, is_over 2 gives "24 集全" and any other value gives
                        // "更新至 24 集".
                        subtitle.text = if (model.is_over == 2) {
                            "${model.current_num} 集全"
                        } else {
                            "更新至 ${model.current_num} 集"
                        }
                        model.expose.bind(binding.root, this@MineCollectTheaterFragment) {
                            EventLogger.log("page_collect_theater_cover_show", PageSource.pageCode(""), ActionType.EVENT_TYPE_SHOW) {
                                putString(model.theater_parent_id, "theater_id")
                                putString(modelPosition + 1, "position")
                                putString("show", "action")
                                putString(PageSource.pageCode(""), "page")
                                putString("theater", "element_type")
                                putString(model.theater_parent_id, "element_id")
                                putString(modelPosition + 1, "element_args-position")
                            }
                        }
                    }
                }
            }
            // The same tap either navigates or, in edit mode, flips the row's check through
            // setChecked, which in turn runs onChecked.
            onClick(R.id.ll_body) {
                val model = getModel<CollectTheaterBean>(modelPosition)
                if (!toggleMode) {
                    //非编辑状态-------------->点击跳转详情
                    if (model.type == 2) {
                        EventLogger.log("page_collect-theater_collection-click", PageSource.pageCode(""), ActionType.EVENT_TYPE_CLICK) {
                            putString("click", "action")
                            putString(PageSource.pageCode(""), "page")
                            putString("theater_collection", "element_type")
                            putString(model.theater_parent_set_id, "element_id")
                            putString(modelPosition + 1, "element_args-position")
                        }
                        // Collections open a separate route keyed by the set id as a string;
                        // single dramas go straight to the player.
                        RouterJump.getRouteURL(
                            "/app/collected/collection",
                            mapOf("collected_collection_id" to model.theater_parent_set_id.toString())
                        ).routerBy()
                    } else {
                        ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(model.theater_parent_id, 10, model.title)
                        EventLogger.log("page_drama_classification_click_follow_item", PageSource.pageCode(""), ActionType.EVENT_TYPE_CLICK) {
                            putString(model.theater_parent_id, "theater_id")
                            putString(modelPosition + 1, "position")
                            putString("click", "action")
                            putString(PageSource.pageCode(""), "page")
                            putString("theater", "element_type")
                            putString(model.theater_parent_id, "element_id")
                            putString(modelPosition + 1, "element_args-position")
                        }
                    }
                } else {
                    //编辑状态------------------】 切换勾选
                    val newCheckedState = !model.checked
                    setChecked(layoutPosition, newCheckedState)
                }
            }
            // Copies the adapter's check state into the bean and redraws every row. It then
            // rescans all beans to set the delete text colour and the select-all icon. For
            // example, with three rows of which two are checked, allChecked is false and the icon
            // stays ic_select_all.
            onChecked { index, isChecked, _ ->
                getModel<CollectTheaterBean>(index).checked = isChecked
                notifyDataSetChanged()
                if (!isChecked) {
                    allSelected = false
                    binding.imageView.setImageResource(R.drawable.ic_select_all)
                }
                // 检查是否有选中的项
                if (hasCheckedItem()) {
                    binding.textView.setTextColor(Color.parseColor("#ffffff"))
                } else {
                    binding.textView.setTextColor(Color.parseColor("#CCCCCC"))
                }
                val allChecked = binding.recyclerView.bindingAdapter.models
                    ?.filterIsInstance<CollectTheaterBean>()
                    ?.all { it.checked } ?: false
                if (allChecked) {
                    binding.imageView.setImageResource(R.drawable.ic_all_checked)
                    allSelected = true
                } else {
                    binding.imageView.setImageResource(R.drawable.ic_select_all)
                    allSelected = false
                }
            }
            // Runs for each row when the adapter toggles: the row shows or hides its check icon,
            // and the shared editMode is updated so the activity sees the change.
            onToggle { index, isChecked, _ ->
                getModel<CollectTheaterBean>(index).is_edit = isChecked
                collectViewModel.editMode.value = isChecked
                notifyDataSetChanged()
            }
        }.models = collectList
        // updateList writes checked directly and never goes through onChecked, so the icon and
        // allSelected have to be set here as well.
        binding.linearLayout.setOnClickListener {
            if (allSelected) {
                //取消全选
                binding.imageView.setImageResource(R.drawable.ic_select_all)
                //更新列表，取消全选
                updateList(false)
                allSelected = false
            } else {
                //全选
                binding.imageView.setImageResource(R.drawable.ic_all_checked)
                //更新列表，全部选中
                updateList(true)
                allSelected = true
            }
        }
        // With nothing checked, only a toast is shown and the dialog never opens.
        binding.textView.setDebouncedClickListener {
            if (hasCheckedItem()) {
                if (deleteDialog == null) {
                    deleteDialog = DeleteDialog(requireContext()) {
                        // With everything selected, an empty id list plus true is sent.
                        if (allSelected) {
                            viewModel.deleteCollect(ArrayList(), true)
                        } else {
                            // Only the record_id (third element) of each checked key is sent.
                            viewModel.deleteCollect(getCheckedItemKeys().mapTo(ArrayList()) { it.third }, false)
                        }
                    }
                }
                // The texts are reassigned before every show because the reused dialog may switch
                // between "all" and "selected" wording.
                if (allSelected) {
                    deleteDialog?.content = "确认删除全部追剧吗？"
                    deleteDialog?.subContent = "删除后追剧将无法恢复"
                } else {
                    deleteDialog?.content = "确认删除所选追剧吗？"
                    deleteDialog?.subContent = "删除后追剧记录将无法恢复"
                }
                deleteDialog?.show()
            } else {
                showToast("请选择需要删除的内容")
            }

        }
    }

    /**
     * Returns false when the adapter has no model list.
     */
    fun hasCheckedItem(): Boolean {
        return binding.recyclerView.models?.any { it is CollectTheaterBean && it.checked } ?: false
    }

    /**
     * Sets every bean's checked flag and redraws. The delete text colour is only changed while
     * that text is visible.
     */
    private fun updateList(isSelect: Boolean) {
        binding.recyclerView.models?.forEach {
            if (it is CollectTheaterBean) {
                it.checked = isSelect
            }
        }
        //更改勾选状态
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        if (binding.textView.isVisible) {
            if (isSelect) {
                binding.textView.setTextColor(Color.parseColor("#ffffff"))
            } else {
                binding.textView.setTextColor(Color.parseColor("#CCCCCC"))
            }
        }
    }

    /**
     * Marks the refresh as in progress before the request starts, so loading or error states
     * emitted during it do not cover the list.
     */
    fun refreshData() {
        isRefreshing = true
        viewModel.collectRefresh()
    }

    /**
     * During a refresh the error is left to the refresh header; otherwise the error view's button
     * retries with refreshData.
     */
    override fun showErrorUi(errMessage: String) {
        if (!isRefreshing) {
            binding.statusView.showError(errMessage)
            binding.statusView.emptyBtnClickListener {
                refreshData()
            }
        }
    }


    /**
     * Unlike the isEmpty observer, whose button routes to the theater tab, this empty view's
     * button simply refreshes.
     */
    override fun showEmptyUi() {
        binding.statusView.showEmpty("")
        binding.statusView.emptyBtnClickListener {
            refreshData()
        }
    }

    /**
     * Reloads on every resume, so the list is fetched again after returning from the player or
     * collection pages opened from here.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * Attaches the refresh and load-more callbacks. With preloadIndex 3, loading the next page
     * starts when the list is scrolled to within 3 items of its end.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.onRefresh {
            refreshData()
        }
        binding.refreshLayout.onLoadMore {
            viewModel.collectLoadMore()
        }
        binding.refreshLayout.preloadIndex = 3
    }

    /**
     * While a refresh is in progress, the pull header already shows progress, so the full-screen
     * loader is skipped.
     */
    override fun showLoadingUi() {
        if (!isRefreshing) {
            binding.statusView.showLoading()
        }
    }

    /**
     * An index of -1 means no row matched and nothing happens. When the last row goes, the empty
     * view is shown and deleteEnabled is set to true, matching what the isEmpty observer does.
     */
    fun removeItemAt(index: Int) {
        if (index >= 0) {
            binding.recyclerView.mutable.removeAt(index)
            binding.recyclerView.bindingAdapter.notifyItemRemoved(index)
            if (binding.recyclerView.models.isNullOrEmpty()) {
                binding.statusView.showEmpty("暂无追剧记录")
                binding.statusView.emptyBtnClickListener {
                    RouterJump.toMainTab(requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
                }
                collectViewModel.deleteEnabled.value = true
            }
        }
    }

    /**
     * Only failures of the record_pre request are surfaced, as a toast; other request codes are
     * ignored here.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "v2/theater/collect/record_pre" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    /**
     * Handled on the main thread. It matches only single-drama rows (type not 2) by
     * theater_parent_id and removes the matched row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleFollowChangeEvent(event: FollowChangeEvent) {
        logDebug("FollowChangeEvent target id:${event.id}", tag = "handleFollowChangeEvent")
        var index = -1
        binding.recyclerView.models?.forEachIndexed { i, any ->
            if (any is CollectTheaterBean && any.type != 2 && any.theater_parent_id == event.id) {
                index = i
                return@forEachIndexed
            }
        }
        removeItemAt(index)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleCollectionFollowChangeEvent(event: CollectChangedEvent) {
        logDebug("handleCollectionFollowChangeEvent target id:${event.id}", tag = "handleCollectionFollowChangeEvent")
        var index = -1
        binding.recyclerView.models?.forEachIndexed { i, any ->
            if (any is CollectTheaterBean && any.type == 2 && any.theater_parent_set_id == event.id) {
                index = i
                return@forEachIndexed
            }
        }
        removeItemAt(index)
    }


    /**
     * Builds (id, type, record_id) for each checked bean, using the set id for collections and the
     * drama id otherwise. For example, a checked collection with set id 7 and record "r1" yields
     * (7, 2, "r1"). Returns an empty list when models is null.
     */
    fun getCheckedItemKeys(): ArrayList<Triple<Int, Int, String>> {
        return binding.recyclerView.bindingAdapter.models?.filterIsInstance<CollectTheaterBean>()?.filter {
            it.checked
        }?.map {
            if (it.type == 2) {
                Triple(it.theater_parent_set_id, it.type, it.record_id)
            } else {
                Triple(it.theater_parent_id, it.type, it.record_id)
            }
        }.orEmpty().toTypedArray().toCollection(ArrayList())
    }

    /**
     * Gives other classes access to the activity-scoped model under the method name that the
     * property's getter gave up.
     */
    fun getCollectViewModel(): MineCollectViewModel {
        return collectViewModel
    }
}
