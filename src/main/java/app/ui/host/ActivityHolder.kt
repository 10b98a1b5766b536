package app.ui.host

import android.app.Activity

class ActivityHolder {

    /**
     * Nullable so the holder can be cleared when the activity goes away.
     */
    var activity: Activity? = null
}
