/*
 * Collects the app's network endpoints in one singleton: the server's success and unauthorized
 * code strings, a cached production-environment flag, web page URLs computed from AppHosts and the
 * app-variant checks in ConstantChange, and a long list of relative API paths. The computed URLs
 * are getters, so every read re-evaluates the host, the variant checks and the welfare hook. The
 * const paths are copied into callers at compile time. The first use of any non-const member runs
 * the object's initializer, which reads the environment flag.
 */
package com.lib.base_module.api

import com.lib.common.util.SPUtils

/**
 * Being an object, its mutable parts (the lazy flag and welfareABHook) exist once and are shared
 * by every caller in the process.
 */
object NetUrl {
    /**
     * ResParser compares each response's code with this string, and any other value, null
     * included, makes the request fail.
     */
    const val NET_CODE_SUCCESS = "ok"
    /**
     * Like every const here, its value is copied into callers when they compile, so changing it
     * means rebuilding every module that uses it.
     */
    const val NET_CODE_TOKEN_TIME_OUT = "Unauthorized"

    /**
     * Kotlin names the getter of a property that starts with "is" after the property itself.
     * Without this rename, that getter and the isProdEnvironment() function below would both
     * compile to isProdEnvironment() and clash on the JVM.
     */
    @get:JvmName("isProdEnvironmentValue")
    val isProdEnvironment by lazy {
        // lazy reads the stored flag once, on first access, and keeps that value while the object
        // lives, so a later change to the stored setting is not seen until the process restarts.
        // The cast requires the stored value to be a Boolean.
        SPUtils.getGlobalValue(true, "custom_environment_is_prod") as Boolean
    }

    /**
     * Function form of the property, returning the same cached value.
     */
    fun isProdEnvironment(): Boolean = isProdEnvironment

    const val KEY = "YOUR_KEY"

    /** The recommend service the A/B id comes from (AppHosts: the stand-in server when one is set). */
    val AB_ID_URL: String get() = AppHosts.AB_ID_HOST.removeSuffix("/")

    /**
     * Forces the lazy read as soon as the object is initialized. Property initializers and init
     * blocks run in source order, so this block must stay below the lazy declaration. Reading only
     * const values never triggers it, because those are inlined.
     */
    init {
        // 启动时读取一次环境标记
        isProdEnvironment
    }

    // ab id
    const val AB_ID = "get_ab_id"

    // privacy
    val NEW_POLICY_URL
        get() = AppHosts.POLICY_URL

    // 公共web参数
    val REPORT_URL
        get() = AppHosts.REPORT_URL + "?theater_parent_id=%d&theater_num=%d&userid=%s&token=%s"

    /**
     * Rebuilt on each read. ConstantChange.isXyApp() is tested first, so if both variant checks
     * were true its path would win, and any other app gets the general page. The path is appended
     * to MAIN_HOST exactly as written, with no slash added or removed; the middle branch starts
     * with "/" while the other two do not.
     */
    val URL_MEAL_WEB
        get() = AppHosts.MAIN_HOST + if (ConstantChange.isXyApp()) "welfare/v6/meal-watch/index.html" else if (ConstantChange.isXyVipApp()) "/xvdj/meal-watch/index.html" else "general/meal-watch/index.html"

    /**
     * Optional switch consulted only in the isXyApp branch of URL_WELFARE_WEB and invoked again on
     * every read of it. True selects the coins page, while false or an unset hook selects the
     * meal-coin page.
     */
    var welfareABHook: (() -> Boolean)? = null

    /**
     * Same branch order as URL_MEAL_WEB. For example, in the first variant with a hook returning
     * true the result is MAIN_HOST + "coins/welfare/v1/index.html", and with no hook set it is
     * MAIN_HOST + "welfare/v6/meal-coin/index.html".
     */
    val URL_WELFARE_WEB
        get() = AppHosts.MAIN_HOST +
            if (ConstantChange.isXyApp()) {
                // ?.let gives null when the hook is unset, and the elvis below then supplies the
                // same path as the hook's false case.
                welfareABHook?.let {
                    if (it.invoke()) "coins/welfare/v1/index.html" else "welfare/v6/meal-coin/index.html"
                } ?: "welfare/v6/meal-coin/index.html"
            } else if (ConstantChange.isXyVipApp()) "/xvdj/proto-coin/index.html"
            else "/general/coins/welfare/v1/index.html"

