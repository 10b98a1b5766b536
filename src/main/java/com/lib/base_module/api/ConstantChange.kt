package com.lib.base_module.api

/**
 * Which of the app's variants this build is (Xy, XyVip, Dc, Dl) and the agreement page URLs that
 * go with it. This build is the Xy app.
 */
object ConstantChange {

    private const val XY = "xy"
    private const val XY_VIP = "xy_vip"
    private const val DC = "dc"
    private const val DL = "dl"

    private const val APP_VARIANT = XY

    @JvmStatic
    fun isXyApp() = APP_VARIANT == XY

    @JvmStatic
    fun isNotXyApp() = !isXyApp()

    @JvmStatic
    fun isXyVipApp() = APP_VARIANT == XY_VIP

    @JvmStatic
    fun isDcApp() = APP_VARIANT == DC

    @JvmStatic
    fun isNotDcApp() = !isDcApp()

    @JvmStatic
    fun isDlApp() = APP_VARIANT == DL

    @JvmStatic
    fun isNotDlApp() = !isDlApp()

    val URL_PRIVACY_POLICY: String get() = AppHosts.POLICY_URL

    /** The privacy policy, scrolled to its personalisation switch. */
    val URL_PRIVACY_POLICY_SCROLL_TO_SWITCH: String get() = AppHosts.POLICY_URL + "?scroll_to=switch"

    /** The young-mode page for a forgotten password. */
    val URL_YOUNG_FORGET_PWD: String get() = AppHosts.MAIN_HOST + "young/forget-password.html"
}
