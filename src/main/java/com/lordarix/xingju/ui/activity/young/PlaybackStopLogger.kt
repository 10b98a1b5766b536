package com.lordarix.xingju.ui.activity.young

import com.ss.ttvideoengine.TTVideoEngine
import util.Logger2
import app.ad.PlayItem

/**
 * 播放停止时的回调
 */
val PlaybackStopLogger: (TTVideoEngine, PlayItem?, Int, Int, Int) -> Unit = { _, item, type, maxProgress, curProgress ->
    Logger2.log("视频发生了停止${item?.detailItem?.son_title}，max progress $maxProgress curProgress$curProgress", "TTVideoEngineMyLog")
}