    // Account
    const val USER_INFO = "user/v1/account/detail"
    const val GET_LOGIN_CODE = "user/v1/sms/code"
    const val LOGIN_CODE = "user/v1/account/sms/login"
    const val UM_SAVE_LOGIN = "user/v1/account/umeng/login"
    /**
     * The only v3 path in the account group; the login and logout paths around it are v1.
     */
    const val ACCOUNT_LOGIN = "user/v3/account/login"
    const val ACCOUNT_LOGOUT = "user/v1/account/login_out"
    const val LOGOFF = "user/v1/account/remove"

    // ABTest
    const val AB_TEST_CONFIG = "api/mygroupv4"

    // ABTest 2.0
    const val AB_TEST_CONFIG_2 = "abtest/v2/get_exp_group"

    // 运营位配置
    const val OPERATION_CONFIG = "/pop/v1/get_pop_win"

    // Theater
    const val THEATER_LOCK_VIP_JUMP = "/cloud/v1/theater/vip_jump"
    /**
     * Paths from here on are relative and carry their own service prefix and version. Nothing in
     * this object joins them to a host or normalizes slashes, so a leading "/" on some of them is
     * kept as written.
     */
    const val THEATER_TABS_CONFIG = "cloud/v2/theater/classes"
    const val THEATER_DETAIL_RECOMMEND = "v1/theater/detail/recommend"
    const val THEATER_HOME_PAGE = "bff/v1/theater_home_page_parts"
    const val THEATER_HOT_TABS_CONFIG = "lordarix-activity/theater/hot"
    const val HOME_COLLECTED = "v1/theater/classes/recommend"//收藏页
    const val COLLECT_FOR_YOU = "v1/theater/customized_for_you"     //剧荒，你是首选
    const val HOT_RANK_LIST = "v1/theater/real_time_hot_list"// 实时热播
    const val HOME_T_R_CORNER = "v1/campaign/slot"  //T&R角标
    const val THEATER_JUMP_LIST = "v1/theater/jump_list"// 长视频跳转列表
    /**
     * Same string as THEATER_DETAIL_V2 further down, so editing one does not change the other.
     */
    const val THEATER_PARENT_DETAIL = "lordarix-theater/v2/theater_parent/detail"// 分集页面
    const val THEATER_SEARCH = "v3/search" // 搜索
    const val SEARCH_HOT_KEYWORD = "v1/theater/hot_words"
    const val THEATER_SHARE = "v1/theater/share"// 分享跳转短剧信息
    const val REFRESH_VIDEO_URL = "v1/video/play_url"// 视频地址刷新
    const val THEATER_LIST_BY_CLASS_ID = "lordarix-theater/v2/theater_parent/cloud/v2/theater/home_page"// 获取某个标签的短剧列表
    const val VIDEO_DETAIL_RED_PACKAGE = "lordarix-activity/kb/v1/kb_record/list"// 视频详情红包打开状态等
    const val BUY_THEATER_BY_KB = "lordarix-activity/kb/v1/theater/save"// 剧币购买短剧
    const val MINE_HISTORY_LIST = "v2/like/recent_look_list" // 最近浏览列表
    const val MINE_HISTORY_DELETE = "v2/theater/look/record/delete" // 删除最近浏览
    /**
     * VIP_THEATER_GET and COLLECT_TAB_COLLECT_LIST hold this same path, so all three must be kept
     * in step by hand.
     */
    const val MINE_COLLECT_LIST = "v2/theater/collect/record_pre" // 追剧/短剧风格收藏列表
    const val MINE_COLLECT_DELETE = "v2/theater/collect/cancel" // 追剧/短剧风格取消收藏
    const val APPOINTMENT_THEATER_LIST = "v1/appoint/record" // 预约短剧列表
    const val LIKEIT_THEATER_LIST = "v2/like/record" // 点赞短剧列表
    const val MINE_BOOK_COLLECT_LIST = "cloud/v1/theater/collect/book_list" // 书籍收藏列表
    const val DELETE_BOOK_COLLECT = "cloud/v1/theater/collect/book_del"  // mine 书籍收藏删除
    const val VIP_THEATER_GET = "v2/theater/collect/record_pre"
    /**
     * Holds the same string as OPERATION_CONFIG.
     */
    const val VIP_THEATER_INFO = "/pop/v1/get_pop_win"
    const val ALL_RANK_LIST_TABS = "cloud/v1/first_level_ranking/list"  // 全局榜单标签列表
    const val ALL_RANK_SUB_LIST = "cloud/v1/first_level_ranking/detail"
    /**
     * Begins with "/", as THEATER_LOCK_VIP_JUMP does, unlike the other theater paths.
     */
    const val DELETE_PRE_COLLECT = "/v1/theater/collect/delete_pre"
    const val FOLLOW_THEATER = "v1/theater/doing_look_v2"
    const val THEATER_APPOINTMENT = "v1/theater/appointment"// 预约短剧新视频
    const val THEATER_DETAIL_V2 = "lordarix-theater/v2/theater_parent/detail"// 分集页面V2
    const val THEATER_RECOMMEND = "lordarix-theater/v2/theater_parent/v2/theater/recommend"// 推荐页面
    const val SERVICE_TIME = "v1/get_current_time"// 系统时间
    const val REPORT_ACTIVE = "v1/report/active"// 活跃上报
    const val IMEI_ATTRIBUTION = "feedback/v1/report/imei"// 归因上报
    const val THEATER_SAVE = "v1/theater/save"// 收藏短剧
    const val THEATER_LIKE = "v1/theater/like"
    const val THEATER_WATCH_REPORT = "v1/theater/watch/save"// 观看时长上报
    const val THEATER_BASIC_DETAIL = "v1/theater/parent/basic" // 分集页接口
    const val THEATER_CLASS_RECOMMEND = "v1/theater/class/recommend" // 分集页接口

