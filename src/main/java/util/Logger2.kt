/*
 * Static helpers for Java and Kotlin callers, grouped by topic, where each group has one real
 * implementation and aliases that forward to it. The implementations are log(priority, tag, msg)
 * for logging, the DimenExt dp extensions for sizes, showLoadingExt and dismissLoadingExt for the
 * loading dialog, and setupDialog or setWidthRatio for dialog windows. The object also holds
 * process-wide mutable fields, namely two time stamps and three config maps, which any caller may
 * read or replace and which are not synchronized here. Behavior changes belong in the
 * implementation, because editing one alias changes only its own call sites.
 */
package util

import android.annotation.SuppressLint
import app.net.RxHttpRequest
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.NetUrl
import rxhttp.wrapper.param.toAwaitResponse
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import ext.errorMessage
import helper.dismissLoadingExt
import helper.showLoadingExt
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Small shared helpers: tagged logging, dp to px, the loading dialog, number formatting,
 * dialog-window setup and a few ROM checks.
 */
object Logger2 {

    /**
     * Used whenever a tag is null or empty.
     */
    private const val DEFAULT_TAG = "Logger2"

    /** Time of the last app-start report; reports closer than 10 s apart are skipped by callers. */
    @JvmStatic
    var lastReportTime: Long = 0L

    /** Time of the last splash log; callers log again only after 10 s. */
    @JvmStatic
    var lastLogTime: Long = 0L

    /** Config values shared by the play pages, created empty on first use. */
    @JvmStatic
    var configMap: HashMap<String, String>? = null

    /** Config values shared by the recommend feed, created empty on first use. */
    @JvmStatic
    var cache: HashMap<String, String>? = null

    /** Extra config values (for example "watch_ad_exempt_from_ad_time"). */
    @JvmStatic
    val extraConfig: HashMap<String, String> = HashMap()

    // ---------------------------------------------------------------- requests

    /** Withdraws this device's push token: a post to the push host's token path without a token. */
    fun deletePushToken() =
        RxHttpRequest.post(NetUrl.DELETE_PUSH_TOKEN).setDomain(AppHosts.PUSH_URL).toAwaitResponse<Any>()

    /** Reports which mode ([type]) the app runs in, with [model] (the caller's device id). */
    fun report(type: Int, model: String) =
        RxHttpRequest.post(NetUrl.REPORT_MODEL).add("type", type).add("model", model).toAwaitResponse<Any>()

    // ---------------------------------------------------------------- logging

    @JvmStatic
    fun log(priority: Int, tag: String?, msg: String?) {
        // A null or empty tag falls back to DEFAULT_TAG, and a null message prints as null, so
        // callers need not check either.
        Log.println(priority, if (tag.isNullOrEmpty()) DEFAULT_TAG else tag, msg ?: "null")
    }

