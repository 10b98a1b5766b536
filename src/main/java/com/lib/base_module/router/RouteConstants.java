/*
 * Shared string keys for navigation: route paths for pages and services, names of the extras
 * passed with them, and fragments matched against incoming links. Nothing here executes; every
 * value is a compile-time constant, inlined into the classes that read it, so those must be
 * rebuilt after a change. Sender and receiver agree only through these exact, case-sensitive
 * strings.
 */
package com.lib.base_module.router;

public class RouteConstants {


    /**
     * Page paths start with a slash and have two or more segments; most begin with /app, while
     * PATH_SIMPLE_PLAYER and PATH_VIDEO_INFO begin with /home.
     */
    public static final String PATH_MAIN = "/app/main";

    public static final String PATH_LOGIN = "/app/login";
    //一键登录
    public static final String PATH_ONE_KEY = "/app/onKeyLogin";
    // 我的页面-账户说明页面
    public static final String PATH_USER_DESC = "/app/user/accountInfo";
    public static final String PATH_FOREGROUND = "/app/foreground";
    public static final String PATH_HOT_SPLASH = "/app/splash/hot";

    public static final String PATH_SIMPLE_HOME = "/app/simple/home";
    public static final String PATH_SIMPLE_SEARCH = "/app/simple/search";

    public static final String PATH_THEATER_HOT = "/app/theater/hot";

    public static final String PATH_RANK_LIST = "/app/rank";

    public static final String PATH_ALL_RANK_LIST = "/app/theater/allRankList";

    public static final String PATH_SIMPLE_PLAYER = "/home/simplePlayer";

    public static final String PATH_ELLATIA_DETAIL = "/app/ellatia/detail";

    public static final String PATH_SEARCH = "/app/search";

    public static final String PATH_WELFARE = "/app/welfare";

    public static final String PATH_WELFARE_DESCRIBE = "/app/welfaredescribe";

    public static final String PATH_WITH_DRAWAL = "/app/withDrawal";

    public static final String PATH_MINE_MESSAGE = "/app/mine/message";

    public static final String PATH_MINE_INCOME = "/app/mineIncome";

    public static final String PATH_MINE_COLLECT = "/app/mineCollect";

    public static final String PATH_MINE_LIKEIT_APPOINTMENT = "/app/me/likeit_appointment";

    public static final String PATH_COLLECTED_COLLECTION = "/app/collected/collection";

    public static final String PATH_VIDEO_INFO = "/home/playDetail";

    public static final String PATH_VIDEO_COLLECTION_DETAILS = "/app/collectionDetails";

    public static final String PATH_IMAGE_BROWSE = "/app/image/browse";

    public static final String PATH_RECHARGE_RECORD = "/app/rechargeRecord";

    public static final String PATH_FREE_KB_RECORD = "/app/freeKbRecord";

    public static final String PATH_CONSUMPTION_RECORD = "/app/consumptionRecord";

    public static final String PATH_AUTO_BUY_RECORD = "/app/autoBuyRecord";

    public static final String PATH_EDIT_PROFILE = "/app/setting/editProfile";

    /**
     * This value is a prefix of PATH_EDIT_PROFILE and of the interest, renewal and speed setting
     * paths, so a startsWith test on it matches all of them, not just this page.
     */
    public static final String PATH_USER_SETTING = "/app/setting";
    public static final String PATH_SETTING_INTEREST = "/app/setting/interest";
    public static final String PATH_SETTING_RENEWAL = "/app/setting/renewal";
    public static final String PATH_USER_LOGOFF = "/app/user/logOff";
    /**
     * Likewise PATH_WEB is a prefix of PATH_COMMON_WEB, so compare these two with equals.
     */
    public static final String PATH_WEB = "/app/web";
    public static final String PATH_COMMON_WEB = "/app/web/new";

    public static final String PATH_REDPACKET_RAIN = "/app/welfare/redPacketRain";

    public static final String PATH_RECHARGE_CONSUMPTION_RECORD = "/app/rechargeConsumptionRecord";

    public static final String PATH_MEAL = "/app/meal";

    public static final String PATH_NEW_KB_RECHARGE = "/app/newKBRecharge";

    public static final String PATH_MINE_HISTORY = "/app/mineHistory";

    public static final String PATH_SPEED_GLOBAL_SETTING = "/app/setting/speed";

    public static final String PATH_NEW_VIP_RECHARGE = "/app/newVipRecharge";

    public static final String PATH_NEW_VIP_PAY_CONTINUE = "/app/newVipPayContinue";

    public static final String PATH_NEW_VIP_RECHARGE_LIST = "/app/vipRechargeList";

    public static final String PATH_NEW_VIP_RECHARGE_RESULT = "/app/vipRechargeResult";

    /**
     * All six /app/young paths share that prefix, so the group can be recognised by it.
     */
    public static final String PATH_YOUNG_MODE_MAIN = "/app/young/main";

    public static final String PATH_YOUNG_MODE_INTRODUCE = "/app/young/introduce";

    public static final String PATH_YOUNG_MODE_SET_PWD = "/app/young/setPwd";

