package com.lib.common.util

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.lib.common.launchWhenAppFront
import dialog.AppContextHolder
import java.lang.ref.WeakReference

object Toaster {
    // The common toast layouts (text in android.R.id.message, icon in android.R.id.icon); nothing else sets them.
    private var messageLayoutRes = com.lib.common.R.layout.toast_common_layout_only_text
    private var iconLayoutRes = com.lib.common.R.layout.toast_common_layout_with_drawable_left
    private var defaultGravity = Gravity.BOTTOM
    private var topOffset = 0
    private var centerOffset = 0
    private var bottomOffset = 0
    private var currentToast: WeakReference<Toast>? = null
    private val layoutInflater by lazy {
        LayoutInflater.from(AppContextHolder.getContext())
    }

    /** [show] with the default options; a null message shows nothing. */
    @JvmStatic
    fun showMessageDefaults(msg: CharSequence?) {
        if (msg != null) show(msg)
    }

    @JvmStatic
    fun showMessage(msg: CharSequence?) = showMessageDefaults(msg)

    @JvmStatic
    @JvmOverloads
    fun show(
        toastStr: CharSequence,
        isLong: Boolean = false,
        @DrawableRes iconRes: Int? = null,
        gravity: Int? = null,
        yOffset: Int? = null,
    ) {
        val gravityRes = gravity ?: defaultGravity
        // An explicit yOffset wins; otherwise the offset configured for the gravity is used, and 0
        // for any other gravity.
        val offsetRes = yOffset ?: when (gravityRes) {
            Gravity.TOP -> topOffset
            Gravity.CENTER -> centerOffset
            Gravity.BOTTOM -> bottomOffset
            else -> 0
        }

        // Cancels the previous toast first so messages replace each other instead of queuing.
        currentToast?.get()?.cancel()

        // Display is deferred until the app is in front; the weak reference is set only then.
        launchWhenAppFront {
            val toast = Toast(AppContextHolder.getContext()).also {
                currentToast = WeakReference(it)
                // Icon layout is used whenever an icon is given.
                val layoutRes = iconRes?.let { iconLayoutRes } ?: messageLayoutRes
                val view = layoutInflater.inflate(layoutRes, null)
                // The layout must contain a TextView with android.R.id.message, or this throws.
                view.findViewById<TextView>(android.R.id.message)!!.text = toastStr
                iconRes?.let {
                    (view.findViewById<ImageView?>(android.R.id.icon)?.setImageResource(it))
                }
                it.view = view
                it.setGravity(gravityRes, 0, offsetRes)
                it.duration =
                    if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            }
            toast.show()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showCustomView(
        @LayoutRes customLayoutId: Int,
        isLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null,
    ) {
        showCustomView(
            isLong,
            gravity,
            yOffset
        ) {
            layoutInflater.inflate(customLayoutId, null)
        }
    }

    @JvmOverloads
    fun showCustomView(
        isLong: Boolean = false,
        gravity: Int? = null,
        yOffset: Int? = null,
        customViewBuild: () -> View
    ) {
        val gravityRes = gravity ?: defaultGravity
        val offsetRes = yOffset
            ?: when (gravityRes) {
                Gravity.TOP -> topOffset
                Gravity.CENTER -> centerOffset
                Gravity.BOTTOM -> bottomOffset
                else -> 0
            }

        // Same replacement rule as show: the previous toast is cancelled first.
        currentToast?.get()?.cancel()

        launchWhenAppFront {
            val toast = Toast(AppContextHolder.getContext()).also {
                currentToast = WeakReference(it)
                // The builder runs only when the app is in front, so it is not inflated while in
                // background.
                it.view = customViewBuild.invoke()
                it.setGravity(gravityRes, 0, offsetRes)
                it.duration =
                    if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
            }
            toast.show()
        }
    }
}
