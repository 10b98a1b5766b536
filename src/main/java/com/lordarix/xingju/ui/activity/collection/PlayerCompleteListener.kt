/*
 * Runs when the engine finishes a play item. If the finished video is the selected one, it
 * disables the progress bar and opens the play detail screen for that video's theater, passing the
 * collection id as an extra stat argument.
 */
package com.lordarix.xingju.ui.activity.collection

import app.ad.PlayItem
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import com.ss.ttvideoengine.TTVideoEngine
import util.Logger2
import stat.EventLogger.DefArgsMap

class PlayerCompleteListener (private val activity: VideoCollectionDetailsActivity) :
    Function2<TTVideoEngine, PlayItem?, Unit> {
    override fun invoke(flag: TTVideoEngine, bean: PlayItem?) {
        val d1 = bean?.videoBean ?: return
        // Completion of any video other than the selected one is ignored.
        if (d1 != activity.selectedBean)
        {
            return
        }
        activity.itemBinding?.progress?.isEnabled = false
        Logger2.log("video complete", "TTVideoEngineMyLog")

        activity.selectedBean?.also { bean ->
            val nextDrama = if (bean.kind == 2) bean.num + 1 else 0
            // For kind 2 the episode passed is num + 1, so num 5 opens 6; other kinds pass 0.
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(
                bean.parent_id,
                44,
                bean.title,
                //这里传递素材的ID
                bean.material_id.toString(),
                nextDrama,
                extStatMap = DefArgsMap().apply { putString(activity.collectionId, "collection_id") }
            )


        }

    }
}
