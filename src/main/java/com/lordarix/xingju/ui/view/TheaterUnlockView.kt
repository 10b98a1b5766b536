/*
 * Renders the paywall shown over a locked drama episode and passes the viewer's chosen unlock path
 * to callbacks set by the host. The host sets detail, item, getJumpBean and the click lambdas,
 * then calls refreshView. refreshView works out an unlock state from the episode's free status,
 * VIP status, ad availability and KB balance. It then fills the labels, rebinds the click
 * listeners and shows or hides the KB panel. The listeners capture the values of that call, so
 * refreshView must run again after detail or item changes.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ad2.AdUnlockManager
import app.vip.VipUtils
import com.lib.base_module.User
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.data.response.TheaterDetailBean
import com.lordarix.xingju.data.response.TheaterDetailItemBean
import com.lordarix.xingju.data.response.member.VipJumpBean
import com.lordarix.xingju.databinding.TheaterDetailUnlockViewBinding
import com.lordarix.xingju.log.ActionType
import kotlin.math.min
import util.Logger2
import stat.EventLogger
import stat.PageSource
import app.service.CoroutineUtils

class TheaterUnlockView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    ConstraintLayout(context, attrs, defStyle) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both may be null, and every value read from them then falls back to 0 or false; a dramaNum
     * of 0 turns the charge, KB and ad buttons into no-ops.
     */
    var detail: TheaterDetailBean? = null
    var item: TheaterDetailItemBean? = null
    var getJumpBean: (() -> VipJumpBean)? = null
    /**
     * refreshView sets this to 0 when the episode is free, 1 when ads are allowed without enough
     * KB, 4 when ads are allowed with enough KB, 2 when ads are not allowed but KB is enough, and
     * 3 for neither; click analytics send it.
     */
    var unlockType = 0
    var binding: TheaterDetailUnlockViewBinding
    var onClickTvMore: ((vipJumpBean: VipJumpBean, userMaxTheaterNum: Int, dramaNum:Int, pageDramaNum:Int) -> Unit)? = null
    var autoBuyClick: ((theaterUnlockView: TheaterUnlockView, dramaNum: Int, isKbUnlock: Boolean) -> Unit)? =
        null
    var watchAdClick: ((theaterUnlockView: TheaterUnlockView, id: Int, dramaNum: Int,userMaxTheaterNum: Int,adUnlockNum:Int) -> Unit)? =
        null
    var chargeTheaterClick: ((theaterUnlockView: TheaterUnlockView, id: Int, dramaNum: Int, pageDramaNum: Int,isKbUnlock: Boolean) -> Unit)? =
        null
    var kbTheaterClick: ((theaterUnlockView: TheaterUnlockView, id: Int, dramaNum: Int, pageDramaNum: Int,isKbUnlock: Boolean) -> Unit)? =
        null
    /**
     * Called with the episode number on every refreshView, whatever unlockType comes out.
     */
    var onFeedHideAd: ((pageDramaNum: Int) -> Unit)? = null

    init {
        binding = TheaterDetailUnlockViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun refreshView() {
        val vipJumpBean = getJumpBean?.invoke() ?: VipJumpBean()

        val user = User.get()
        // This balance from User drives unlockType and the boolean passed to the charge and KB
        // callbacks, while the labels and the KB panel read ConfigPresenter.getKbNum(), so the two
        // can disagree.
        val userKB = user?.totalKB ?: 0

        val kbNum = detail?.kb_data?.kb_unlock_cost ?: 0

        val isKbUnlock = detail?.isAutoBuy() ?: false // 是否是开启自动扣费

        val id = detail?.id ?: 0// 短剧id

        val dramaNum = item?.num ?: 0// 短剧集数

        val pageDramaNum = item?.id ?: 0// 页面短剧集数

        // 当前单集是否无需解锁即可观看
        val notVipPlay =
            detail?.isUserUnlockTheaterByNum(dramaNum) == true || User.isVip_2() || detail?.pay_type == 0

        // 解锁集数
        val unlockNum = detail?.adUnlockNum ?: 1

        //解锁状态，0 为无需解锁
        unlockType = if (notVipPlay) {
            0
        } else if (AdUnlockManager.isUnlockAllowed()) {
            // The userKB > 0 test keeps an empty balance from counting as enough when the cost is
            // also 0: userKB 0 with kbNum 0 gives state 1, not 4.
            if (userKB > 0 && userKB >= kbNum) {
                4
            } else {
                1
            }
        } else {
            if (userKB > 0 && userKB >= kbNum) {
                2
            } else {
                3
            }
        }
        // Example: total 80, episode 5 and adUnlockNum 3 give min(80, 7) = 7, so the label reads
        // episodes 5-7; at episode 80, min(80, 82) = 80 is not above 80, so no suffix is added; a
        // null total gives 0 and also drops the suffix.
        val userMaxTheaterNum =
            min(detail?.total ?: 0, dramaNum + unlockNum - 1) //本次可解锁到的最大集数
        val suffix = if (unlockNum > 1 && userMaxTheaterNum > dramaNum) {
            "-$userMaxTheaterNum"
        } else {
            ""
        }
        Log.i("appLog", "dramaNum $dramaNum unlockNum $unlockNum maxTheaterNum ${detail?.total?:0} unLockMaxTheaterNum $userMaxTheaterNum ")
        onFeedHideAd?.invoke(dramaNum)

        Logger2.log("theater_parent_id${detail?.id}, curNum:$dramaNum,isDramaUnlock${notVipPlay}", "okhttp.log.")
        binding.tvAdUnlock.text = "看广告解锁第${dramaNum}${suffix}集"//看广告解开下一集
        binding.tvKbCost.text = "$kbNum"//kb扣费
        binding.tvKbBalance.text = "${ConfigPresenter.getKbNum()}"//kb数量
        binding.tvKbCostSecond.text = "$kbNum"//kb扣费
        binding.tvKbBalanceSecond.text = "${ConfigPresenter.getKbNum()}"//kb数量
        //显示方式,vip 、kb
        if (ConfigPresenter.getIsShowVip() && ConfigPresenter.getIsShowKb()) {
            binding.tvChargeUnlock.setBackgroundResource(R.drawable.theater_charge_button_bg)
            binding.vipBottom.setBackgroundResource(R.mipmap.vip_bottom)
        } else if (ConfigPresenter.getIsShowVip() && !ConfigPresenter.getIsShowKb()) {
            binding.tvChargeUnlock.setBackgroundResource(R.drawable.shape_dialog_vip_vip)
            binding.vipBottom.setBackgroundResource(R.mipmap.vip_bottom)
        } else if (!ConfigPresenter.getIsShowVip() && ConfigPresenter.getIsShowKb()) {
            binding.tvChargeUnlock.setBackgroundResource(R.drawable.shape_dialog_vip_kb)
            binding.vipBottom.setBackgroundResource(R.mipmap.vip_bottom_kb)
        }
        CoroutineUtils.visible(binding.clAdUnlock)//广告解锁 布局显示
        // Listeners are replaced on each refresh and read the values captured above, not detail or
        // item at click time.
        VipUtils.setDebouncedClickListener(binding.tvChargeUnlock) {
            //充值VIP
            if (dramaNum > 0) {
                EventLogger.reportClick(
                    "page_unlock_theater_buy_click",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString(PageSource.currentPageOr(""), "page")
                    putString(id, "theater_id")
                    putString(pageDramaNum, "theater_num")
                    putString(unlockType, "unlock_type")
                }//打点
                // Arguments go by position: the page episode id in the third slot, the episode
                // number in the fourth, and true when the User balance covers the cost, which
                // includes a zero balance against a zero cost.
                chargeTheaterClick?.invoke(
                    this, detail?.id ?: 0, pageDramaNum, dramaNum, userKB >= kbNum
                )
            }
        }
        VipUtils.setDebouncedClickListener(binding.tvKbUnlock) {
            //KB解锁
            if (dramaNum > 0) {
                kbTheaterClick?.invoke(
                    this,
                    detail?.id ?: 0,
                    pageDramaNum,
                    dramaNum,
                    userKB >= kbNum
                )
            }
        }
        VipUtils.setDebouncedClickListener(binding.clAdUnlock) {
            //广告解锁
            if (dramaNum > 0) {
                EventLogger.reportClick(
                    "page_unlock_theater_ad_click",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString(PageSource.currentPageOr(""), "page")
                    putString(id, "theater_id")
                    putString(pageDramaNum, "theater_num")
                    putString(unlockType, "unlock_type")
                }//打点
                Log.i(
                    "appLog",
                    "page:" + PageSource.currentPageOr("") + " theater_id:" + id + " theater_num:" + pageDramaNum + " unlock_type:" + unlockType
                )
                // Arguments go by position: the page episode id, then the episode number, then the
                // number of episodes one ad unlocks.
                watchAdClick?.invoke(this, detail?.id ?: 0, pageDramaNum, dramaNum, unlockNum)
            }
        }
        VipUtils.setDebouncedClickListener(binding.checkBtn) {
            //KB解锁-自动扣费
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.checkBtn.setBackgroundResource(R.drawable.kb_open)
            }else{
                binding.checkBtn.setBackgroundResource(R.drawable.kb_close)
            }
            ConfigPresenter.kv.encode("KB_UNLOCK",it.isSelected)
        }

        // The KB panel appears only for a locked episode when auto-deduct is off or the balance is
        // below the cost, so with auto-deduct on and enough KB it stays hidden.
        if (!notVipPlay && (!ConfigPresenter.isKbUnlocked() || ConfigPresenter.getKbNum() < kbNum)) {
            Log.d("safqfq","2222");
            CoroutineUtils.visible(binding.kbUnlockLayout)
            // Enough KB shows the pay row with the auto-deduct switch synced to the stored
            // setting; otherwise the shortfall row shows.
            if (ConfigPresenter.getKbNum() >= kbNum) {
                binding.kbEnoughLayout.visibility = VISIBLE
                binding.kbLackLayout.visibility = GONE
                //同步自动扣费开关状态
                binding.checkBtn.isSelected =
                    ConfigPresenter.isKbUnlocked()
            } else {
                binding.kbEnoughLayout.visibility = GONE
                binding.kbLackLayout.visibility = VISIBLE
                // The row's first layout request, made while the panel was hidden (a page the list's jump to an
                // episode laid out), was dropped and left it unmeasured: it asks again.
                binding.kbLackLayout.getChildAt(0).requestLayout()
            }
        } else {
            CoroutineUtils.gone(binding.kbUnlockLayout)
            Log.d("safqfq","1111");
        }
    }
}
