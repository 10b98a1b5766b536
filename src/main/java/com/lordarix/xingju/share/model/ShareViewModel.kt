/*
 * Builds the share dialog's bottom menu and turns its taps into string events. bind puts a
 * ShareMenuConfig into the dialog binding, and each listener in it emits onto clickFlow or
 * resultFlow for whoever collects them. No event can reach either flow until bind has run.
 */
package com.lordarix.xingju.share.model

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogShareBinding
import flow.createFlow
import app.share.ShareBottomItem
import app.share.ShareMenuConfig
import util.appContext

class ShareViewModel : ViewModel() {
    /**
     * Receives the fixed keys from the three menu listeners: "wechat", "pyq" or "close".
     */
    val clickFlow = createFlow<String>()
    /**
     * Receives the action of a tapped bottom-menu item, so it stays silent unless from was
     * "from_player".
     */
    val resultFlow = createFlow<String>()
    fun bind(binding: DialogShareBinding, from: String?) {
        // Only the player entry offers the extra report item
        val items = if ("from_player" == from) {
            val list = mutableListOf<ShareBottomItem>()
            val desc = appContext.getString(R.string.report_title)
            val icon = AppCompatResources.getDrawable(appContext, R.mipmap.ic_report_small)
            list.add(ShareBottomItem(desc, icon))

            list
        } else {
            emptyList()
        }
        // The three icons send their platform key (or "close") to clickFlow, as ShareDialog reads it.
        binding.setVariable(
            16,
            ShareMenuConfig(
                bottomMenu = items,
                itemBinder = { v, item, _ ->
                    resultFlow.tryEmit(item.action)
                },
                upgradeClickListener = View.OnClickListener {
                    clickFlow.tryEmit("wechat")
                },
                reportClickListener = View.OnClickListener {
                    clickFlow.tryEmit("pyq")
                },
                cancelClickListener = View.OnClickListener {
                    clickFlow.tryEmit("close")
                }),
        )
    }
}
