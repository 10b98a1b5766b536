package com.lordarix.xingju.ui.activity.young

import com.ss.ttvideoengine.TTVideoEngine
import util.Logger2
import app.ad.PlayItem

/** 播放暂停回调 */
val PlaybackPauseLogger: (TTVideoEngine, PlayItem?, Int, Int, Int) -> Unit = { _, item, type, maxProgress, curProgress ->
    Logger2.log("视频发生了暂停${item?.detailItem?.son_title}，max progress $maxProgress curProgress$curProgress", "TTVideoEngineMyLog")
}
