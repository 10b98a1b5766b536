/*
 * Builds a centered, full-width popup that shows a coin reward with a watch-ad button and a
 * give-up link, and reports each show and tap to EventLogger. Dialog runs onCreate on the first
 * show, which fills the views from config.data; each later show() call logs another view event
 * without rebuilding them. The two buttons handle closing differently: give-up dismisses itself
 * before calling quitCallback, while the ad button leaves closing to lookAdCallback, which
 * receives the dialog.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSCoinDialogConfigBean
import com.lordarix.xingju.databinding.DialogCoinBagBinding
import com.lordarix.xingju.log.ActionType
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

class CoinBagDialog(
    activity: BaseActivity<*, *>,
    val config: JSCoinDialogConfigBean,
    val lookAdCallback: (Dialog) -> Unit,
    val quitCallback: (Dialog) -> Unit,
) : Dialog(activity, R.style.Theme_Xingju_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBagBinding.inflate(layoutInflater)
        val data = config.data

        // The title is cut at the coin number so the number can be drawn in its own bold font; for
        // title "Get 50 coins" with coin 50, the parts are "Get " and " coins". If the number is
        // absent there is only one part and titleEnd gets null; any third or later part is
        // dropped.
        val titleParts = data.title.split(data.coin.toString())

        binding.titleStart.text = titleParts.getOrNull(0)
        binding.coinText.text = data.coin.toString()
        binding.coinText.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.titleEnd.text = titleParts.getOrNull(1)
        // A null remark is passed as an empty string so the button text always gets both
        // arguments. (kotlin.text's obfuscated (String, String) -> String call, read as
        // removeSuffix: the title without the remark, which the line below shows; a guess.)
        binding.buttonText.text =
            data.buttonTitle.removeSuffix(data.remark ?: "")
        binding.remarkText.text = data.remark
        binding.remarkText.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")

        binding.tvGiveUp.text = data.subButtonTitle
        binding.tvGiveUp.setDebouncedClickListener {
            this.dismiss()

            EventLogger.log(
                "pop_first_look_ad_revenue_click_quit",
                PageSource.currentPageOr(""),
                com.lordarix.xingju.log.ActionType.EVENT_TYPE_CLICK
            )
            // Runs after dismiss and the log call, so the callback receives a dialog that is
            // already closed.
            quitCallback(this)
        }

        binding.llImproveBtn.setDebouncedClickListener {
            EventLogger.log(
                "pop_first_look_ad_revenue_click_look_ad",
                PageSource.currentPageOr(""),
                ActionType.EVENT_TYPE_CLICK
            )
            lookAdCallback.invoke(this)
        }

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        EventLogger.log(
            "pop_first_look_ad_revenue_view",
            PageSource.currentPageOr(""),
            com.lordarix.xingju.log.ActionType.EVENT_TYPE_SHOW
        )

    }
}