    // visitor mode
    const val THEATER_SIMPLE_LIST = "v1/basic_mode/theater_parent/list"
    /**
     * Starts with "/" while THEATER_SIMPLE_LIST above does not.
     */
    const val THEATER_SIMPLE_PARENT_DETAIL = "/v1/basic_mode/theater_parent/detail"

    // collections
    const val TAB_FIND_COLLECTION_LIST = "v1/theater_parent_set/list"
    const val COLLECTED_COLLECTION_LIST = "v1/theater_parent_set/user_detail"
    const val COLLECTION_DETAILS = "v1/theater_parent_set/detail"
    const val COLLECTION_COLLECTED = "v1/theater_parent_set/doing_look"

    // others
    const val BOT_TOKEN = "v1/bot/token"


    const val THEATER_VIP_GIFTS_RECEIVE = "v1/vip_present/receive_vip" // 领取赠送会员

    // Account   基础配置信息
    const val APP_CONFIG = "v1/config/common_config"
    const val APP_VERSION = "v2/app/version"
    const val CHECK_VERSION_ON_SETTING = "v1/app/check_version"
    const val REJECT_UPGRADE = "v1/app/reject_version"
    const val SAVE_USER_INFO = "app/user/v1/save_info"

    /**
     * A different path from USER_INFO in the account group; the two are not interchangeable.
     */
    const val GET_USER_INFO = "app/user/v1/get_info"

    const val GET_AVATAR_UPLOAD_INFO = "app/user/v1/get_upload_token"

    const val LOCAL_READ = "v1/user/local/read"
    const val LOCAL_SAVE = "v1/user/local/save"

    // LOG
    const val REPORT_CONFIG = "v1/report/game_addiction"

    const val ALIPAY_AUTH_INFO = "v1/cash/alipay/app/authparam"
    const val AUTH_BIND = "v1/cash/oauth_bind"

    // 版本升级
    const val UPDATE_NOTICE = "v1/boot/userUpdate"

    // 绑定信息查询
    const val BIND_INFO = "v1/cash/bindInfo"

    const val SHOW_NOTICE = "v1/boot/isShow"