    /**
     * The argument order is message then tag, the reverse of log(priority, tag, msg).
     */
    @JvmStatic
    fun log(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    /**
     * JvmOverloads adds logInfo(msg) for Java, which logs under DEFAULT_TAG through the null tag.
     */
    @JvmStatic
    @JvmOverloads
    fun logInfo(msg: String?, tag: String? = null) = log(Log.INFO, tag, msg)

    /** Logs that the cached user's VIP status was refreshed from the server. */
    @JvmStatic
    fun onVipStatusUpdated() = log(Log.INFO, DEFAULT_TAG, "vip status updated")

    @JvmStatic
    fun logInfoWithTag(msg: String?, tag: String?) = log(Log.INFO, tag, msg)

    /**
     * i, info and logI repeat logInfoWithTag: INFO level, message first.
     */
    @JvmStatic
    fun i(msg: String?, tag: String?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun info(msg: String?, tag: String?) = log(Log.INFO, tag, msg)

    @JvmStatic
    fun logI(msg: String?, tag: String?) = log(Log.INFO, tag, msg)

    /**
     * Every method from debug through printHttpLog is log(msg, tag) at DEBUG level under another
     * name.
     */
    @JvmStatic
    fun debug(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun d(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logD(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logDebug(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun debugLog(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logEvent(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logMessage(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun logWithTag(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun printTaggedLog(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    @JvmStatic
    fun printHttpLog(msg: String?, tag: String?) = log(Log.DEBUG, tag, msg)

    /**
     * There is no tag parameter, so output always goes under DEFAULT_TAG.
     */
    @JvmStatic
    fun printLog(msg: String?) = log(Log.DEBUG, null, msg)

    /**
     * ERROR level; e below is the same call.
     */
    @JvmStatic
    fun logError(msg: String?, tag: String?) = log(Log.ERROR, tag, msg)

    @JvmStatic
    fun e(msg: String?, tag: String?) = log(Log.ERROR, tag, msg)

    /** Runs [block] only when [enabled] is true. */
    @JvmStatic
    inline fun logger(enabled: Boolean, block: () -> Unit) {
        // Inline, so block may return from the enclosing function and no lambda object is
        // allocated; all the gates below route through this one.
        if (enabled) block()
    }

    /**
     * traceLogger, logIfEnabled and handleIfEnabled are this same gate.
     */
    @JvmStatic
    inline fun traceLogger(enabled: Boolean, block: () -> Unit) = logger(enabled, block)

    @JvmStatic
    inline fun logIfEnabled(enabled: Boolean, block: () -> Unit) = logger(enabled, block)

    @JvmStatic
    inline fun handleIfEnabled(enabled: Boolean, block: () -> Unit) = logger(enabled, block)

    /** Runs [block] only when [value] is true. */
    @JvmStatic
    inline fun onTrue(value: Boolean?, block: () -> Unit) = logger(value == true, block)

    /** Runs [block] only when [value] is not true. */
    @JvmStatic
    inline fun onFalse(value: Boolean?, block: () -> Unit) = logger(value != true, block)

    /**
     * Runs block only when valid is true.
     */
    @JvmStatic
    inline fun onSkipValid(valid: Boolean, block: () -> Unit) = logger(valid, block)

    /**
     * Runs block only when valid is false.
     */
    @JvmStatic
    inline fun onSkipInvalid(valid: Boolean, block: () -> Unit) = logger(!valid, block)

    // ---------------------------------------------------------------- sizes

    @JvmStatic
    fun dp(value: Int): Int = value.dp

    @JvmStatic
    fun dp(value: Float): Float = value.dp

    /**
     * Every size method from here through asInt converts dp to px through DimenExt. Int results
     * are rounded, so 10 at density 3 gives 30, and Float results are left unrounded.
     */
    @JvmStatic
    fun dpToPx(value: Int): Int = dp(value)

    @JvmStatic
    fun dpToPx(value: Float): Float = dp(value)

    @JvmStatic
    fun dpToPxInt(value: Int): Int = dp(value)

    @JvmStatic
    fun dp2px(value: Int): Int = dp(value)

    @JvmStatic
    fun dp2px(value: Float): Float = dp(value)

    @JvmStatic
    fun dp2pxInt(value: Int): Int = dp(value)

    @JvmStatic
    fun dpToPxF(value: Float): Float = dp(value)

    @JvmStatic
    fun dpToPxFloat(value: Float): Float = dp(value)

    @JvmStatic
    fun toPixels(value: Int): Int = dp(value)

    /**
     * getIconRes, getThreshold and asInt also return dp(value) in px.
     */
    @JvmStatic
    fun getIconRes(value: Int): Int = dp(value)

    @JvmStatic
    fun getThreshold(value: Int): Int = dp(value)

    @JvmStatic
    fun asInt(value: Int): Int = dp(value)

    /**
     * Silences lint about reading a framework dimen by name.
     */
    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun statusBarHeight(): Int {
        // The system resources carry the android package's dimens, so no Context is needed.
        val res = Resources.getSystem()
        // getIdentifier returns 0 when no such dimen exists, and the next line turns that into a
        // height of 0.
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    /**
     * Same as statusBarHeight.
     */
    @JvmStatic
    fun getStatusBarHeight(): Int = statusBarHeight()

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    @JvmStatic
    fun navBarHeight(context: Context): Int {
        // Uses the given context's resources, not the system ones that statusBarHeight reads.
        val res = context.resources
        // A missing dimen gives 0, as in statusBarHeight.
        val id = res.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    // ---------------------------------------------------------------- loading dialog

    @JvmStatic
    fun showLoading(activity: Activity?, message: String?, scope: CoroutineScope?) =
        showLoadingExt(activity, message, scope)

    /**
     * showLoadingHelp, showToast2 and the first showLoadingDialog pass the same three arguments to
     * showLoadingExt as showLoading does.
     */
    @JvmStatic
    fun showLoadingHelp(activity: Activity?, message: String?, scope: CoroutineScope?) =
        showLoadingExt(activity, message, scope)

    @JvmStatic
    fun showToast2(activity: Activity?, message: String?, scope: CoroutineScope?) =
        showLoadingExt(activity, message, scope)

    @JvmStatic
    fun showLoadingDialog(activity: Activity?, message: String?, scope: CoroutineScope?) =
        showLoadingExt(activity, message, scope)

    /**
     * Passes fragment.activity, which is null for a detached fragment, and no coroutine scope.
     */
    @JvmStatic
    fun showLoadingDialog(fragment: Fragment, message: String?) =
        showLoadingExt(fragment.activity, message, null)

    /**
     * dismissLoading, dismissLoadingDialog and hideLoading all call dismissLoadingExt.
     */
    @JvmStatic
    fun dismissLoading() = dismissLoadingExt()

    @JvmStatic
    fun dismissLoadingDialog() = dismissLoadingExt()

    @JvmStatic
    fun hideLoading() = dismissLoadingExt()

    // ---------------------------------------------------------------- dialogs

    /** Lets a dialog window span the screen width, wrap its content and draw no background of its own. */
    @JvmStatic
    fun setupDialog(fragment: DialogFragment) {
        // Returns without effect while the fragment has no dialog or the dialog has no window, so
        // it must be called once the dialog exists, for example from onStart.
        val window = fragment.dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The transparent drawable replaces the theme's window background, so only the content
        // view draws.
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * log, register, attach, markStarted, logStart, logFragmentStart, onFragmentStart and
     * applyDialogStyle all do this window setup, and none of them writes a log.
     */
    @JvmStatic
    fun log(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun register(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun attach(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun markStarted(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun logStart(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun logFragmentStart(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun onFragmentStart(fragment: DialogFragment) = setupDialog(fragment)

    @JvmStatic
    fun applyDialogStyle(fragment: DialogFragment) = setupDialog(fragment)

    /** Sizes the dialog window to [ratio] of the screen width. */
    @JvmStatic
    fun setWidthRatio(fragment: DialogFragment, ratio: Float) {
        // Same null guard as setupDialog.
        val window = fragment.dialog?.window ?: return
        // Truncated, not rounded: a 1080 px wide screen with ratio 0.85f gives 918 px.
        val width = (fragment.resources.displayMetrics.widthPixels * ratio).toInt()
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Same as setWidthRatio.
     */
    @JvmStatic
    fun setDialogWidthRatio(fragment: DialogFragment, ratio: Float) = setWidthRatio(fragment, ratio)

    /**
     * requireDialog throws IllegalStateException when there is no dialog, and the cast throws
     * ClassCastException unless the dialog is a BottomSheetDialog.
     */
    @JvmStatic
    fun bottomSheetBehavior(fragment: DialogFragment): BottomSheetBehavior<*> =
        (fragment.requireDialog() as BottomSheetDialog).behavior

    /**
     * Same as bottomSheetBehavior.
     */
    @JvmStatic
    fun getBehavior(fragment: DialogFragment): BottomSheetBehavior<*> = bottomSheetBehavior(fragment)

    /**
     * Null while the fragment is not attached to an activity.
     */
    @JvmStatic
    fun findActivity(fragment: Fragment): Activity? = fragment.activity

    // ---------------------------------------------------------------- views and lists

    @JvmStatic
    fun firstChild(view: ViewGroup): View? = if (view.childCount > 0) view.getChildAt(0) else null

    /** The list's adapter, typed as the caller expects, or null when it has none of that type. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : RecyclerView.Adapter<*>> findBindingAdapter(rv: RecyclerView): T? = rv.adapter as T?

    /** Calls [onStart] when the list starts being dragged and [onIdle] when it comes to rest. */
    @JvmStatic
    fun addScrollListener(rv: RecyclerView, onStart: () -> Unit, onIdle: () -> Unit) {
        // Each call adds one more listener, and nothing here removes it, so two calls on one list
        // run both callbacks twice.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // SETTLING is ignored: after a fling, onStart has already fired on DRAGGING, and
                // onIdle fires only once the list stops.
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> onStart()
                    RecyclerView.SCROLL_STATE_IDLE -> onIdle()
                }
            }
        })
    }

    /**
     * Same as addScrollListener.
     */
    @JvmStatic
    fun observeScroll(rv: RecyclerView, onStart: () -> Unit, onIdle: () -> Unit) =
        addScrollListener(rv, onStart, onIdle)

    /**
     * A list whose type is already MutableList is returned itself, so edits reach the caller's
     * list; any other list is copied, and null gives a new empty list.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> asMutableList(list: List<T>?): MutableList<T> =
        (list as? MutableList<T>) ?: list.orEmpty().toMutableList()

    /**
     * Always throws, so the Nothing type lets a call end any branch.
     */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    /** The last element of the progression from [start] to [end] with [step] (step > 0). */
    @JvmStatic
    fun getProgressionLastElement(start: Int, end: Int, step: Int): Int {
        // start == end gives that value, and a start past end returns end unchanged.
        if (start >= end) return end
        // Steps back from end to the nearest value congruent to start modulo step. For example,
        // start 0, end 10 and step 3 give floorMod(1 - 0, 3) = 1 and so 9, the last of 0, 3, 6, 9.
        // floorMod keeps negative starts correct: start -5, end 5 and step 3 give 4.
        return end - Math.floorMod(Math.floorMod(end, step) - Math.floorMod(start, step), step)
    }

    /**
     * Any exception while parsing, such as one from malformed json, yields null, the same result
     * as a json null.
     */
    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T? =
        try {
            // A new Gson with default settings is made on every call.
            Gson().fromJson(json, type)
        } catch (e: Exception) {
            null
        }

    // ---------------------------------------------------------------- images

    /** Loads the image at [url] into Glide's cache so the page shows it at once. */
    @JvmStatic
    fun preloadImage(context: Context?, url: String?) {
        // Nothing is started for a null context or for a null or empty url.
        if (context == null || url.isNullOrEmpty()) return
        // preload() fetches into Glide's caches with no target view; Glide.with throws for an
        // activity that has already been destroyed.
        Glide.with(context).load(url).preload()
    }

    /**
     * preloadUrl and prefetch are the same call.
     */
    @JvmStatic
    fun preloadUrl(context: Context?, url: String?) = preloadImage(context, url)

    @JvmStatic
    fun prefetch(context: Context?, url: String?) = preloadImage(context, url)

    // ---------------------------------------------------------------- formatting

    /** A yuan amount without trailing zeros: 1.50 -> "1.5", 2.0 -> "2". */
    @JvmStatic
    fun formatAmount(amount: Double): String =
        BigDecimal.valueOf(amount).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    /** A fen amount shown in yuan: 150 -> "1.5". */
    @JvmStatic
    fun formatCashRemain(fen: Int): String = formatAmount(fen / 100.0)

    /**
     * The plain integer with no grouping or unit, so 12345 gives 12345.
     */
    @JvmStatic
    fun formatCoinRemain(coin: Int): String = coin.toString()

    /** Counts of ten thousand and more in 万 with one decimal: 12345 -> "1.2万". */
    @JvmStatic
    fun formatCount(count: Int?): String {
        // A null count shows as 0.
        val value = count ?: 0
        // Below 10000, negatives included, the number is shown as it is.
        if (value < 10000) return value.toString()
        // Keeps one decimal, rounded down, then drops a trailing .0: 12999 gives 1.2万 and 20000
        // gives 2万. toPlainString turns the 1E+1 that 100000 produces into 10万.
        return BigDecimal(value).divide(BigDecimal(10000), 1, RoundingMode.DOWN)
            .stripTrailingZeros().toPlainString() + "万"
    }

    /**
     * Same as formatCount.
     */
    @JvmStatic
    fun formatNumber(count: Int): String = formatCount(count)

    /** A byte count as B, KB, MB or GB with two decimals. */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        // GB is the last unit, so 2 TB stays in GB as 2048.00GB.
        val units = arrayOf("B", "KB", "MB", "GB")
        var value = bytes.toDouble()
        var unit = 0
        // 1536 bytes divides once to 1.5 and prints 1.50KB, while 1023 bytes stays 1023.00B.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        // Always two decimals with HALF_UP, and no space before the unit.
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit]
    }

    /**
     * Both pass the possibly null Throwable to the errorMessage extension.
     */
    @JvmStatic
    fun getErrorMessage(t: Throwable?): String = t.errorMessage()

    @JvmStatic
    fun errorMessage(t: Throwable?): String = t.errorMessage()

    // ---------------------------------------------------------------- files

    @JvmStatic
    fun dirSize(file: File?): Long {
        // A null or missing file counts as 0 bytes.
        if (file == null || !file.exists()) return 0L
        if (file.isFile) return file.length()
        // Sums the children recursively; listFiles returns null when the directory cannot be
        // listed, and that counts as 0.
        return file.listFiles()?.sumOf { dirSize(it) } ?: 0L
    }

    /**
     * deleteRecursively returns false if anything was left behind, possibly after deleting part of
     * the tree; null gives false.
     */
    @JvmStatic
    fun deleteDir(file: File?): Boolean = file?.deleteRecursively() ?: false

    // ---------------------------------------------------------------- system

    @JvmStatic
    fun getSystemProperty(key: String): String? =
        try {
            // android.os.SystemProperties is a hidden class reached by reflection, and a missing
            // class or method or any other failure gives null.
            @SuppressLint("PrivateApi")
            val clazz = Class.forName("android.os.SystemProperties")
            // get is static, so invoke takes null as its receiver.
            clazz.getMethod("get", String::class.java).invoke(null, key) as String?
        } catch (e: Exception) {
            null
        }

    /** MIUI 6 and later can draw dark status-bar icons on its own. */
    @JvmStatic
    fun romSupportsDarkIcons(): Boolean =
        (getSystemProperty("ro.miui.ui.version.code")?.toIntOrNull() ?: 0) >= 4

    /** Flyme 4 and later can draw a dark status-bar font on its own. */
    @JvmStatic
    fun romSupportsDarkFont(): Boolean =
        Build.DISPLAY.lowercase().contains("flyme")

    /**
     * Same as romSupportsDarkIcons: a missing or non-numeric ro.miui.ui.version.code counts as 0
     * and gives false, and 4 or more gives true.
     */
    @JvmStatic
    fun supportsDarkStatusBarFont(): Boolean = romSupportsDarkIcons()

    /**
     * Same as romSupportsDarkFont: true when Build.DISPLAY contains flyme in any letter case.
     */
    @JvmStatic
    fun isSpecialRom(): Boolean = romSupportsDarkFont()

    /**
     * Shows a fixed short toast through the application context, so no Activity is needed.
     */
    @JvmStatic
    fun showPayUnavailable() {
        Toast.makeText(dialog.AppContextHolder.getContext(), "你还没有安装微信", Toast.LENGTH_SHORT).show()
    }
}
