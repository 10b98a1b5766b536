/*
 * Builds a centered, full-width treasure-box popup that shows a coin reward and, when a remark is
 * present, an ad button and a give-up link. Dialog runs onCreate on the first show, which fills
 * the views from config.data, and each show() logs a view event. Neither tap handler dismisses the
 * dialog; both pass it to their callback, which decides whether to close it.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSCoinDialogConfigBean
import com.lordarix.xingju.databinding.DialogCoinBoxBinding
import com.lordarix.xingju.log.ActionType
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

class CoinBoxDialog(
    activity: BaseActivity<*, *>,
    val config: JSCoinDialogConfigBean,
    val lookAdCallback: (Dialog) -> Unit,
    val quitCallback: (Dialog) -> Unit,
) : Dialog(activity, R.style.Theme_Xingju_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinBoxBinding.inflate(layoutInflater)
        val data = config.data

        // The title is cut the same way as in CoinBagDialog: title "Get 50 coins" with coin 50
        // gives "Get " and " coins". If the number is missing from the title, titleEnd gets null.
        val titleParts = data.title.split(data.coin.toString())
        binding.titleStart.text = titleParts.getOrNull(0)
        binding.coinText.text = data.coin.toString()
        binding.coinText.typeface =
            Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
        binding.titleEnd.text = titleParts.getOrNull(1)

        // A null, empty or whitespace-only remark hides the button, the link and the remark, and
        // this branch attaches no click listeners.
        if (data.remark.isNullOrBlank()) {
            arrayOf(
                binding.tvImproveBtn,
                binding.tvGiveUp,
                binding.remarkText
            ).forEach {
                it.visibility = View.GONE
            }
        } else {
            binding.tvImproveBtn.text = data.buttonTitle
            // A remark of "20" is shown as "+20".
            binding.remarkText.text = "+${data.remark}"
            binding.remarkText.typeface =
                Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")

            binding.tvGiveUp.text = data.subButtonTitle
            binding.tvGiveUp.setDebouncedClickListener {
                EventLogger.log(
                    "pop_treasure_box_click_quit",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK
                )

                quitCallback(this)
            }

            binding.tvImproveBtn.setDebouncedClickListener {
                EventLogger.log(
                    "pop_treasure_box_click_look_ad",
                    PageSource.currentPageOr(""),
                    ActionType.EVENT_TYPE_CLICK
                )
                lookAdCallback.invoke(this)
            }
        }

        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        val layoutParams = window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.setAttributes(layoutParams)
        setCanceledOnTouchOutside(false)
        // Cancel is off, so neither an outside tap nor the back key closes the dialog.
        setCancelable(false)
    }

    override fun show() {
        super.show()
        EventLogger.log(
            "pop_treasure_box_view",
            PageSource.currentPageOr(""),
            com.lordarix.xingju.log.ActionType.EVENT_TYPE_SHOW
        )

    }
}