    // videoPlayer
    const val AD_CONFIG = "v1/ad/config"
    const val AD_DATA_INFO = "lordarix-activity/advert/slot/config"
    const val AD_CONFIG_INFO = "v1/ad/issued_ad"

    // Theater

    const val THEATER_RECORD = "v1/theater/recent_look" // 观看历史上报

    /**
     * Shares the v1/vip_present/ prefix with THEATER_VIP_GIFTS_RECEIVE earlier in the file.
     */
    const val THEATER_VIP_GIFTS_INFO = "v1/vip_present/check_and_info" // 查询免费会员是否开启

    // TodayTask

    const val GOLD_TASK_INFO = "v1/task/info"
    /**
     * Each path in this block repeats the same first segment instead of building on a shared
     * value, so moving that service means editing every line.
     */
    const val CONFIGS_V1 = "lordarix-activity/configs/v1"
    const val TASK_LIST = "lordarix-activity/task/list"
    const val TASK_RECEIVE_REWARD = "lordarix-activity/task/receive_reward"
    const val TASK_RECEIVE_AD_REWARD = "lordarix-activity/task/receive_ad_reward"
    const val TASK_REPORT = "lordarix-activity/task/report"
    const val TASK_SIGN_IN_LIST = "lordarix-activity/sign_in/list"
    const val TASK_SIGN_IN_STATUS_UP = "lordarix-activity/active/status_update"
    const val TASK_SIGN_IN_UPDATE = "lordarix-activity/sign_in/update"

    // upload oss
    const val UPLOAD_OSS = "api/v1/client/upload"

    // uc帐号
    const val USER_GROUP = "user/v1/pack"

    const val USER_CONFIG = "v1/config/user_config"

    // push token
    const val REPORT_PUSH_TOKEN = "/push/v2/token"

    // 注销push token
    const val DELETE_PUSH_TOKEN = "/push/v2/token"

    // 新人广告位
    const val NEW_USER_LOGIN_AND_SIGN = "v1/pop-win/info"
    const val LOGIN_TOP_TEXT = "v1/newuser/text"

    // 新人登录送金币
    const val DELIVERY_USER_DIALOG = "v1/newuser/pop_login_info"
    const val DELIVERY_USER_SIGN_IN = "v1/newuser/get-prize"

    /**
     * Nested under the same v3/search path that THEATER_SEARCH uses.
     */
    const val THEATER_FORECAST = "v3/search/suggest"
    const val THEATER_SCORE = "v1/theater/mark"// 打分
    const val GET_SCORE_RULE = "cloud/v1/theater_parent/scoring_rule"// 获取评分规则
    const val THEATER_GET_MARK = "v1/theater/get_mark"// 拿评分

    // start get report
    const val REPORT_MODEL = "v1/user/action/mode"

    // 新人红包
    const val VERIFY_AND_BIND = "v1/campaign/invitation/bind/code"
    const val NEW_USER_WELFARE_GUIDE = "v1/newuser/info"// 新人评论引导弹窗
    const val NEW_USER_COIN_COLLECTION = "v1/newuser/prize"//新人任务完成领取奖励
    const val RECOMMEND_TEXT = "v1/newuser/retain"// 邀请好友时查询推荐话术
    /**
     * v2 of the path held by NEW_USER_WELFARE_GUIDE. OPEN_NEW_USER_RED_PACKET below is likewise
     * the v2 of NEW_USER_COIN_COLLECTION.
     */
    const val NEW_USER_RED_PACKET_DIALOG_INFO = "v2/newuser/info"//新人引导 信息
    const val OPEN_NEW_USER_RED_PACKET = "v2/newuser/prize"//新人引导打开红包送剧币
    const val NEW_USER_SIGN_IN = "v1/sign/pop-do"
    const val NEW_USER_SIGN_IN_DETAIL = "v2/sign/new_user/detail"//运营位打开每日签到
    const val SIGN_IN_POP = "v2/sign/pop_win"
    const val DAILY_SIGN_IN_DETAIL = "v2/sign/daily/detail"
    const val DAILY_SIGN_IN_WATCH_AD = "v3/sign/claim"// 日常签到 看视频领取奖励
    const val DAILY_WATCH_DRAMA_TASK_INFO = "v1/sign/day_theater_detail"
    const val DAILY_TASK_GOLD_TIP_DIALOG_INFO = "v1/sign/theater_task_pop"
    const val DAILY_TASK_GOLD_TIP_DIALOG_CLICK_REPORT = "v1/sign/client/report"

