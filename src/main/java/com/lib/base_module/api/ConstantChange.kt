/*
 * Fixes this build's identity through constant checks and builds the agreement page URLs from one
 * H5 base.
 */
package com.lib.base_module.api

/**
 * Which app of the family this build is (星剧 is the Xy app), and the agreement pages it links to.
 */
object ConstantChange {

    private const val H5_PAGES = "https://admin.app.example/h5/pages/"

    /**
     * URL_PRIVACY_POLICY_SCROLL_TO_SWITCH appends its query to this value, so the two always
     * change together.
     */
    val URL_PRIVACY_POLICY = H5_PAGES + "privacyPolicy/index.html"

    /** The privacy policy opened at its personalised-recommendation switch. */
    val URL_PRIVACY_POLICY_SCROLL_TO_SWITCH = "$URL_PRIVACY_POLICY?scrollTo=switch"

    val URL_YOUNG_FORGET_PWD = H5_PAGES + "youngForgetPwd/index.html"

    /**
     * This is the only check that returns true. Every isNot* result below is derived from these,
     * so changing one keeps each pair consistent.
     */
    @JvmStatic
    fun isXyApp(): Boolean = true

    @JvmStatic
    fun isXyVipApp(): Boolean = false

    @JvmStatic
    fun isDcApp(): Boolean = false

    @JvmStatic
    fun isDlApp(): Boolean = false

    @JvmStatic
    fun isNotXyApp(): Boolean = !isXyApp()

    @JvmStatic
    fun isNotDcApp(): Boolean = !isDcApp()

    @JvmStatic
    fun isNotDlApp(): Boolean = !isDlApp()

    /**
     * JvmName is needed because the default Java getter of isDcApp would be isDcApp(), which
     * clashes with the function of that name.
     */
    val isDcApp: Boolean
        @JvmName("getIsDcApp") get() = isDcApp()

    val isDlApp: Boolean
        @JvmName("getIsDlApp") get() = isDlApp()

    val isNotDcApp: Boolean
        @JvmName("getIsNotDcApp") get() = isNotDcApp()

    val isNotDlApp: Boolean
        @JvmName("getIsNotDlApp") get() = isNotDlApp()
}

/**
 * The descriptive tags a drama shows in this app of the family. Only the Dc/Dl apps show fewer
 * (their rule is not in these sources); this build (the Xy app) shows them all, unchanged.
 */
fun filterTagsByDiffApp(tags: List<String>?): List<String>? = tags
