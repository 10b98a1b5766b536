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

/**
 * Handles the share dialog. Bottom-item clicks go to resultFlow; every other click goes to
 * clickFlow.
 */
class ShareViewModel : ViewModel() {
    val clickFlow = createFlow<View>()
    val resultFlow = createFlow<ShareTarget>()
    fun bind(binding: DialogShareBinding, from: String) {
        // Only the player entry offers the extra report item
        val items = if ("from_player" == from) {
            val list = mutableListOf<ShareBottomItem>()
            val desc = appContext.getString(R.string.report_title)
            val icon = AppCompatResources.getDrawable(appContext, 2131689672)
            list.add(ShareBottomItem(desc, icon))

            list
        } else {
            emptyList()
        }
        // Cancel, background close and feedback all send the clicked View to clickFlow, so
        // collectors must tell them apart by the view.
        binding.setVariable(
            16,
            ShareMenuConfig(
                bottomItems = items,
                bottomItemBinder = { v, item, _ ->
                    resultFlow.tryEmit(item.action)
                },
                cancelBtnBinder = { v, _, _ ->
                    clickFlow.tryEmit(v)
                },
                backgroundCloseBinder = { v, _, _ ->
                    clickFlow.tryEmit(v)
                },
                feedbackBinder = { v, _, _ ->
                    clickFlow.tryEmit(v)
                }),
        )
    }
}
