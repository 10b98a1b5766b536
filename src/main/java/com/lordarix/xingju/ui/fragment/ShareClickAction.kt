/*
 * Handles a share click. It logs the click and the share popup view, posts a share record through
 * the viewModel, then shows a ShareDialog in the fragment's child fragment manager.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.ShareDialog
import share.ShareInfo
import stat.EventLogger

internal class ShareClickAction(
    private val f: VideoFragment,
) : Function2<RecommendVideoBean?, Int, Unit> {
    override fun invoke(recommendBean: RecommendVideoBean?, position: Int) {
       // A null bean does nothing. The logged ids come from the clicked item, while the shared
       // content comes from f.currentBean.
       recommendBean?.let {
           val theaterId = it.parent_id
           val num = it.num
           EventLogger.log(
               "page_recommand_click_share", "page_preferred_theater", ActionType.EVENT_TYPE_CLICK,
               func = ShareClickReport(theaterId, num)
           )
           EventLogger.log(
               "share_pop_view", "page_preferred_theater", ActionType.EVENT_TYPE_SHOW,
               func = ShareShowReport(f, theaterId, num)
           )

           val dialog = ShareDialog()
           //添加分享的埋点
           f.viewModel.postDramaShare(theaterId.toString(), f.currentBean?.theater_id.toString(), num.toString())
           // Each ShareInfo field is null when the fragment has no current bean.
           dialog.shareData = ShareInfo(
               f.currentBean?.share_url,
               f.currentBean?.share_title,
               f.currentBean?.share_introduction,
               f.currentBean?.share_cover
           )
           dialog.shareUrl = "from_find"
           // The listener receives the clicked item, its ids and its adapter position for the
           // dialog's callbacks.
           dialog.listener = VideoShareListener(f, it, theaterId, num, position)
           dialog.show(f.childFragmentManager, "ShareDialog")
       }
    }
}
