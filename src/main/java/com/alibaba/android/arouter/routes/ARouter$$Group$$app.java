/*
 * Fills ARouter's route map for group app with one RouteMeta per activity, keyed by path. ARouter
 * runs loadInto once and then answers each navigation by looking the caller's path up in that map.
 * Each RouteMeta carries the target class, the route type, the group and a parameter-type map.
 * When navigation starts from a URI, ARouter uses that map to turn matching query values into
 * typed intent extras. Nothing here starts an activity; the table only describes where each path
 * leads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lordarix.xingju.mine.view.EditProfileActivity;
import com.lordarix.xingju.search.view.SearchActivity;
import com.lordarix.xingju.search.view.SimpleSearchActivity;
import com.lordarix.xingju.setting.interest.MineInterestSettingActivity;
import com.lordarix.xingju.setting.renewal.RenewalDetailActivity;
import com.lordarix.xingju.setting.speed.SpeedSettingActivity;
import com.lordarix.xingju.theatertab.view.AllRankListActivity;
import com.lordarix.xingju.ui.activity.AccountSafeActivity;
import com.lordarix.xingju.ui.activity.AutoBuyRecordActivity;
import com.lordarix.xingju.ui.activity.CommonWebActivity;
import com.lordarix.xingju.ui.activity.FreeKBRecordActivity;
import com.lordarix.xingju.ui.activity.HotSplashActivity;
import com.lordarix.xingju.ui.activity.LikeItAppointmentActivity;
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity;
import com.lordarix.xingju.ui.activity.LogoffActivity;
import com.lordarix.xingju.ui.activity.MainActivity;
import com.lordarix.xingju.ui.activity.MealWebActivity;
import com.lordarix.xingju.ui.activity.MessageCenterActivity;
import com.lordarix.xingju.ui.activity.MineCollectActivity;
import com.lordarix.xingju.ui.activity.MineHistoryActivity;
import com.lordarix.xingju.ui.activity.MineIncomeActivity;
import com.lordarix.xingju.ui.activity.NewKBRechargeActivity;
import com.lordarix.xingju.ui.activity.NewVipPayContinueActivity;
import com.lordarix.xingju.ui.activity.NewVipRechargeActivity;
import com.lordarix.xingju.ui.activity.RechargeConsumptionRecordActivity;
import com.lordarix.xingju.ui.activity.RechargeKbRecordActivity;
import com.lordarix.xingju.ui.activity.SettingActivity;
import com.lordarix.xingju.ui.activity.SimpleActivity;
import com.lordarix.xingju.ui.activity.TheaterDetailActivity;
import com.lordarix.xingju.ui.activity.TheaterHotActivity;
import com.lordarix.xingju.ui.activity.VipRechargeListActivity;
import com.lordarix.xingju.ui.activity.VipRechargeResultActivity;
import com.lordarix.xingju.ui.activity.WelfareDescribeActivity;
import com.lordarix.xingju.ui.activity.WelfareWebActivity;
import com.lordarix.xingju.ui.activity.WithDrawalActivity;
import com.lordarix.xingju.ui.activity.collected.CollectionTheaterListActivity;
import com.lordarix.xingju.ui.activity.collection.VideoCollectionDetailsActivity;
import com.lordarix.xingju.ui.activity.kb.KbHistoryActivity;
import com.lordarix.xingju.ui.activity.redPacketRain.RedPacketRainActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeIntroduceActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeOpenSuccessActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeResetPwdTipActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeSetPwdActivity;
import com.lordarix.xingju.ui.activity.young.YoungModeShortVideoActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * The routes of group "app", as ARouter's annotation processor writes them from the @Route
 * classes (no processor runs in this build). Parameter types are TypeKind ordinals of the
 * classes' @Autowired fields (0 boolean, 3 int, 8 String).
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Map.put replaces on a repeated key, so two routes with one path would leave only the later
   * one. Every key below is distinct.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments are route type, target class, path, group, parameter types, priority and
    // extra. The values -1 and Integer.MIN_VALUE are what an @Route gets when it sets no priority
    // or extra. The group must equal the first path segment, app, because ARouter uses that
    // segment to pick this table.
    atlas.put("/app/collected/collection", RouteMeta.build(RouteType.ACTIVITY, CollectionTheaterListActivity.class, "/app/collected/collection", "app", new java.util.HashMap<String, Integer>(){{put("collected_collection_id", 3);}}, -1, -2147483648));
    // Lookup compares the map key exactly, so a caller must match the key, capital D included, not
    // the lowercased path inside the RouteMeta. With the three int parameters, a URI such as
    // /app/collectionDetails?collection_id=7 delivers the int extra 7, not the string "7".
    atlas.put("/app/collectionDetails", RouteMeta.build(RouteType.ACTIVITY, VideoCollectionDetailsActivity.class, "/app/collectiondetails", "app", new java.util.HashMap<String, Integer>(){{put("collection_id", 3); put("collected_parent_id", 3); put("collection_from_type", 3);}}, -1, -2147483648));
    // With null parameter types, ARouter converts no query values into extras for this route. The
    // screen then gets only what the caller puts on the Postcard.
    atlas.put("/app/consumptionRecord", RouteMeta.build(RouteType.ACTIVITY, KbHistoryActivity.class, "/app/consumptionrecord", "app", null, -1, -2147483648));
    // Example: a URI to /app/ellatia/detail?key_theater_id=42&key_chapter_index=3 yields the int
    // extras key_theater_id 42 and key_chapter_index 3. key_detail_from is absent from the query,
    // so it is not set at all.
    atlas.put("/app/ellatia/detail", RouteMeta.build(RouteType.ACTIVITY, TheaterDetailActivity.class, "/app/ellatia/detail", "app", new java.util.HashMap<String, Integer>(){{put("key_theater_id", 3); put("key_detail_from", 3); put("key_chapter_index", 3);}}, -1, -2147483648));
    atlas.put("/app/freeKbRecord", RouteMeta.build(RouteType.ACTIVITY, FreeKBRecordActivity.class, "/app/freekbrecord", "app", null, -1, -2147483648));
    // Type 8 keeps values as text: /app/main?tab_type=2 gives the String extra "2", so the
    // receiving field has to be a String, not an int.
    atlas.put("/app/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/app/main", "app", new java.util.HashMap<String, Integer>(){{put("tab_type", 8); put("sub_tab_type", 8);}}, -1, -2147483648));
    atlas.put("/app/me/likeit_appointment", RouteMeta.build(RouteType.ACTIVITY, LikeItAppointmentActivity.class, "/app/me/likeit_appointment", "app", new java.util.HashMap<String, Integer>(){{put("extras_intent_type", 3);}}, -1, -2147483648));
    // auto_sign and source are both type 8, so auto_sign=1 in a URI arrives as the text "1".
    atlas.put("/app/meal", RouteMeta.build(RouteType.ACTIVITY, MealWebActivity.class, "/app/meal", "app", new java.util.HashMap<String, Integer>(){{put("auto_sign", 8); put("source", 8);}}, -1, -2147483648));
    atlas.put("/app/mine/message", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/app/mine/message", "app", null, -1, -2147483648));
    // isEdit is type 3, an int, so a URI must carry isEdit=1 rather than isEdit=true. The same
    // holds for showVipDialog, one_key_is_login and isNeedToHot.
    atlas.put("/app/mineCollect", RouteMeta.build(RouteType.ACTIVITY, MineCollectActivity.class, "/app/minecollect", "app", new java.util.HashMap<String, Integer>(){{put("isEdit", 3); put("fromType", 3); put("currentTab", 3);}}, -1, -2147483648));
    atlas.put("/app/mineHistory", RouteMeta.build(RouteType.ACTIVITY, MineHistoryActivity.class, "/app/minehistory", "app", null, -1, -2147483648));
    atlas.put("/app/mineIncome", RouteMeta.build(RouteType.ACTIVITY, MineIncomeActivity.class, "/app/mineincome", "app", new java.util.HashMap<String, Integer>(){{put("index", 3);}}, -1, -2147483648));
    // The types are mixed: fromSource and key_user_group become ints, while key_darpu_range and
    // key_default_checked_productId stay Strings even when they look numeric.
    atlas.put("/app/newKBRecharge", RouteMeta.build(RouteType.ACTIVITY, NewKBRechargeActivity.class, "/app/newkbrecharge", "app", new java.util.HashMap<String, Integer>(){{put("fromSource", 3); put("key_user_group", 3); put("key_darpu_range", 8); put("key_default_checked_productId", 8);}}, -1, -2147483648));
    atlas.put("/app/newVipPayContinue", RouteMeta.build(RouteType.ACTIVITY, NewVipPayContinueActivity.class, "/app/newvippaycontinue", "app", null, -1, -2147483648));
    // Shares key_user_group, key_darpu_range and key_default_checked_productId with
    // /app/newKBRecharge, with the same types, so one query string converts alike for either
    // route.
    atlas.put("/app/newVipRecharge", RouteMeta.build(RouteType.ACTIVITY, NewVipRechargeActivity.class, "/app/newviprecharge", "app", new java.util.HashMap<String, Integer>(){{put("showVipDialog", 3); put("fromPage", 3); put("key_user_group", 3); put("key_darpu_range", 8); put("key_default_checked_productId", 8);}}, -1, -2147483648));
    atlas.put("/app/onKeyLogin", RouteMeta.build(RouteType.ACTIVITY, LoginOneKeyActivity.class, "/app/onkeylogin", "app", new java.util.HashMap<String, Integer>(){{put("one_key_is_login", 3); put("login_from_page", 3);}}, -1, -2147483648));
    atlas.put("/app/rechargeConsumptionRecord", RouteMeta.build(RouteType.ACTIVITY, RechargeConsumptionRecordActivity.class, "/app/rechargeconsumptionrecord", "app", null, -1, -2147483648));
    atlas.put("/app/rechargeRecord", RouteMeta.build(RouteType.ACTIVITY, RechargeKbRecordActivity.class, "/app/rechargerecord", "app", null, -1, -2147483648));
    atlas.put("/app/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/search", "app", null, -1, -2147483648));
    // This entry is out of alphabetical order, which has no effect: routes are found by key, and
    // the map is never scanned in order.
    atlas.put("/app/autoBuyRecord", RouteMeta.build(RouteType.ACTIVITY, AutoBuyRecordActivity.class, "/app/autobuyrecord", "app", null, -1, -2147483648));
    atlas.put("/app/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/setting", "app", null, -1, -2147483648));
    atlas.put("/app/setting/editProfile", RouteMeta.build(RouteType.ACTIVITY, EditProfileActivity.class, "/app/setting/editprofile", "app", null, -1, -2147483648));
    atlas.put("/app/setting/interest", RouteMeta.build(RouteType.ACTIVITY, MineInterestSettingActivity.class, "/app/setting/interest", "app", null, -1, -2147483648));
    atlas.put("/app/setting/renewal", RouteMeta.build(RouteType.ACTIVITY, RenewalDetailActivity.class, "/app/setting/renewal", "app", null, -1, -2147483648));
    atlas.put("/app/setting/speed", RouteMeta.build(RouteType.ACTIVITY, SpeedSettingActivity.class, "/app/setting/speed", "app", null, -1, -2147483648));
    atlas.put("/app/simple/home", RouteMeta.build(RouteType.ACTIVITY, SimpleActivity.class, "/app/simple/home", "app", null, -1, -2147483648));
    atlas.put("/app/simple/search", RouteMeta.build(RouteType.ACTIVITY, SimpleSearchActivity.class, "/app/simple/search", "app", null, -1, -2147483648));
    atlas.put("/app/splash/hot", RouteMeta.build(RouteType.ACTIVITY, HotSplashActivity.class, "/app/splash/hot", "app", null, -1, -2147483648));
    atlas.put("/app/theater/allRankList", RouteMeta.build(RouteType.ACTIVITY, AllRankListActivity.class, "/app/theater/allranklist", "app", new java.util.HashMap<String, Integer>(){{put("isNeedToHot", 3); put("entrance", 3);}}, -1, -2147483648));
    atlas.put("/app/theater/hot", RouteMeta.build(RouteType.ACTIVITY, TheaterHotActivity.class, "/app/theater/hot", "app", null, -1, -2147483648));
    atlas.put("/app/user/accountInfo", RouteMeta.build(RouteType.ACTIVITY, AccountSafeActivity.class, "/app/user/accountinfo", "app", null, -1, -2147483648));
    atlas.put("/app/user/logOff", RouteMeta.build(RouteType.ACTIVITY, LogoffActivity.class, "/app/user/logoff", "app", null, -1, -2147483648));
    atlas.put("/app/vipRechargeList", RouteMeta.build(RouteType.ACTIVITY, VipRechargeListActivity.class, "/app/viprechargelist", "app", null, -1, -2147483648));
    atlas.put("/app/vipRechargeResult", RouteMeta.build(RouteType.ACTIVITY, VipRechargeResultActivity.class, "/app/viprechargeresult", "app", null, -1, -2147483648));
    atlas.put("/app/web/new", RouteMeta.build(RouteType.ACTIVITY, CommonWebActivity.class, "/app/web/new", "app", null, -1, -2147483648));
    // Both welfare parameters are type 8, so go_tool_task=1 in a URI arrives as the String "1".
    atlas.put("/app/welfare", RouteMeta.build(RouteType.ACTIVITY, WelfareWebActivity.class, "/app/welfare", "app", new java.util.HashMap<String, Integer>(){{put("page_source", 8); put("go_tool_task", 8);}}, -1, -2147483648));
    atlas.put("/app/welfare/redPacketRain", RouteMeta.build(RouteType.ACTIVITY, RedPacketRainActivity.class, "/app/welfare/redpacketrain", "app", null, -1, -2147483648));
    atlas.put("/app/welfaredescribe", RouteMeta.build(RouteType.ACTIVITY, WelfareDescribeActivity.class, "/app/welfaredescribe", "app", null, -1, -2147483648));
    atlas.put("/app/withDrawal", RouteMeta.build(RouteType.ACTIVITY, WithDrawalActivity.class, "/app/withdrawal", "app", new java.util.HashMap<String, Integer>(){{put("fromPage", 3);}}, -1, -2147483648));
    atlas.put("/app/young/introduce", RouteMeta.build(RouteType.ACTIVITY, YoungModeIntroduceActivity.class, "/app/young/introduce", "app", null, -1, -2147483648));
    atlas.put("/app/young/main", RouteMeta.build(RouteType.ACTIVITY, YoungModeActivity.class, "/app/young/main", "app", null, -1, -2147483648));
    atlas.put("/app/young/openSuccess", RouteMeta.build(RouteType.ACTIVITY, YoungModeOpenSuccessActivity.class, "/app/young/opensuccess", "app", null, -1, -2147483648));
    // Type 0 is boolean, so forceSwitch=true in a URI becomes the boolean true. The other
    // parameters match /home/playDetail in name and type, minus push_id and entrance_scene.
    atlas.put("/app/young/playVideo", RouteMeta.build(RouteType.ACTIVITY, YoungModeShortVideoActivity.class, "/app/young/playvideo", "app", new java.util.HashMap<String, Integer>(){{put("show_id", 8); put("theater_id", 3); put("from_type", 3); put("from_type_id", 8); put("theater_num", 3); put("duration", 3); put("forceSwitch", 0); put("ext_stat_json", 8);}}, -1, -2147483648));
    atlas.put("/app/young/resetPwdTip", RouteMeta.build(RouteType.ACTIVITY, YoungModeResetPwdTipActivity.class, "/app/young/resetpwdtip", "app", null, -1, -2147483648));
    // type_young_password is the only declared parameter, an int; no other query value becomes a
    // converted extra for this page.
    atlas.put("/app/young/setPwd", RouteMeta.build(RouteType.ACTIVITY, YoungModeSetPwdActivity.class, "/app/young/setpwd", "app", new java.util.HashMap<String, Integer>(){{put("type_young_password", 3);}}, -1, -2147483648));
  }
}
