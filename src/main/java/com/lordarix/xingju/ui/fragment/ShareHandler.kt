/*
 * Handles the share button for a non-null bean. It logs a share click and a share-popup exposure,
 * both carrying the bean's parent id and episode number. It then shows a ShareDialog whose
 * listener receives the fragment, the bean, those ids and the list position.
 */
package com.lordarix.xingju.ui.fragment

import com.lordarix.xingju.data.response.RecommendVideoBean
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.share.ShareDialog
import share.ShareInfo
import stat.EventLogger

internal class ShareHandler(
    private val fragment: HotVideoListFragment
) : Function2<RecommendVideoBean?, Int, Unit> {
    override fun invoke(
        bean: RecommendVideoBean?,
        position: Int
    ) {
        if (bean != null) {
            val parentId = bean.parent_id
            val num = bean.num

            EventLogger.log(
                "page_recommand_click_share",
                "page_rank",
                ActionType.EVENT_TYPE_CLICK,
                ShareClickReport(
                    parentId,
                    num
                )
            )
            EventLogger.log(
                "share_pop_view",
                "page_rank",
                ActionType.EVENT_TYPE_SHOW,
                ShareExposeLogger(
                    fragment,
                    parentId,
                    num
                )
            )

            ShareDialog().apply {
                // The share text, link and cover come from fragment.currentVideo, not from the
                // clicked bean. When currentVideo is null, every field passed here is null.
                shareData = ShareInfo(
                    fragment.currentVideo?.share_url,
                    fragment.currentVideo?.share_title,
                    fragment.currentVideo?.share_introduction,
                    fragment.currentVideo?.share_cover,
                )
                shareUrl = "from_find"
                listener = HotVideoShareListener(fragment, bean, parentId, num, position)
            }.show(fragment.childFragmentManager, "ShareDialog")
        }
    }
}
