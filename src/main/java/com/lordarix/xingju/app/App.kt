/*
 * Application startup: onCreate sets up the shared utilities, storage, routing and the HTTP client
 * in a fixed order. It then registers activity lifecycle callbacks and foreground listeners.
 * initRouter fills ARouter's route cache so ARouter.init can load the route tables without
 * scanning, then sets RouterJump's interception and logging hooks.
 */
package com.lordarix.xingju.app

import activityhelper.PageStackLifecycleCallbacks
import activityhelper.StartAppForegroundListener
import activityhelper.WarmSplashForegroundListener
import android.app.Application
import android.util.Log
import app.config2.ActivityLifecycleTracker
import app.config2.AppConfig
import app.config2.ActivityStack
import app.config2.PendingTaskRunner
import app.lifecycle.AppForegroundTracker
import app.service.AppApiHelper
import app.vip.VipUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.Consts
import com.blankj.utilcode.util.Utils
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.http.DefaultHttpClient
import com.lordarix.xingju.ui.activity.SplashActivity
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import rxhttp.RxHttpPlugins
import stat.AppLaunchForegroundListener

/**
 * The application: sets up what every screen expects before the first one opens. SDKs that
 * collect data wait for the privacy consent (AppInitHelper.initSdk); only Umeng's pre-init,
 * which collects nothing, runs here.
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // AppContextHolder hands out this application (through Utils.getApp())
        Utils.init(this)
        // MMKV must be initialised before any MMKV instance is opened.
        MMKV.initialize(this)
        // Pages check it at creation; a page that protectApp() replaces restarts at the splash
        AppConfig.instance = AppConfig(this).apply { activityClass = SplashActivity::class.java }
        initRouter()
        // Sets the OkHttp client that every RxHttp request is sent with.
        RxHttpPlugins.init(DefaultHttpClient.client)
        UMConfigure.preInit(this, AppInitHelper.UM_APP_KEY, ConfigPresenter.getChannel())

        // Application calls lifecycle callbacks in the order they were registered, so this tracker
        // sees each activity event before the page stack callbacks do.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        registerActivityLifecycleCallbacks(PageStackLifecycleCallbacks())
        registerActivityLifecycleCallbacks(AppForegroundTracker {
            Log.i("appLog", "app went to the background")
        })
        ActivityStack.addForegroundListener(PendingTaskRunner())
        ActivityStack.addForegroundListener(StartAppForegroundListener())
        ActivityStack.addForegroundListener(WarmSplashForegroundListener())
        ActivityStack.addForegroundListener(AppLaunchForegroundListener)
    }

    private fun initRouter() {
        // ARouter finds its route tables by scanning the APK's dex files on a new install and keeps
        // their names in a cache for later starts. Where no dex can be scanned (a JVM host) the scan
        // finds nothing, so the cache is filled here with the tables this app has, under the
        // installed version, and ARouter.init loads them from it.
        val info = packageManager.getPackageInfo(packageName, 0)
        // commit writes synchronously, so the cache is in place when ARouter.init reads it below.
        // Each table gets the routes package prefix, so "ARouter$$Root$$app" becomes
        // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
        getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit()
            .putStringSet(Consts.AROUTER_SP_KEY_MAP, ROUTE_TABLES.map { "${Consts.ROUTE_ROOT_PAKCAGE}.$it" }.toSet())
            .putString(Consts.LAST_VERSION_NAME, info.versionName)
            .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
            .commit()
        // Must follow the cache write above.
        ARouter.init(this)

        RouterJump.interruptLoginActionListener = VipUtils()
        RouterJump.interruptYoungModeListener = AppApiHelper()
        // Logs each path that RouterJump passes to it.
        RouterJump.onPreRouteCallback = { path -> Log.i("startUri", "route $path") }
        // No page takes a web link over: RouterJump.toWeb opens it in /app/web/new (CommonWebActivity)
        RouterJump.toWebHook = { _, _ -> false }
    }

    /**
     * The \$ escapes keep the literal dollar signs in these class names, which Kotlin would
     * otherwise read as string templates.
     */
    companion object {
        /** The route tables in com.alibaba.android.arouter.routes (arouter-api's own and the app's). */
        private val ROUTE_TABLES = listOf(
            "ARouter\$\$Root\$\$arouterapi",
            "ARouter\$\$Providers\$\$arouterapi",
            "ARouter\$\$Root\$\$app",
            "ARouter\$\$Root\$\$base_module",
            "ARouter\$\$Providers\$\$base_module",
        )
    }
}
