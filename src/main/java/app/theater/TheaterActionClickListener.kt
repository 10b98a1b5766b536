/*
 * One click handler shared by two theater screens, where caseIndex decides how the three untyped
 * arguments are cast. Case 0 stores and reports a tap on a top list item, then opens that item's
 * play detail. Any other index closes the sign reward dialog and reports the close.
 */
package app.theater

import android.view.View
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.theatertab.model.TabListTopItemVM
import com.lordarix.xingju.theatertab.view.TheaterFragment
import com.lordarix.xingju.theatertab.view.TheaterSubListNormal3cWithTopFragment
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref
import stat.EventLogger as TrackParams

class TheaterActionClickListener(
    val first: Any?,
    val second: Any?,
    val caseIndex: Int,
    val third: Any?
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The casts are not checked against caseIndex, so arguments passed in the wrong order
        // throw ClassCastException only when the view is clicked.
        when(caseIndex) {
            0 -> {
                val topData = first as TabListTopItemVM
                val fragment = second as TheaterSubListNormal3cWithTopFragment
                val holder = third as BindingAdapter.BindingViewHolder

                // Category and entrance are stored before the report. The reported position is
                // one-based, so a modelPosition of 0 is sent as "1".
                ConfigPresenter.setCategoryName(topData.tab_name.toString())
                ConfigPresenter.setEntrance("home_selected_top")
                //点击记录
                fragment.viewModel.reportTopItemClick("home_selected_top",
                    topData.id.toString(),
                    (holder.modelPosition + 1).toString(),
                    topData.tab_name.toString()
                )
                val id = topData.id
                val showId = topData.showId
                //跳转参数
                val hashMapPath = TrackParams.DefArgsMap()
                // The fragment's report params go into the map first, then the position entry, and
                // the same map is passed as extStatMap.
                fragment.addReportParams(hashMapPath)
                hashMapPath.putString(-1, "position")
                ShortVideoActivity2.openPlayDetail(
                    id,
                    56,
                    extStatMap = hashMapPath,
                    showId = showId
                )
            }
            else -> {
                val fragment = first as TheaterFragment
                // day and num arrive as Ref holders, so their elements are read when the click
                // happens, not at construction. Each element is cast to String? and may be null.
                val day = second as Ref.ObjectRef<*>
                val num = third as Ref.ObjectRef<*>
                fragment.signRewardDialog.dismiss()
                fragment.viewModel.reportRewardDialogEvent("click", "close", day.element as String?, num.element as String?)
            }
        }
    }
}
