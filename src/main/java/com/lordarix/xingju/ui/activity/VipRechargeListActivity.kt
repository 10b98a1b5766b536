/*
 * Shows the user's VIP recharge orders as a paged list with pull-to-refresh and load-more.
 * initView sets up the row binding and the status view. initData registers the refresh handler and
 * then starts the first refresh. Each refresh asks the view model for a page using lastId and
 * pageNum, stores the cursors from the response, and appends the rows. VipRechargeListIsFull then
 * decides whether another page may follow.
 */
package com.lordarix.xingju.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.member.VipRechargeListItem
import com.lordarix.xingju.databinding.ActivityVipRechargeListBinding
import com.lordarix.xingju.databinding.LayoutVipRechargeListItemBinding
import com.lordarix.xingju.ui.view.statusview.StatusView
import com.lordarix.xingju.ui.viewmodel.VipRechargeListViewModel
import app.vip.setDebouncedClickListener
import helper.StatusViewHelper

@Route(path = "/app/vipRechargeList")
class VipRechargeListActivity : BaseActivity<VipRechargeListViewModel, ActivityVipRechargeListBinding>(R.layout.activity_vip_recharge_list) {

    /**
     * pageNum and lastId are reset on the first page and then overwritten from each response's
     * page and last_id. pageSize is also read by VipRechargeListIsFull to judge whether a page was
     * full.
     */
    var pageNum = 0
    var pageSize = 10
    var lastId = 0

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.visibility = View.GONE
        with(getImmersionBar()) {
            statusBarView(binding.container)
            init()
        }
        binding.imageView.setDebouncedClickListener {
            onBackPressed()
        }

        binding.recyclerView.linear().setup {
            addType<VipRechargeListItem>(R.layout.layout_vip_recharge_list_item)
            onBind {
                val bind = getBinding<LayoutVipRechargeListItemBinding>()
                val item = getModel<VipRechargeListItem>()
                bind.titleText.text = item.product_name

                // pay_time is in seconds
                bind.priceText.text =
                    TimeDateUtils.formatWithPattern(item.pay_time * 1000L, "yyyy.MM.dd")
                bind.nameText.text = item.order_id
                bind.originalPriceText.text = item.amount
                bind.tagText.text = "￥"
                // Copies the order id as currently shown in nameText, not a value captured
                // earlier.
                bind.checkImage.setDebouncedClickListener {
                    copyToClipboard(context, bind.nameText.text.toString())
                }

                // Validity times are in seconds like pay_time, so they are scaled to milliseconds
                // before formatting.
                val start = TimeDateUtils.formatWithPattern(item.valid_start_time * 1000L, "yyyy.MM.dd")
                val end = TimeDateUtils.formatWithPattern(item.valid_end_time * 1000L, "yyyy.MM.dd")
                // The comparison is done in seconds, so an order whose validity ends in the
                // current second still counts as active and gets the updating icon.
                if (item.valid_end_time >= (System.currentTimeMillis() / 1000L)) {
                    bind.iconImage.setImageResource(R.mipmap.ic_vip_updating)
                } else {
                    bind.iconImage.setImageResource(R.mipmap.ic_vip_updated)
                }
                bind.descText.text = "${start} - ${end}"
            }
        }
        initial(binding.statusView)
    }

    private fun initial(statusView: StatusView) {
        // The retry callback restarts the refresh, which runs the onRefresh handler again from the
        // first page.
        statusView.mStatusConfig.buttonVisibility = View.GONE
        statusView.mStatusConfig.emptyImageRes = R.mipmap.ic_common4
        statusView.mStatusConfig.setBackgroundColor(Color.parseColor("#ffffff"))
        StatusViewHelper.onRetry(statusView) {
            binding.refreshLayout.refreshing()
        }
    }

    private fun copyToClipboard(context: Context, text: String) {
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("label", text))
        Toaster.show("已复制到剪切板")
    }


    override fun initData() {
        with(binding.refreshLayout) {
            onRefresh {
                // The next page starts loading once the list is within 3 items of its end.
                preloadIndex = 3
                // Index 1 is the first page, so a pull-to-refresh restarts the cursors instead of
                // continuing from the last response.
                if (index == 1) {
                    lastId = 0
                    pageNum = 1
                }
                viewModel.getVipOrderList(lastId, pageNum, pageSize)?.observe(this@VipRechargeListActivity) {
                    // A null result is ignored, leaving the list as it was.
                    it ?: return@observe
                    Log.i("lordaRixLog", "getVipOrderList it.list " + it.list)
                    // Only an empty first page shows the empty state and disables load-more. An
                    // empty later page still keeps the content view.
                    if (index == 1 && it.list.isEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                        showEmptyUi()
                    } else {
                        binding.refreshLayout.setEnableLoadMore(true)
                        binding.statusView.showSuccess()
                    }
                    lastId = it.last_id
                    pageNum = it.page
                    // The rows are appended, and the full-page check decides whether load-more
                    // stays active. With pageSize 10, a page of 10 rows allows another load, while
                    // 7 rows ends paging.
                    addData(it.list, null, VipRechargeListIsFull(it, this@VipRechargeListActivity))
                }
            }
            // Starts the first load, which invokes the handler above with index 1.
            refreshing()
        }
    }


    override fun showLoadingUi() {
        binding.statusView.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        // Puts the refresh layout into its error state before the status view shows the message.
        binding.refreshLayout.showError(true)
        binding.statusView.showError(errMessage)
    }

    override fun showEmptyUi() {
        binding.statusView.showEmpty(getString(R.string.vip_order_record_empty_tip))
    }

    companion object {
        const val defaultCode = 0
    }

}
