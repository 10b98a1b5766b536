/*
 * Shows the user's collected books in a three-column grid that can be refreshed, paged, put into
 * edit mode and batch-deleted. Pages arrive from MineCollectBookViewModel on collectList and are
 * copied into the models list that backs the adapter. Edit mode is kept in step in both directions
 * with the activity-scoped MineCollectViewModel. In edit mode, taps check items and the two bottom
 * texts select all items or open a delete dialog. A deleteResult from the view model drops the
 * checked items locally and resets the selection state, and every onResume starts a fresh refresh.
 */
package com.lordarix.xingju.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentMineCollectBookBinding
import com.lordarix.xingju.databinding.LayoutMineBookCollectItemBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.DeleteDialog
import com.lordarix.xingju.ui.viewmodel.MineCollectBookViewModel
import com.lordarix.xingju.ui.viewmodel.MineCollectViewModel
import ext.clickWithTrigger
import app.observers.MineCollectDeleteListener
import stat.EventLogger
import stat.PageSource
import status.setRetryListener
import app.viewmodel.BookCollectListItemVM

class MineCollectBookFragment :
    BaseFragment<MineCollectBookViewModel, FragmentMineCollectBookBinding>(R.layout.fragment_mine_collect_book) {

    companion object {
        const val defaultPage = 0
    }

    /**
     * Flipped by the select-all text and cleared whenever an item is unchecked or a delete
     * finishes; it decides which wording the delete dialog shows.
     */
    var allSelected = false
    /**
     * Becomes true on the first reloadData call and never goes back to false, so afterwards
     * showLoadingUi and showErrorUi leave the status view unchanged.
     */
    private var hasLoaded = false
    /**
     * Backing list handed to the adapter in initView; each observer changes it in place and then
     * calls notifyDataSetChanged.
     */
    private val models: ArrayList<BookCollectListItemVM> = arrayListOf()

    /**
     * Created on the first delete tap with something checked, then reused; dismissed when the view
     * model reports a delete result.
     */
    private var deleteDialog: DeleteDialog? = null

    /**
     * Activity-scoped, so editMode is the same instance for every fragment of the hosting activity
     * that asks for this view model.
     */
    private val collectViewModel by activityViewModels<MineCollectViewModel>()

    @SuppressLint("NotifyDataSetChanged")
    override fun initObserver() {
        super.initObserver()
        collectViewModel.editMode.observe(viewLifecycleOwner) {
            // 同步编辑状态到列表
            val adapter = binding.recyclerView.bindingAdapter
            // onToggle below writes editMode back, so this check keeps a toggle from starting
            // another toggle.
            if (adapter.toggleMode != it) {
                adapter.toggle()
            }
        }

        // A refresh replaces the whole list. models is the adapter's backing list, so it is
        // changed in place and then redrawn.
        // The view model posts refreshed and loaded-more pages on the same collectList; its
        // isRefresh flag tells them apart. An empty refresh posts isEmpty instead.
        viewModel.collectList.observe(viewLifecycleOwner) {
            if (!viewModel.isRefresh) return@observe
            binding.refreshLayout.finishRefresh()
            models.clear()
            models.addAll(it)
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
            if (models.isEmpty()) {
                showEmptyUi()
                // 列表为空时跳转到发现页的书籍分类
                binding.statusView.setRetryListener(MineCollectBookFragmentInitObserverAction(this))
            }
        }

        // Checked items are removed locally instead of reloading the list.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            deleteDialog?.dismiss()
            removeList()
        }

        viewModel.isEmpty.observe(viewLifecycleOwner) {
            if (it) {
                models.clear()
                binding.recyclerView.bindingAdapter.notifyDataSetChanged()
                showEmptyUi()
                // Set after showEmptyUi, so this navigation replaces the reload retry that
                // showEmptyUi installs and is the last retry listener set.
                binding.statusView.setRetryListener(MineCollectBookFragmentInitObserverAction(this))
            }
        }

        // Second observer on deleteResult: it clears select-all, then recolours the delete text
        // from whatever is still checked.
        viewModel.deleteResult.observe(viewLifecycleOwner) {
            // 重置全选结果
            allSelected = false
            binding.firstText.text = "全选"
            if (getSelectResult()) {
                binding.secondText.setTextColor(Color.parseColor("#ED5533"))
            } else {
                binding.secondText.setTextColor(Color.parseColor("#CCCCCC"))
            }
        }

        viewModel.refreshState.observe(viewLifecycleOwner) {
            // The pair's second value decides whether further pages may be requested;
            // loadMoreState below is handled the same way.
            binding.refreshLayout.setEnableLoadMore(it.second)
        }
        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            binding.refreshLayout.setEnableLoadMore(it.second)
        }

        viewModel.collectList.observe(viewLifecycleOwner) {
            if (viewModel.isRefresh) return@observe
            binding.refreshLayout.finishLoadMore()
            models.addAll(it)
            binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        super.initView()
        binding.statusView.mStatusConfig.let {
            it.setBackgroundColor(Color.parseColor("#ffffff"))
            it.emptyTextRes = R.string.collect_book_empty_tip
            it.emptyImageRes = R.drawable.status_view_empty
        }

        binding.recyclerView.grid(3).setup {
            addType<BookCollectListItemVM>(R.layout.layout_mine_book_collect_item)

            onBind {
                val itemBinding = getBinding<LayoutMineBookCollectItemBinding>()
                val model = getModel<BookCollectListItemVM>()
                itemBinding.setItem(model)
                // Reports a show event when the cell is exposed; the position is sent 1-based, so
                // the cell at layoutPosition 0 reports "1".
                model.exposeHelper.bind(itemBinding.root, viewLifecycleOwner) {
                    EventLogger.report(
                        "page_collect-book-show",
                        PageSource.getPage(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putString("show", "action")
                        putString(PageSource.getPage(""), "page")
                        putString("book_list", "block")
                        putString("book", "element_type")
                        putString(model.id, "element_id")
                        put((this@onBind.layoutPosition + 1).toString(), "element_args-position")
                    }
                }
            }

            onClick(R.id.item_mine_collect_book) {
                val model = this@setup.getModel<BookCollectListItemVM>(modelPosition)

                // Outside edit mode a tap only reports a click event here.
                if (!this@setup.toggleMode) {
                    EventLogger.report(
                        "page_collect-book-click",
                        PageSource.getPage(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(PageSource.getPage(""), "page")
                        putString("book_list", "block")
                        putString("book", "element_type")
                        putString(model.id, "element_id")
                        put((this@onClick.layoutPosition + 1).toString(), "element_args-position")
                    }
                } else {
                    // Read before setChecked, since onChecked is what writes the new state onto
                    // the model.
                    val toOri = !model.checked
                    this@setup.notifyDataSetChanged()
                    this@setup.setChecked(layoutPosition, toOri)
                }
            }

            // 处理单个条目选中
            onChecked { position, checked, _ ->
                getModel<BookCollectListItemVM>(position).checked = checked
                // Unchecking any single item means not everything is selected, so the select-all
                // label and flag are reset.
                if (!checked) {
                    allSelected = false
                    binding.firstText.text = "全选"
                }
                // Delete text turns highlighted while at least one item is checked and grey when
                // none is.
                if (getSelectResult()) {
                    binding.secondText.setTextColor(Color.parseColor("#ED5533"))
                } else {
                    binding.secondText.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }

            // 切换编辑模式
            onToggle { position, toggleMode, _ ->
                getModel<BookCollectListItemVM>(position).editMode = toggleMode
                // Pushes the mode to the shared view model; the editMode observer then finds the
                // adapter already matching and does not toggle again.
                collectViewModel.editMode.value = toggleMode
                notifyDataSetChanged()
            }
        }.models = models

        binding.firstText.setOnClickListener {
            // 全选或取消全选
            allSelected = !allSelected
            // Checks or unchecks every item in one call, using the flag just flipped.
            binding.recyclerView.bindingAdapter.checkedAll(allSelected)
        }

        binding.secondText.clickWithTrigger {
            // The dialog is offered only when at least one item is checked; otherwise a toast asks
            // the user to choose something.
            if (getSelectResult()) {
                if (deleteDialog == null) {
                    deleteDialog =
                        DeleteDialog(requireContext(), MineCollectDeleteListener(this@MineCollectBookFragment))
                }
                // Select-all gets the stronger warning with a subtitle; a partial selection clears
                // the subtitle so the reused dialog keeps no earlier text.
                if (allSelected) {
                    deleteDialog?.content = "确定删除全部小说追剧吗？"
                    deleteDialog?.subContent = "删除后小说追剧将无法恢复"
                } else {
                    deleteDialog?.content = "确定删除所选小说追剧吗？"
                    deleteDialog?.subContent = ""
                }
                deleteDialog?.show()
            } else {
                showToast("请选择需要删除的内容")
            }
        }
    }

    private fun getSelectResult(): Boolean {
        // False when the adapter has no models yet.
        return binding.recyclerView.models?.any { it is BookCollectListItemVM && it.checked } ?: false
    }

    /**
     * Ids of the checked items in list order, or an empty list when the adapter has no models.
     */
    fun getSelectedIds(): ArrayList<String> = ArrayList(binding.recyclerView.bindingAdapter.models?.let { loadedModels ->
        loadedModels.filterIsInstance<BookCollectListItemVM>()
            .filter { collectItem -> collectItem.checked }
            .map { collectItem -> collectItem.id }
    } ?: emptyList())

    /** 删除已选条目 */
    @SuppressLint("NotifyDataSetChanged")
    private fun removeList() {
        // Removes every model whose checked flag is set, matching the ids getSelectedIds reports.
        models.removeAll { it.checked }
        binding.recyclerView.bindingAdapter.notifyDataSetChanged()
        if (models.isEmpty()) {
            showEmptyUi()
            // Set after showEmptyUi, so an emptied list sends retry to the find page instead of
            // reloading.
            binding.statusView.setRetryListener(MineCollectBookFragmentRemoveListAction(this))
        }
    }

    fun reloadData() {
        // Set before the request is made, so a loading or error call during this refresh no longer
        // touches the status view.
        this.hasLoaded = true
        viewModel.collectRefresh()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new refresh through the view model.
        reloadData()
    }

    override fun showEmptyUi() {
        // The retry set here reloads data; callers that follow with their own listener replace it.
        binding.statusView.showEmpty("暂无记录")
        binding.statusView.setRetryListener {
            this@MineCollectBookFragment.reloadData()
        }
    }

    override fun showErrorUi(errMessage: String) {
        if (!hasLoaded) {
            binding.statusView.showError(errMessage)
            binding.statusView.setRetryListener {
                this@MineCollectBookFragment.reloadData()
            }
        }
    }

    override fun showLoadingUi() {
        if (!hasLoaded) {
            binding.statusView.showLoading()
        }
    }

    override fun showSuccessUi() {
        binding.refreshLayout.apply {
            // Pull-to-refresh reuses reloadData, while load-more asks the view model for the next
            // page.
            onRefresh {
                this@MineCollectBookFragment.reloadData()
            }
            onLoadMore {
                viewModel.collectLoadMore()
            }
            // A preloadIndex of 3 lets load-more begin before the last item is reached.
            preloadIndex = 3
        }
    }

    override fun registerEventBus(): Boolean = false
}
