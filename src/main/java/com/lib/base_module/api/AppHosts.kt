/*
 * Builds every request and page host anew on each read. Each host comes from an override property,
 * the release host or the dev host.
 */
package com.lib.base_module.api

import com.lib.base_module.net.UrlConfig

/**
 * The hosts requests and web pages go to. Every host ends with "/". When the system property
 * `xingju.server` holds a base URL (the stand-in server started on this machine), every host
 * points at it instead; it is read on each access, so it can be set at any time before a request.
 * Otherwise the API and H5 hosts follow the app's environment switch (NetUrl.isProdEnvironment):
 * release hosts in production, the dev hosts of UrlConfig outside it.
 */
object AppHosts {

    const val SERVER_PROPERTY = "xingju.server"

    private fun host(release: String, dev: String = release): String {
        val server = System.getProperty(SERVER_PROPERTY)
        // A blank property counts as unset. Hosts passed with a single argument have dev equal to
        // release, so they ignore the environment switch.
        if (server.isNullOrBlank()) return if (dev == release || NetUrl.isProdEnvironment) release else dev
        return if (server.endsWith("/")) server else "$server/"
    }

    /** The API host relative request paths are sent to (the request library's default domain). */
    @JvmStatic
    val API_HOST: String get() = host(UrlConfig.releaseHost, UrlConfig.devHost)

    /** The H5 host of the welfare, meal and other web pages. */
    @JvmStatic
    val MAIN_HOST: String get() = host(UrlConfig.releaseH5, UrlConfig.devH5)

    /** The host push tokens and the notice switch are reported to. */
    @JvmStatic
    val PUSH_URL: String get() = host("https://push.app.example/")

    /** The host of the operation popups (/pop/v1/get_pop_win). */
    @JvmStatic
    val pop_URL: String get() = host("https://pop.app.example/")

    /** The recommend service's host, where the A/B id (get_ab_id) comes from. */
    @JvmStatic
    val AB_ID_HOST: String get() = host("https://recommend.service.example:10004/")

    /** The host event reports (report/report_event_xingju) go to. */
    @JvmStatic
    val LOG_REPORT_URL: String get() = host("https://log.app.example/")

    /**
     * Built on MAIN_HOST, so the policy, report and log-off pages follow the same override and
     * environment choice.
     */
    @JvmStatic
    val POLICY_URL: String get() = MAIN_HOST + "agreement/privacy.html"

    /** The H5 page for reporting a drama; NetUrl.REPORT_URL adds its query. */
    @JvmStatic
    val REPORT_URL: String get() = MAIN_HOST + "report/index.html"

    /** The account deletion (log-off) page. */
    @JvmStatic
    val LOG_PFF_URL: String get() = MAIN_HOST + "logoff/index.html"
}
