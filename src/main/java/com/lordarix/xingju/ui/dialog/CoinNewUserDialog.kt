/*
 * Builds the centered, full-width new-user reward popup, which shows either an image loaded from
 * data.url or a text title with the coin amount. onCreate chooses between the two from whether the
 * URL is null or empty, sets the button text, and wires a close icon and an ad button; show() logs
 * a view event each time it is called. Neither tap dismisses the dialog; each hands it to its
 * callback.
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
import com.lordarix.xingju.databinding.DialogCoinNewUserBinding
import com.lordarix.xingju.log.ActionType
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource
import ext.loadImage
import views.setVisible

class CoinNewUserDialog(
    activity: BaseActivity<*, *>,
    val config: JSCoinDialogConfigBean,
    val lookAdCallback: (Dialog) -> Unit,
    val quitCallback: (Dialog) -> Unit,
) : Dialog(activity, R.style.Theme_Xingju_Dialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogCoinNewUserBinding.inflate(layoutInflater)
        val data = config.data

        // Exactly one of the two views is visible: the text group when url is null or empty, and
        // the image otherwise.
        binding.group.setVisible(data.url.isNullOrEmpty())
        binding.icon.setVisible(!data.url.isNullOrEmpty())


        if (data.url.isNullOrEmpty()) {
            // With coin 0 the title is not split, because splitting on "0" would cut at every zero
            // digit, turning "Get 10 coins" into "Get 1" and " coins". In that case coinText and
            // titleSuffix keep whatever the layout gave them.
            if (data.coin == 0) {
                binding.titleText.text = data.title
            } else {
                val titleParts = data.title.split(data.coin.toString())
                binding.titleText.text = titleParts.getOrNull(0)
                binding.coinText.text = data.coin.toString()
                binding.coinText.typeface =
                    Typeface.createFromAsset(context.assets, "fonts/Number_Bold.ttf")
                binding.titleSuffix.text = titleParts.getOrNull(1)
            }
        } else {
            binding.icon.loadImage(data.url, R.drawable.xingju_coinpack_defaultimg, 4)
        }

        binding.tvImproveBtn.text = data.buttonTitle

        binding.ivClose.setDebouncedClickListener {
            EventLogger.log(
                "pop_newer_guide_click_close",
                PageSource.currentPageOr(""),
                com.lordarix.xingju.log.ActionType.EVENT_TYPE_CLICK
            )
            quitCallback(this)
        }
        // Unlike the close icon, this tap logs no event.
        binding.tvImproveBtn.setDebouncedClickListener { lookAdCallback.invoke(this) }

        setContentView(binding.root)
        this.window?.setGravity(Gravity.CENTER)
        val layoutParams = this.window!!.attributes
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        this.window?.setAttributes(layoutParams)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
    }

    override fun show() {
        super.show()
        EventLogger.log(
            "pop_newer_guide_view",
            PageSource.currentPageOr(""),
            com.lordarix.xingju.log.ActionType.EVENT_TYPE_SHOW
        )

    }
}
