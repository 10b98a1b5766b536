/*
 * Every click opens the hot theater route and ignores which view was clicked.
 */
package app.theater

import android.view.View
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy

class HotTheaterClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        RouterJump.getRouteURL("/app/theater/hot").routerBy()
    }
}
