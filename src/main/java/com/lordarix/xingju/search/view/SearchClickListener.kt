/*
 * Routes a click by kind: kind 0 passes the fragment, the tag text and the clicked view to
 * SearchHomeFragmentInitViewHistory2.onHistoryTagClick. Any other kind dismisses the
 * WelfareWebFragment's loading dialog and reports a close event carrying the IntRef's value.
 */
package com.lordarix.xingju.search.view

import android.view.View
import com.lordarix.xingju.ui.fragment.BaseFragment
import com.lordarix.xingju.ui.fragment.WelfareWebFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

// kind 0: a search history tag was clicked; otherwise: the sign-in dialog of the welfare page was closed
class SearchClickListener(val fragment: BaseFragment<*, *>, val payload: Serializable, val kind: Int) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> SearchHomeFragmentInitViewHistory2.onHistoryTagClick(fragment as SearchHomeFragment, payload as String, v)
            else -> run {
                // These casts throw ClassCastException when kind does not match the fragment and
                // payload types. After the casts, smart casts let fragment and payload be used
                // directly.
                fragment as WelfareWebFragment
                payload as Ref.IntRef
                fragment.loadingDialog.dismiss()
                fragment.viewModel.reportEvent("click", "close", "signin", payload.element.toString())
            }
        }
    }

}
