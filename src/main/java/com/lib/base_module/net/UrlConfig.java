/*
 * Fixed base URLs, one per server environment, for the web pages, the API host and the upgrade
 * config service; all end in a slash, and the upgrade service offers only a production and a debug
 * entry.
 */
package com.lib.base_module.net;

/**
 * Fields are compile-time String constants, inlined into the classes that read them, so those must
 * be rebuilt after a change.
 */
public class UrlConfig {
    /**
     * dev----测试服
     * daily----预发布
     * gray----灰度
     * release---正式服
     */

    /**
     * h5域名
     */
    public static final String releaseH5 = "https://web.app.example/";//正式
    public static final String grayH5 = " https://web-gray.app.example/";//灰度
    public static final String dailyH5 = "https://web-daily.app.example/";//预发布
    public static final String devH5 = "https://web-dev.app.example/";//测试

    /**
     * host域名
     */
    //正式
    public static final String releaseHost = "https://api.app.example/";
    //测试
    public static final String devHost = "https://dev-api.app.example/";
    //灰度
    public static final String grayHost = "https://gray-api.app.example/";
    //预发布
    public static final String dailyHost = "https://daily-api.app.example/";

    /**
     * 升级域名
     */
    //正式
    public static final String releaseUpgrade = "https://appconfig.app.example/";
    //测试
    public static final String debugUpgrade = "https://daily-appconfig.app.example/";


}
