/*
 * One click listener serves two screens, with i choosing how any and any1 are cast. Index 0
 * expects a HotListItemVM and a HotVideoListFragment: it opens the play detail page for the item
 * and reports a rank cover click. Any other index expects a WelfareWebFragment and a Ref.IntRef:
 * it dismisses the loading dialog and reports a close event.
 */
package com.lordarix.xingju.ui.fragment

import android.view.View
import com.lordarix.xingju.data.vm.HotListItemVM
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref
import stat.EventLogger
import stat.PageSource

class ItemClickListener(private val i: Int, private val any: Any, private val any1: Any) : View.OnClickListener{
    override fun onClick(v: View?) {
       when(i){
           0->{
              val item = any as HotListItemVM
              val fragment = any1 as HotVideoListFragment
              //跳转到播放页
               ShortVideoActivity2.openPlayDetail(item.theaterParentId,34, item.title, item.materialId.toString(),
                  item.num, 0, false,
                  EventLogger.DefArgsMap().apply {
                      // The item's list position is passed along in the play page's argument map.
                      putString(item.position.toString(),"position")
                  }
            )

                EventLogger.report("page_rank_rank_theater_cover_click", PageSource.getPageName(""), ActionType.EVENT_TYPE_CLICK){
                    putString(item.theaterParentId,"element_id")
                    putString(item.position.toString(),"position")
                }
           }

           else->{
               val fragment = any as WelfareWebFragment
               // The IntRef is read at click time, so the event carries its value when clicked,
               // not when the listener was built.
               val ref = any1 as Ref.IntRef
               fragment.loadingDialog.dismiss()
               fragment.viewModel.reportEvent("click", "close", "task_reward", ref.element.toString())
           }
       }
    }
}
