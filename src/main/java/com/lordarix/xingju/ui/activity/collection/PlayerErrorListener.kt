/*
 * Logs an engine error for a play item, and shows the cover again when that item is the selected
 * video; only error code -499897 leads to further handling.
 */
package com.lordarix.xingju.ui.activity.collection

import app.ad.PlayItem
import android.view.View
import com.ss.ttvideoengine.TTVideoEngine
import util.Logger2

class PlayerErrorListener (private val activity: VideoCollectionDetailsActivity) :
    Function3<TTVideoEngine, PlayItem?, com.ss.ttvideoengine.utils.Error?, Unit> {
    override fun invoke(
        engine: TTVideoEngine,
        bean: PlayItem?,
        error: com.ss.ttvideoengine.utils.Error?
    ) {
        Logger2.log(error, "TTVideoEngineMyLog")
        // Errors for other items stop here after being logged.
        val d1 = bean?.videoBean ?: return
        if (d1 != activity.selectedBean)
        {
            return
        } else {
            activity.itemBinding?.coverView?.visibility = View.VISIBLE
        }

        // When checkLastPage holds for the play list and the activity is resumed, the adapter gets
        // the list again; a playable current item also makes the view model refresh.
        if (error?.code == -499897) {
            if (activity.viewModel.checkLastPage(activity.playList) && activity.isResume)
                activity.adapter.updateItems(activity.playList, false)
            activity.playList.getOrNull(activity.currentIndex)?.also {
                if (it.isPlayable)
                    activity.viewModel.refresh()
            }
        }

    }
}
