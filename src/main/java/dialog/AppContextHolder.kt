/*
 * Every context getter returns one Application, taken from Utils.getApp when the object is first
 * used, so none holds an activity. currentActivity walks ActivityStack from the newest entry,
 * skipping null, finishing and destroyed ones, and falls back to ActivityUtils only when none is
 * left. The PendingIntent helpers route their flags through immutable; activity intents pass
 * false, so they are always immutable.
 */
package dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.config2.ActivityStack
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils

/**
 * Holds the application context and finds the activity on top, for code that has no context of
 * its own.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {

    @JvmField
    val application: Application = Utils.getApp()

    @JvmField
    val context: Context = application

    @JvmStatic
    val instance: Context
        get() = application

    @JvmStatic
    fun get(): Context = application

    @JvmStatic
    fun getContext(): Context = application

    @JvmStatic
    fun context(): Context = application

    @JvmStatic
    fun appContext(): Application = application

    @JvmStatic
    fun getAppContext(): Context = application

    @JvmStatic
    fun getApplication(): Application = application

    @JvmStatic
    fun application(): Application = application

    /** The last created activity that is still alive, or null when none is. */
    @JvmStatic
    fun currentActivity(): Activity? =
        ActivityStack.activities.lastOrNull { it != null && !it.isFinishing && !it.isDestroyed }
            ?: ActivityUtils.getTopActivity()

    /**
     * Other names for currentActivity, with the same search.
     */
    @JvmStatic
    fun getCurrentActivity(): Activity? = currentActivity()

    @JvmStatic
    fun getTopActivity(): Activity? = currentActivity()

    /**
     * Typed as Context but is the current activity, or null.
     */
    @JvmStatic
    fun currentContext(): Context? = currentActivity()

    /** The app's label as the launcher shows it. */
    @JvmStatic
    fun getAppName(): String = application.applicationInfo.loadLabel(application.packageManager).toString()

    /**
     * The app's label, the same as getAppName.
     */
    @JvmStatic
    fun userName(): String = getAppName()

    @JvmStatic
    fun getUserName(): String = getAppName()

    /** An activity PendingIntent, immutable where the platform asks for a mutability flag. */
    @JvmStatic
    fun getPendingIntentActivityCompat(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        PendingIntent.getActivity(context, requestCode, intent, immutable(flags, false))

    @JvmStatic
    fun getPendingActivity(context: Context, requestCode: Int, intent: Intent, flags: Int): PendingIntent =
        getPendingIntentActivityCompat(context, requestCode, intent, flags)

    /** A broadcast PendingIntent; [isMutable] keeps it mutable on Android 12 and later. */
    @JvmStatic
    fun getPendingIntentBroadcastCompat(
        context: Context,
        requestCode: Int,
        intent: Intent,
        flags: Int,
        isMutable: Boolean
    ): PendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, immutable(flags, isMutable))

    /**
     * Mutable requests get FLAG_MUTABLE only from Android 12 (S), where the flag exists, and keep
     * the caller's flags below it; every other request gets FLAG_IMMUTABLE added.
     */
    private fun immutable(flags: Int, isMutable: Boolean): Int =
        when {
            isMutable && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> flags or PendingIntent.FLAG_MUTABLE
            // Example: FLAG_UPDATE_CURRENT with isMutable true on Android 11 passes through
            // unchanged.
            isMutable -> flags
            else -> flags or PendingIntent.FLAG_IMMUTABLE
        }
}
