package app.ui.host

import android.app.Activity
import com.lordarix.xingju.ui.activity.MainActivity

class ActivityHolder {

    /**
     * Nullable so the holder can be cleared when the activity goes away.
     */
    var activity: Activity? = null

    /**
     * The feed's draw-ad pages lack the privilege: the main tab bar takes the dark titles and icons
     * that the video page's dark background needs.
     */
    fun changeVideoTitleColor(activity: Activity) {
        this.activity = activity
        (activity as? MainActivity)?.setDarkBg(true)
    }
}