    // vip
    const val VIP_PAY = "v1/vip/pay"
    const val VIP_SIGN_PAY = "v1/vip/sign_pay"
    const val VIP_OREDR_LIST = "v1/vip/order/buylist"
    const val VIP_OREDR_STATUS = "v1/vip/order/buy_status"
    const val VIP_ORDER_WAIT_PAY = "v1/vip/order/wait_pay"
    const val VIP_ORDER_WAIT_PAY_DETAIL = "v1/vip/order/wait_pay_detail"
    const val VIP_ORDER_WAIT_PAY_CONTINUE = "v1/vip/pay_continue"
    const val VIP_GOODS = "v1/vip/goods/list" // VIP商品列表

    const val ME_HOME_PAGE_CONFIG = "v1/welfare/config" // 获取我的页面配置
    const val WELFARE_TAB_MARK = "v1/box/info"
    const val USER_FEEDBACK = "v1/user_feedback"
    const val USER_FEEDBACK_TAGS = "v1/feedback/tags"

    // welfare 任务中心
    const val TODAY_TASK_PIGGY_BANK_GET = "v3/save_pot/claim"//领取金币接口
    const val TODAY_TASK_SINGLE_COIN_COLLECTION = "v3/sign/day_theater_task"// 看剧领取奖励
    const val TODAY_TASK_COIN_COLLECTION = "v3/sign/sign_multi_stage"// 其他任务领取奖励
    const val TODAY_TASK_WATCH_AD_COIN_COLLECTION = "v3/sign/view_ad"// 签到看广告领取奖励
    const val TODAY_TASK_WELFARE_POP = "v1/welfare/pop"// 任务中心弹窗
    /**
     * A separate path next to TODAY_TASK_WELFARE_POP, which still holds the original one.
     */
    const val TODAY_TASK_WELFARE_POP_V2 = "v1/welfare/pop_v2"// 任务中心弹窗

    // 收藏安利
    const val COLLECT_TAB_COLLECT_LIST = "v2/theater/collect/record_pre"

    const val BANNER_CONFIG = "v1/theater/banner"
    const val FIND_TABS_CONFIG = "v1/find_tab/list"
    const val SEARCH_RANK_LIST = "v1/rank/list"
    const val FEED_CONFIG = "v2/ad/feed_refresh_config"

    // 弹幕
    const val REPORT_BARRAGE_STATUS = "barrage/v1/save_switch"// 上报弹幕状态
    const val LOAD_BARRAGE_BY_ID = "barrage/v1/get_info"// load弹幕
    const val SEND_BARRAGE = "barrage/v2/report_audit"// 发送弹幕

    /**
     * Differs from THEATER_APPOINTMENT only in its last segment; they are two distinct paths.
     */
    const val THEATER_APPOINT = "v1/theater/appoint"

    // 下架客户端短剧跳转
    const val OUT_LINK_THEATER_ID = "v1/ref_theater"