    public static final String PATH_YOUNG_MODE_RESET_PWD_TIP = "/app/young/resetPwdTip";

    public static final String PATH_YOUNG_MODE_OPEN_SUCCESS = "/app/young/openSuccess";

    public static final String PATH_YOUNG_MODE_PLAY_VIDEO = "/app/young/playVideo";

    /**
     * The only int constant; every other member is a String.
     */
    public static final int SEARCH_CODE = 1001;

    /**
     * From here on values are bare key names rather than paths, apart from the single-segment
     * service paths and the ://app/go link fragments.
     */
    public static final String WEB_URL = "url";

    public static final String TITLE = "title";

    public static final String COLLECTED_COLLECTION_ID = "collected_collection_id";

    /**
     * The value begins with collected_ although the name says COLLECTION, and it differs from
     * COLLECTION_ID below.
     */
    public static final String COLLECTION_PARENT_ID = "collected_parent_id";

    public static final String TAB_TYPE = "tab_type";

    public static final String SUB_TAB_TYPE = "sub_tab_type";

    /**
     * Keys mix snake_case, camelCase and a capitalised form, so copy each value exactly rather
     * than inferring it from the constant name.
     */
    public static final String FORCE_SWITCH = "forceSwitch";

    public static final String IMAGE_LIST = "imageList";

    public static final String IMAGE_POSITION = "image_position";

    /**
     * The key is the plain word type, so it collides with any other extra that uses that literal
     * name.
     */
    public static final String SEARCH_TYPE = "type";

    public static final String EXTRAS_INTENT_TYPE = "extras_intent_type";

    public static final String PARAM_MOBILE = "mobile";

    public static final String DURATION = "duration";

    public static final String D_LOADING = "dShowLoading";

    /**
     * Capitalised as UserId; String keys are case-sensitive, so userId would not match.
     */
    public static final String USER_ID = "UserId";
    /**
     * Service paths have one segment, unlike the page paths above.
     */
    public static final String USER_SERVICE = "/user_service";

    public static final String LOGIN_SERVICE = "/login_service";

    public static final String ALL_RANK_LIST_IS_NEED_TO_HOT = "isNeedToHot";

    public static final String LOGIN_FROM_PAGE = "login_from_page";

    /**
     * 用于扫码集合的code
     */
    public static final String QR_ITEMS_CODE = "code";

    //PUSH推送
    public static final String EXPORT_URL = "exportUrl";

    /**
     * pushid here and push_id in PUSH_ID are separate keys; they do not alias each other.
     */
    public static final String EXPORT_ID = "pushid";

    public static final String EXPORT_NAME = "pushname";

    //Push跳转协议内页面
    public static final String HIDE_NAV = "hide_nav";

    public static final String KEYWORD = "keyWord";

    //PUSH上报需要的id
    public static final String PUSH_ID = "push_id";

    public static final String ENTRANCE = "entrance";

    //点击serial搜索字符串
    public static final String THEATER = "://app/go/theater";
    //点击tab搜索字符串
    public static final String HOME_PAGE = "://app/go/home";
    //点击tab搜索字符串
    public static final String MINE = "://app/go/mine";

    /**
     * A bare host name with no scheme or slashes, while the ://app/go fragments above begin with
     * the separator so they can be matched after any scheme.
     */
    public static final String HOST = "jiuzhou";

    public static final String EXT_STAT_JSON = "ext_stat_json";

    //短剧ID
    public static final String THEATER_ID = "theater_id";

    //短剧NUM
    public static final String THEATER_NUM = "theater_num";

    //短剧名称
    public static final String THEATER_NAME = "theater_name";

    //页面来源
    public static final String PAGE_SOURCE = "page_source";

    //自动续购页面来源
    public static final String AUTO_SIGN = "auto_sign";

    //广告ID
    public static final String SHOW_ID = "show_id";

    /**
     * Bare scheme names without ://; http is also a prefix of https, so a startsWith check on http
     * alone accepts both.
     */
    public static final String SCHEME_XC_H5_HTTPS = "https";

    public static final String SCHEME_XC_H5_HTTP = "http";
    //去工具页
    public static final String GO_TOOL_TASK = "go_tool_task";

    //定向红包使用字段
    public static final String SHELVE_DIALOG_FRAGMENT_SERVICE = "/pid";
    public static final String ENTRANCE_SCENE = "entrance_scene";
    public static final String TYPE_PAGE = "type_page";
    public static final String SOURCE = "source";

    /**
     * FROM_TYPE, FROM_TYPE_ID and COLLECTION_FROM_TYPE are three separate keys, though from_type
     * appears inside the other two values, so a contains test would confuse them.
     */
    public static final String FROM_TYPE = "from_type";
    public static final String FROM_TYPE_ID = "from_type_id";
    public static final String PAGE_NAME = "page_name";

    public static final String COLLECTION_FROM_TYPE = "collection_from_type";
    public static final String COLLECTION_ID = "collection_id";


    public static final String ONE_KEY_IS_LOGIN = "one_key_is_login";

    //青少年模式需要的参数

    public static final String TYPE_YOUNG_PASSWORD = "type_young_password";
}
