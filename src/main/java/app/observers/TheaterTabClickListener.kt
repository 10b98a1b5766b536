/*
 * Any click switches the main activity to its theater tab through the router, using the fragment's
 * context, so the fragment must be attached.
 */
package app.observers

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.fragment.CollectTheaterFragment

class TheaterTabClickListener(private val fragment: CollectTheaterFragment):View.OnClickListener {
    override fun onClick(v: View?) {
        RouterJump.toMainTab( fragment.requireContext(), MainActivity.MainTab.PAGE_THEATER.type)
    }
}