    // 交易
    const val VIP_RULES = "v1/vip/rules"
    const val WITH_DRAWAL = "v3/cash/withdrawal"
    const val WITH_DRAWAL_CHECK = "v1/cash/withdrawal_check"
    const val IS_SHOW_TEENAGER_DIALOG = "v1/user/teenager_mode"
    const val INTEREST_POP = "v1/user_perference/alert"
    const val INTEREST_LIST = "v1/user_perference/list"
    const val INTEREST_SAVE = "v1/user_perference/save"
    const val INTEREST_SHOWED_REPORT = "v1/user_preference/pop_report"
    const val VIP_STATUS = "v1/vip/info"
    const val TICKETS_NUM = "lordarix-activity/kb/v1/account_kb/balance" // 剧币数量
    const val MONEY_RECORDS = "v1/cash/flow" // 剧币金币流水
    const val GLOD_RECORDS = "v1/spec/records" // 金币流水
    const val TICKETS_RECORDS = "v1/vip/tickets_records"// 剧币记录
    const val TICKETS_RECHARGE = "v1/vip/tickets"// 剧币充值
    const val WITH_DRAWAL_INFO = "v2/cash/config/info" // 提现信息
    const val VIP_RECOMMEND = "v1/pay/vip_recommend_pop" // 会员充值提醒弹窗
    const val VIP_RIGHTS_LIST = "v1/vip/benefits" // 会员权益
    const val YOUNG_MODE_STATUS = "v1/teenager_mode/status"// 青少年模式状态
    const val YOUNG_THEATER_LIST = "v1/teenager_mode/theater/parent/list"// 青少年模式短剧列表
    const val MESSAGE_CENTER_LIST = "user/v1/message/get"
    const val MESSAGE_CENTER_UPDATE_READ = "user/v1/message/readed"
    const val MESSAGE_CENTER_RED_DOT = "user/v1/message/isnew"
    const val SHOULD_SHOW_APP_MARKET = "cloud/v1/user/app_scoring_pop_win"
    const val REPORT_OPEN_APP_MARKET = "cloud/v1/user/report_app_scoring_pop_win"
    const val MESSAGE_CENTER_CLICK_REPORT = "user/v1/message/reddot/click"
    /**
     * Begins with "/", unlike most paths in this block.
     */
    const val RED_PACKAGE_OPERA = "/cloud/v3/home_page_position/list" // 运营位配置
    const val LOG_SENDER = "report/report_event_xingju"// 打点
    const val GLOBAL_COIN_DOUBLE = "v3/task_ad/claim"// 任务看视频翻倍
    const val SIGN_IN_DO = "v3/sign/do"// 弹窗领奖
    const val WIDGET_RECOMMEND_THEATERS = "cloud/v1/desktop/theater/recommend" // 桌面推荐短剧
    const val WIDGET_TODAY_SIGN_IN_INFO = "v1/sign/is_sign" // 桌面签到信息
    const val FOLLOW_TASK_CHECK = "v3/task/theater"
    const val SHARE_TASK = "v3/task/share"
    const val LIKE_TASK = "v3/task/like"
    const val RED_PACKET_RAIN = "v1/task/red_rain"
    const val RED_PACKET_RAIN_COIN = "v3/task/red_rain_prize"
    const val RENEW_DETAIL = "v1/vip/renew_detail"
    const val SIGN_REPORT = "v3/sign/escalation"
    const val UPDATE_MSA_OAID_CERT = "v1/config/oaid_cert"
    const val AUTO_BUY_RECORDS = "cloud/v1/kb/records"
    /**
     * Differs from AUTO_BUY_RECORDS only by the singular last segment.
     */
    const val auto_buy_switch = "cloud/v1/kb/record"
    const val INVITER_PACK_CHECK = "v1/campaign/cash_coupon/check"
    const val THEATER_PARENT_DRAGVIEW_OPERATING_CLOSE = "/cloud/v1/position_closed/report"
    const val GET_DETAIL_RECOMMEND = "v1/theater_parent/hot"
    const val DETAIL_RECOMMEND_SHOW = "v1/theater_parent/hot/report"
    const val CANCEL_RED_CIRCLE = "v1/red_dot"
    const val NEED_SHOW_RED_CIRCLE = "v1/red_dot/show"
    /**
     * The remaining paths all sit under v1/vip/, like the VIP group further up, so a change to
     * that prefix has to be made in both places.
     */
    const val  RENEW_CANCEL= "v1/vip/renew_cancel"
    const val  VIP_RETRIEVE= "v1/vip/persuade_stay_pop"
    const val  RETAIN_GOODS= "v1/vip/retain_good"
    const val  STAY_POP= "v1/vip/stay_pop"
    const val  STAY_POP_META= "v1/vip/stay_pop_meta"
    const val  ORIGIN_PRICE_RETRIEVE= "v1/vip/origin_stay_pop"
    const val  FINALLY_RETRIEVE_GOODS= "v1/vip/destination_stay_pop"
    const val  GOODS_RECOMMEND= "v1/vip/goods/recommend"
    const val  ORDER_CANCEL= "v1/vip/order/cancel"
}
