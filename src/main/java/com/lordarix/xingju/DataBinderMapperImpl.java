/*
 * Turns Android layout resource ids into data-binding objects for the 296 layouts listed here, and
 * answers the reverse and naming lookups that the androidx DataBinderMapper contract asks for.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each R.layout id to a local number from 1 to 296. getDataBinder
 * splits that number into groups of 50, handles groups 0 and 1 in its own switch and hands groups
 * 2 to 5 to bindLayoutsGroup2 through bindLayoutsGroup5. A binding is built only when the root
 * view's tag equals the expected "layout/<name>_0" string. getLayoutId maps such a tag back to its
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names property numbers through
 * InnerBrLookup.
 */
package com.lordarix.xingju;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.databinding.ABindingImpl;
import com.lordarix.xingju.databinding.ActivityAboutUsBindingImpl;
import com.lordarix.xingju.databinding.ActivityAccountSafeBindingImpl;
import com.lordarix.xingju.databinding.ActivityAllRankListBindingImpl;
import com.lordarix.xingju.databinding.ActivityAutoBuyRecordBindingImpl;
import com.lordarix.xingju.databinding.ActivityBaseWebBindingImpl;
import com.lordarix.xingju.databinding.ActivityCollectCollectedBindingImpl;
import com.lordarix.xingju.databinding.ActivityCommonWebBindingImpl;
import com.lordarix.xingju.databinding.ActivityDebugBindingImpl;
import com.lordarix.xingju.databinding.ActivityEditProfileBindingImpl;
import com.lordarix.xingju.databinding.ActivityFreeKbRecordBindingImpl;
import com.lordarix.xingju.databinding.ActivityKbConsumptionRecordActivityBindingImpl;
import com.lordarix.xingju.databinding.ActivityKbHistoryBindingImpl;
import com.lordarix.xingju.databinding.ActivityLikeitAppointmentBindingImpl;
import com.lordarix.xingju.databinding.ActivityLoginBindingImpl;
import com.lordarix.xingju.databinding.ActivityLoginVerificationCodeBindingImpl;
import com.lordarix.xingju.databinding.ActivityLogoffBindingImpl;
import com.lordarix.xingju.databinding.ActivityMainBindingImpl;
import com.lordarix.xingju.databinding.ActivityMealWebBindingImpl;
import com.lordarix.xingju.databinding.ActivityMessageBindingImpl;
import com.lordarix.xingju.databinding.ActivityMineCollectBindingImpl;
import com.lordarix.xingju.databinding.ActivityMineHistoryBindingImpl;
import com.lordarix.xingju.databinding.ActivityMineIncomeBindingImpl;
import com.lordarix.xingju.databinding.ActivityMineInterestSettingBindingImpl;
import com.lordarix.xingju.databinding.ActivityNewKbRechargeBindingImpl;
import com.lordarix.xingju.databinding.ActivityNewVipPayContinueBindingImpl;
import com.lordarix.xingju.databinding.ActivityNewVipRechargeBindingImpl;
import com.lordarix.xingju.databinding.ActivityOneKeyLoginBindingImpl;
import com.lordarix.xingju.databinding.ActivityRankListBindingImpl;
import com.lordarix.xingju.databinding.ActivityRechargeConsumptionRecordBindingImpl;
import com.lordarix.xingju.databinding.ActivityRechargeKbRecordBindingImpl;
import com.lordarix.xingju.databinding.ActivityRedPacketRainBindingImpl;
import com.lordarix.xingju.databinding.ActivitySearchBindingImpl;
import com.lordarix.xingju.databinding.ActivitySettingBindingImpl;
import com.lordarix.xingju.databinding.ActivityShortVideoBindingImpl;
import com.lordarix.xingju.databinding.ActivitySimpleBindingImpl;
import com.lordarix.xingju.databinding.ActivitySimpleSearchBindingImpl;
import com.lordarix.xingju.databinding.ActivitySimpleVideoBindingImpl;
import com.lordarix.xingju.databinding.ActivitySpeedSettingBindingImpl;
import com.lordarix.xingju.databinding.ActivitySplashBindingImpl;
import com.lordarix.xingju.databinding.ActivityTheaterDetailBindingImpl;
import com.lordarix.xingju.databinding.ActivityTheaterHotBindingImpl;
import com.lordarix.xingju.databinding.ActivityVideoCollectionDetailsBindingImpl;
import com.lordarix.xingju.databinding.ActivityVipRechargeListBindingImpl;
import com.lordarix.xingju.databinding.ActivityVipRechargeResultBindingImpl;
import com.lordarix.xingju.databinding.ActivityWelfareDescribeBindingImpl;
import com.lordarix.xingju.databinding.ActivityWelfareWebBindingImpl;
import com.lordarix.xingju.databinding.ActivityWithDrawalBindingImpl;
import com.lordarix.xingju.databinding.ActivityYoungIntroduceBindingImpl;
import com.lordarix.xingju.databinding.ActivityYoungModeBindingImpl;
import com.lordarix.xingju.databinding.ActivityYoungOpenSuccessBindingImpl;
import com.lordarix.xingju.databinding.ActivityYoungPlayVideoBindingImpl;
import com.lordarix.xingju.databinding.ActivityYoungResetPwdTipBindingImpl;
import com.lordarix.xingju.databinding.ActivityYoungSetPasswordBindingImpl;
import com.lordarix.xingju.databinding.BarrageReportItemLayoutBindingImpl;
import com.lordarix.xingju.databinding.BottomBarrageLayoutBindingImpl;
import com.lordarix.xingju.databinding.CustomTabIndicatorMaintabFindBindingImpl;
import com.lordarix.xingju.databinding.CustomTabIndicatorSearchResultBindingImpl;
import com.lordarix.xingju.databinding.DialogAdH5BindingImpl;
import com.lordarix.xingju.databinding.DialogAddFavBindingImpl;
import com.lordarix.xingju.databinding.DialogAppMarketBindingImpl;
import com.lordarix.xingju.databinding.DialogBarrageInputLayoutBindingImpl;
import com.lordarix.xingju.databinding.DialogBarrageReportBindingImpl;
import com.lordarix.xingju.databinding.DialogChangeBindTipBindingImpl;
import com.lordarix.xingju.databinding.DialogChooseImgPickTypeBindingImpl;
import com.lordarix.xingju.databinding.DialogCoinBagBindingImpl;
import com.lordarix.xingju.databinding.DialogCoinBoxBindingImpl;
import com.lordarix.xingju.databinding.DialogCoinNewUserBindingImpl;
import com.lordarix.xingju.databinding.DialogCoinNewUserSucceedBindingImpl;
import com.lordarix.xingju.databinding.DialogCoinRedPacketRainBindingImpl;
import com.lordarix.xingju.databinding.DialogCoinWidgetBindingImpl;
import com.lordarix.xingju.databinding.DialogCommonBindingImpl;
import com.lordarix.xingju.databinding.DialogDailyGoldTipBindingImpl;
import com.lordarix.xingju.databinding.DialogDatePickBindingImpl;
import com.lordarix.xingju.databinding.DialogDebugPwdInputBindingImpl;
import com.lordarix.xingju.databinding.DialogDeleteBindingImpl;
import com.lordarix.xingju.databinding.DialogDeliverUserLoginSuccessedBindingImpl;
import com.lordarix.xingju.databinding.DialogDeliveryUserTipBindingImpl;
import com.lordarix.xingju.databinding.DialogFirstVipWelfareOpenBindingImpl;
import com.lordarix.xingju.databinding.DialogFullModeBindingImpl;
import com.lordarix.xingju.databinding.DialogGenderPickBindingImpl;
import com.lordarix.xingju.databinding.DialogHuaweiBarrageInputLayoutBindingImpl;
import com.lordarix.xingju.databinding.DialogLoginBindingImpl;
import com.lordarix.xingju.databinding.DialogLoginCheckPrivacyBindingImpl;
import com.lordarix.xingju.databinding.DialogLogoutBindingImpl;
import com.lordarix.xingju.databinding.DialogMemberExperienceBindingImpl;
import com.lordarix.xingju.databinding.DialogMemberExpireBindingImpl;
import com.lordarix.xingju.databinding.DialogNewCoinChargeBindingImpl;
import com.lordarix.xingju.databinding.DialogNewLoginGuideBindingImpl;
import com.lordarix.xingju.databinding.DialogNewRecommendVideoBindingImpl;
import com.lordarix.xingju.databinding.DialogNewTheaterDetailBindingImpl;
import com.lordarix.xingju.databinding.DialogNewUserRedPacketBindingImpl;
import com.lordarix.xingju.databinding.DialogNewVipBindingImpl;
import com.lordarix.xingju.databinding.DialogNewVipOrderBindingImpl;
import com.lordarix.xingju.databinding.DialogPermissionAlertBindingImpl;
import com.lordarix.xingju.databinding.DialogPrivacyBindingImpl;
import com.lordarix.xingju.databinding.DialogPrivacyCancleBindingImpl;
import com.lordarix.xingju.databinding.DialogRecommendWidgetGuideBindingImpl;
import com.lordarix.xingju.databinding.DialogRenewalBackBindingImpl;
import com.lordarix.xingju.databinding.DialogScoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


/**
 * Each override answers one question about the layouts listed here and nothing else. An id outside
 * INTERNAL_LAYOUT_ID_LOOKUP yields null from both getDataBinder overloads, a tag outside
 * InnerLayoutIdLookup yields 0 from getLayoutId, and an unknown property number yields null from
 * convertBrIdToString. Those empty answers differ from the exceptions thrown when a known layout's
 * root view has no tag or the wrong one. A caller can therefore tell "not a layout of this mapper"
 * apart from "this layout's view carries a bad tag".
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1, never 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads any result not above 0 as a layout this mapper does not own. The
   * constants run from 1 to 296 with no gap. Each value alone decides its dispatch group as (value
   * - 1) / 50, so the value must match the switch that holds its case.
   */
  private static final int LAYOUT_A = 1;

  /**
   * Value 2 falls in group (2 - 1) / 50 = 0, so getDataBinder builds this binding in its first
   * inline switch, and only when the view's tag reads exactly "layout/activity_about_us_0".
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYALLRANKLIST = 4;

  private static final int LAYOUT_ACTIVITYAUTOBUYRECORD = 5;

  private static final int LAYOUT_ACTIVITYBASEWEB = 6;

  private static final int LAYOUT_ACTIVITYCOLLECTCOLLECTED = 7;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 8;

  /**
   * Value 9 gives (9 - 1) / 50 = 0. Ids 1 to 50 share group 0, so renumbering that pushes an id
   * past 50 must also move its case into the group-1 switch. If the constant and the switch
   * disagree, the inner switch breaks out with no match and getDataBinder returns null instead of
   * a binding.
   */
  private static final int LAYOUT_ACTIVITYDEBUG = 9;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 10;

  private static final int LAYOUT_ACTIVITYFREEKBRECORD = 11;

  private static final int LAYOUT_ACTIVITYKBCONSUMPTIONRECORDACTIVITY = 12;

  private static final int LAYOUT_ACTIVITYKBHISTORY = 13;

  private static final int LAYOUT_ACTIVITYLIKEITAPPOINTMENT = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYLOGINVERIFICATIONCODE = 16;

  private static final int LAYOUT_ACTIVITYLOGOFF = 17;

  /**
   * Worked path for this value: R.layout.activity_main looks up to 18, (18 - 1) / 50 = 0, and the
   * group-0 case for 18 constructs ActivityMainBindingImpl when the tag is
   * "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMEALWEB = 19;

  private static final int LAYOUT_ACTIVITYMESSAGE = 20;

  private static final int LAYOUT_ACTIVITYMINECOLLECT = 21;

  private static final int LAYOUT_ACTIVITYMINEHISTORY = 22;

  private static final int LAYOUT_ACTIVITYMINEINCOME = 23;

  private static final int LAYOUT_ACTIVITYMINEINTERESTSETTING = 24;

  private static final int LAYOUT_ACTIVITYNEWKBRECHARGE = 25;

  private static final int LAYOUT_ACTIVITYNEWVIPPAYCONTINUE = 26;

  private static final int LAYOUT_ACTIVITYNEWVIPRECHARGE = 27;

  private static final int LAYOUT_ACTIVITYONEKEYLOGIN = 28;

  /**
   * Value 29 and LAYOUT_ACTIVITYALLRANKLIST (4) both sit in group 0 but expect different tags,
   * "layout/activity_rank_list_0" and "layout/activity_all_rank_list_0". The tag test is an exact
   * string match, so one layout's root never passes the other's check.
   */
  private static final int LAYOUT_ACTIVITYRANKLIST = 29;

  private static final int LAYOUT_ACTIVITYRECHARGECONSUMPTIONRECORD = 30;

  private static final int LAYOUT_ACTIVITYRECHARGEKBRECORD = 31;

  private static final int LAYOUT_ACTIVITYREDPACKETRAIN = 32;

  private static final int LAYOUT_ACTIVITYSEARCH = 33;

  private static final int LAYOUT_ACTIVITYSETTING = 34;

  private static final int LAYOUT_ACTIVITYSHORTVIDEO = 35;

  private static final int LAYOUT_ACTIVITYSIMPLE = 36;

  private static final int LAYOUT_ACTIVITYSIMPLESEARCH = 37;

  private static final int LAYOUT_ACTIVITYSIMPLEVIDEO = 38;

  private static final int LAYOUT_ACTIVITYSPEEDSETTING = 39;

  /**
   * This value, 40, is built in group 0. The separate layout hot_splash_activity has its own
   * number, 182, and is built in bindLayoutsGroup3, so the two share neither a case nor a tag.
   */
  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYTHEATERDETAIL = 41;

  private static final int LAYOUT_ACTIVITYTHEATERHOT = 42;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTIONDETAILS = 43;

  private static final int LAYOUT_ACTIVITYVIPRECHARGELIST = 44;

  private static final int LAYOUT_ACTIVITYVIPRECHARGERESULT = 45;

  private static final int LAYOUT_ACTIVITYWELFAREDESCRIBE = 46;

  private static final int LAYOUT_ACTIVITYWELFAREWEB = 47;

  /**
   * The constant is spelled without separators but maps to the layout activity_with_drawal. Its
   * tag check therefore compares against "layout/activity_with_drawal_0", not against the
   * constant's spelling.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 48;

  private static final int LAYOUT_ACTIVITYYOUNGINTRODUCE = 49;

  /**
   * Value 50 is the last id of group 0: (50 - 1) / 50 = 49 / 50 = 0 under integer division. The
   * subtraction of 1 in getDataBinder exists for this boundary. Without it 50 / 50 would be 1, and
   * id 50 would go to the group-1 switch, which has no case for it, so getDataBinder would return
   * null.
   */
  private static final int LAYOUT_ACTIVITYYOUNGMODE = 50;

  /**
   * Value 51 opens group 1: (51 - 1) / 50 = 1. Ids 51 to 100 are built in the second inline switch
   * of getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYYOUNGOPENSUCCESS = 51;

  private static final int LAYOUT_ACTIVITYYOUNGPLAYVIDEO = 52;

  private static final int LAYOUT_ACTIVITYYOUNGRESETPWDTIP = 53;

  private static final int LAYOUT_ACTIVITYYOUNGSETPASSWORD = 54;

  private static final int LAYOUT_BARRAGEREPORTITEMLAYOUT = 55;

  private static final int LAYOUT_BOTTOMBARRAGELAYOUT = 56;

  /**
   * Value 57 gives (57 - 1) / 50 = 1, so its case sits in the group-1 switch, next to the other
   * ids from 51 to 100.
   */
  private static final int LAYOUT_CUSTOMTABINDICATORMAINTABFIND = 57;

  private static final int LAYOUT_CUSTOMTABINDICATORSEARCHRESULT = 58;

  private static final int LAYOUT_DIALOGADH5 = 59;

  private static final int LAYOUT_DIALOGADDFAV = 60;

  private static final int LAYOUT_DIALOGAPPMARKET = 61;

  private static final int LAYOUT_DIALOGBARRAGEINPUTLAYOUT = 62;

  private static final int LAYOUT_DIALOGBARRAGEREPORT = 63;

  private static final int LAYOUT_DIALOGCHANGEBINDTIP = 64;

  private static final int LAYOUT_DIALOGCHOOSEIMGPICKTYPE = 65;

  private static final int LAYOUT_DIALOGCOINBAG = 66;

  private static final int LAYOUT_DIALOGCOINBOX = 67;

  private static final int LAYOUT_DIALOGCOINNEWUSER = 68;

  private static final int LAYOUT_DIALOGCOINNEWUSERSUCCEED = 69;

  /**
   * Value 70 lands in group 1, while LAYOUT_ACTIVITYREDPACKETRAIN (32) lands in group 0. Layouts
   * with similar names can be handled in different switches; only the number decides where.
   */
  private static final int LAYOUT_DIALOGCOINREDPACKETRAIN = 70;

  private static final int LAYOUT_DIALOGCOINWIDGET = 71;

  private static final int LAYOUT_DIALOGCOMMON = 72;

  private static final int LAYOUT_DIALOGDAILYGOLDTIP = 73;

  private static final int LAYOUT_DIALOGDATEPICK = 74;

  private static final int LAYOUT_DIALOGDEBUGPWDINPUT = 75;

  private static final int LAYOUT_DIALOGDELETE = 76;

  private static final int LAYOUT_DIALOGDELIVERUSERLOGINSUCCESSED = 77;

  private static final int LAYOUT_DIALOGDELIVERYUSERTIP = 78;

  private static final int LAYOUT_DIALOGFIRSTVIPWELFAREOPEN = 79;

  private static final int LAYOUT_DIALOGFULLMODE = 80;

  private static final int LAYOUT_DIALOGGENDERPICK = 81;

  private static final int LAYOUT_DIALOGHUAWEIBARRAGEINPUTLAYOUT = 82;

  private static final int LAYOUT_DIALOGLOGIN = 83;

  private static final int LAYOUT_DIALOGLOGINCHECKPRIVACY = 84;

  private static final int LAYOUT_DIALOGLOGOUT = 85;

  private static final int LAYOUT_DIALOGMEMBEREXPERIENCE = 86;

  private static final int LAYOUT_DIALOGMEMBEREXPIRE = 87;

  private static final int LAYOUT_DIALOGNEWCOINCHARGE = 88;

  private static final int LAYOUT_DIALOGNEWLOGINGUIDE = 89;

  private static final int LAYOUT_DIALOGNEWRECOMMENDVIDEO = 90;

  /**
   * Value 91 is built in group 1. LAYOUT_ACTIVITYTHEATERDETAIL (41) is a separate layout in group
   * 0 with the tag "layout/activity_theater_detail_0".
   */
  private static final int LAYOUT_DIALOGNEWTHEATERDETAIL = 91;

  private static final int LAYOUT_DIALOGNEWUSERREDPACKET = 92;

  private static final int LAYOUT_DIALOGNEWVIP = 93;

  private static final int LAYOUT_DIALOGNEWVIPORDER = 94;

  private static final int LAYOUT_DIALOGPERMISSIONALERT = 95;

  private static final int LAYOUT_DIALOGPRIVACY = 96;

  private static final int LAYOUT_DIALOGPRIVACYCANCLE = 97;

  private static final int LAYOUT_DIALOGRECOMMENDWIDGETGUIDE = 98;

  private static final int LAYOUT_DIALOGRENEWALBACK = 99;

  /**
   * Value 100 is the last id of group 1: (100 - 1) / 50 = 1. DialogScoreBindingImpl is also the
   * last binding class named in the imports. Every id above 100 is built in a group helper that
   * writes its class with the full package name.
   */
  private static final int LAYOUT_DIALOGSCORE = 100;

  /**
   * Value 101 is the first id routed out of getDataBinder: (101 - 1) / 50 = 2 selects
   * bindLayoutsGroup2. Its tag "layout/dialog_score_simple_0" shares a prefix with dialog_score's,
   * but the equality test is exact, so neither layout's view passes the other's check.
   */
  private static final int LAYOUT_DIALOGSCORESIMPLE = 101;

  private static final int LAYOUT_DIALOGSHARE = 102;

  private static final int LAYOUT_DIALOGSIGNIN = 103;

  private static final int LAYOUT_DIALOGSIGNINTASKDAILY = 104;

  private static final int LAYOUT_DIALOGSIGNINTASKNEWUSER = 105;

  private static final int LAYOUT_DIALOGSIMPLEMODE = 106;

  private static final int LAYOUT_DIALOGSWIPELEFT = 107;

  private static final int LAYOUT_DIALOGTEENAGERMODEL = 108;

  private static final int LAYOUT_DIALOGTHEATERADUNLOCK = 109;

  private static final int LAYOUT_DIALOGTHEATERSUBTABFILTER = 110;

  /**
   * Value 111 gives (111 - 1) / 50 = 2, so bindLayoutsGroup2 holds the case that builds its
   * binding.
   */
  private static final int LAYOUT_DIALOGTHEATERVIPBACK = 111;

  private static final int LAYOUT_DIALOGTODAYTASK = 112;

  private static final int LAYOUT_DIALOGTWOVIPRETRIEVEGOODS = 113;

  private static final int LAYOUT_DIALOGUNBINDTIP = 114;

  private static final int LAYOUT_DIALOGUNWITHDRAWAL = 115;

  private static final int LAYOUT_DIALOGVIDEOLOCKWITHLAUNCHVIP = 116;

  private static final int LAYOUT_DIALOGVIDEOLOCKWITHVIP = 117;

  private static final int LAYOUT_DIALOGVIPFINALRETRIEVEGOODS = 118;

  private static final int LAYOUT_DIALOGVIPMERGED = 119;

  private static final int LAYOUT_DIALOGVIPORIGINALPRICERETRIEVEGOODS = 120;

  private static final int LAYOUT_DIALOGVIPRETRIEVEGOODS = 121;

  private static final int LAYOUT_DIALOGVIPRETRIEVENORMAL = 122;

  private static final int LAYOUT_DIALOGVIPRIGHTS = 123;

  private static final int LAYOUT_DIALOGVIPTHEATER = 124;

  private static final int LAYOUT_DIALOGVIPTHEATERITEM = 125;

  private static final int LAYOUT_DIALOGWIDGETFAILGUIDE = 126;

  private static final int LAYOUT_DIALOGWITHDRAWALSUCCESSED = 127;

  private static final int LAYOUT_DIALOGWITHDRAWFAILREASON = 128;

  private static final int LAYOUT_DIALOGWXNOPAY = 129;

  /**
   * Value 130 is the first fragment layout, yet it stays in group 2 because 129 / 50 = 2. Groups
   * follow the numbers, not the kind of layout.
   */
  private static final int LAYOUT_FRAGMENTALLRANKLISTCOMMON = 130;

  private static final int LAYOUT_FRAGMENTAPPUPGRADELAYOUT = 131;

  private static final int LAYOUT_FRAGMENTCOLLECT = 132;

  private static final int LAYOUT_FRAGMENTCOLLECTBOOK = 133;

  private static final int LAYOUT_FRAGMENTCOLLECTTAB = 134;

  private static final int LAYOUT_FRAGMENTCOLLECTTHEATER = 135;

  private static final int LAYOUT_FRAGMENTFIND = 136;

  private static final int LAYOUT_FRAGMENTFINDBOOK = 137;

  private static final int LAYOUT_FRAGMENTFINDTAB = 138;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOHISTORY = 139;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOHOT = 140;

  private static final int LAYOUT_FRAGMENTKBCONSUMERHISTORY = 141;

  private static final int LAYOUT_FRAGMENTKBGETHISTORY = 142;

  private static final int LAYOUT_FRAGMENTME = 143;

  private static final int LAYOUT_FRAGMENTMINEAPPOINTMENT = 144;

  private static final int LAYOUT_FRAGMENTMINECOLLECTBOOK = 145;

  private static final int LAYOUT_FRAGMENTMINECOLLECTTHEATER = 146;

  private static final int LAYOUT_FRAGMENTMINEINCOMEGOLD = 147;

  private static final int LAYOUT_FRAGMENTMINEINCOMEMONEY = 148;

  private static final int LAYOUT_FRAGMENTMINELIKEIT = 149;

  /**
   * Value 150 is the last id of group 2: (150 - 1) / 50 = 2, so bindLayoutsGroup2 builds it and
   * bindLayoutsGroup3 never sees it.
   */
  private static final int LAYOUT_FRAGMENTRANKRULE = 150;

  /**
   * Value 151 opens group 3: (151 - 1) / 50 = 3, so bindLayoutsGroup3 holds its case.
   */
  private static final int LAYOUT_FRAGMENTSEARCHFORECAST = 151;

  private static final int LAYOUT_FRAGMENTSEARCHHOME = 152;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 153;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTBOOK = 154;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTTHEATER = 155;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHFORECAST = 156;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHHOME = 157;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHRESULT = 158;

  private static final int LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER = 159;

  private static final int LAYOUT_FRAGMENTSQUARE = 160;

  private static final int LAYOUT_FRAGMENTTHEATER = 161;

  private static final int LAYOUT_FRAGMENTTHEATERBOOK = 162;

  private static final int LAYOUT_FRAGMENTTHEATERHOT = 163;

  /**
   * Values 163 and 164 are two separate layouts, fragment_theater_hot and fragment_theater_hot_v1,
   * both in group 3. Each case compares against its own full tag, so they are never confused.
   */
  private static final int LAYOUT_FRAGMENTTHEATERHOTV1 = 164;

  private static final int LAYOUT_FRAGMENTTHEATERSUBLIST = 165;

  private static final int LAYOUT_FRAGMENTTHEATERTAB = 166;

  private static final int LAYOUT_FRAGMENTVIDEO = 167;

  private static final int LAYOUT_FRAGMENTVIPGIFTSSUCCESS = 168;

  private static final int LAYOUT_FRAGMENTVIPGIFTSTIP = 169;

  private static final int LAYOUT_FRAGMENTWELFAREWEB = 170;

  /**
   * Value 171 gives (171 - 1) / 50 = 3, so bindLayoutsGroup3 builds this binding.
   */
  private static final int LAYOUT_HOLDERPLAYSIMPLEVIDEODETAIL = 171;

  private static final int LAYOUT_HOLDERPLAYVIDEO = 172;

  private static final int LAYOUT_HOLDERPLAYVIDEOAD = 173;

  private static final int LAYOUT_HOLDERPLAYVIDEODETAILV2 = 174;

  private static final int LAYOUT_HOLDERPLAYVIDEOEMPTY = 175;

  private static final int LAYOUT_HOLDERPLAYVIDEORECOMMENDAD = 176;

  private static final int LAYOUT_HOLDERPLAYVIDEORECOMMENDV2 = 177;

  private static final int LAYOUT_HOLDERYOUNGMODEPLAY = 178;

  /**
   * Value 179 falls in group 3 along with the other ids from 151 to 200.
   */
  private static final int LAYOUT_HOTLISTITEMGOLDLAYOUT = 179;

  private static final int LAYOUT_HOTLISTITEMLAYOUT = 180;

  private static final int LAYOUT_HOTRANKLISTITEMLAYOUT = 181;

  private static final int LAYOUT_HOTSPLASHACTIVITY = 182;

  private static final int LAYOUT_ITEMALLRANKLISTSUBTAB = 183;

  private static final int LAYOUT_ITEMCOLLECTIONALLRANKLIST = 184;

  private static final int LAYOUT_ITEMCOLLECTIONCOLLECTED = 185;

  private static final int LAYOUT_ITEMCOLLECTIONDETAILVIDEOSV2 = 186;

  private static final int LAYOUT_ITEMCOLLECTIONFINDTAB = 187;

  private static final int LAYOUT_ITEMCOLLECTIONTOPVIDEOS = 188;

  private static final int LAYOUT_ITEMCOUNTDESCALLRANKLIST = 189;

  private static final int LAYOUT_ITEMDIALOGSIGNINTASKNORMAL = 190;

  private static final int LAYOUT_ITEMFINDHOTTOPVIDEOS = 191;

  private static final int LAYOUT_ITEMFINDHOTVIDEOSV2 = 192;

  private static final int LAYOUT_ITEMGETHOSTORY = 193;

  private static final int LAYOUT_ITEMMAINMENUINMAINACT = 194;

  private static final int LAYOUT_ITEMMEBANNER = 195;

  private static final int LAYOUT_ITEMMESSAGECENTER = 196;

  private static final int LAYOUT_ITEMMINEAPPOINTMENT = 197;

  private static final int LAYOUT_ITEMMINELIKEIT = 198;

  private static final int LAYOUT_ITEMOPERATIONTABLISTSTAGGERED = 199;

  /**
   * Value 200 is the last id of group 3: (200 - 1) / 50 = 3.
   */
  private static final int LAYOUT_ITEMRANKLISTSEARCHHOME = 200;

  /**
   * Value 201 opens group 4: (201 - 1) / 50 = 4, so bindLayoutsGroup4 builds it.
   */
  private static final int LAYOUT_ITEMREASONWITHDRAWFAILDIALOG = 201;

  private static final int LAYOUT_ITEMRULEALLRANKLIST = 202;

  private static final int LAYOUT_ITEMSEARCHFORECASTWORD = 203;

  private static final int LAYOUT_ITEMSEARCHHOTKEYWORDSTHEATERTAB = 204;

  private static final int LAYOUT_ITEMSEARCHRESULTBOOK = 205;

  private static final int LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATER = 206;

  private static final int LAYOUT_ITEMTHEATERALLRANKLIST = 207;

  private static final int LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG = 208;

  private static final int LAYOUT_ITEMTHEATERRANKLISTSEARCHHOME = 209;

  private static final int LAYOUT_ITEMTHEATERRECOMMENDCHOSENUMDIALOG = 210;

  private static final int LAYOUT_ITEMTHEATERSUBTABINFILTERDIALOG = 211;

  private static final int LAYOUT_ITEMTHEATERSUBTABTITLEINFILTERDIALOG = 212;

  private static final int LAYOUT_ITEMTHEATERTABFINDCOLLECTION = 213;

  private static final int LAYOUT_ITEMTHEATERTABSECONDARYCATE = 214;

  private static final int LAYOUT_ITEMTHEATERTABLISTNORMALTHEATER = 215;

  private static final int LAYOUT_ITEMTHEATERTABLISTNORMALWITHVIP = 216;

  private static final int LAYOUT_ITEMTHEATERTABLISTSTAGGEREDTHEATER = 217;

  private static final int LAYOUT_ITEMTHEATERTABLISTTHEME = 218;

  private static final int LAYOUT_ITEMTHEATERTABLISTTHEMETHEATER = 219;

  private static final int LAYOUT_ITEMTHEATERTABLISTTITLE = 220;

  private static final int LAYOUT_ITEMTHEATERTABLISTTOP = 221;

  /**
   * Value 222 gives (222 - 1) / 50 = 4. The trailing 2 in the name is part of the layout name
   * item_theater_unlock_remind2, so the tag checked is "layout/item_theater_unlock_remind2_0".
   */
  private static final int LAYOUT_ITEMTHEATERUNLOCKREMIND2 = 222;

  private static final int LAYOUT_ITEMVIDEOPLAY = 223;

  private static final int LAYOUT_ITEMVIDEOSIMPLEPLAY = 224;

  private static final int LAYOUT_LASTPLAYBOTTOMLAYOUT = 225;

  private static final int LAYOUT_LAYOUTAUTOBUYITEM = 226;

  private static final int LAYOUT_LAYOUTDIALOGKANVERTICALGOODSITEM = 227;

  private static final int LAYOUT_LAYOUTDIALOGSIGNINITEM = 228;

  private static final int LAYOUT_LAYOUTDIALOGVIPGOODSITEM = 229;

  /**
   * Value 230 maps to layout_dialog_vip_goods_item2, which is a separate layout from
   * layout_dialog_vip_goods_item (229). Both are in group 4, each with its own tag.
   */
  private static final int LAYOUT_LAYOUTDIALOGVIPGOODSITEM2 = 230;

  private static final int LAYOUT_LAYOUTDIALOGVIPRIGHTSITEM = 231;

  private static final int LAYOUT_LAYOUTFRAGMENTBOOKCOLLECTITEM = 232;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTBOOKMOREITEM = 233;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTEMPTYITEM = 234;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTITEM = 235;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTMOREITEM = 236;

  private static final int LAYOUT_LAYOUTFRAGMENTCOLLECTIONITEM = 237;

  private static final int LAYOUT_LAYOUTFRAGMENTRECOMMENDITEM = 238;

  private static final int LAYOUT_LAYOUTFRAGMENTRECOMMENDTITLEITEM = 239;

  private static final int LAYOUT_LAYOUTFREEKBRECORDITEM = 240;

  private static final int LAYOUT_LAYOUTHOTTAGSITEM = 241;

  private static final int LAYOUT_LAYOUTKBCONSUMPTIONRECORDITEM = 242;

  private static final int LAYOUT_LAYOUTMINEBOOKCOLLECTITEM = 243;

  private static final int LAYOUT_LAYOUTMINECOLLECTCOLLECTIONITEM = 244;

  private static final int LAYOUT_LAYOUTMINECOLLECTITEM = 245;

  private static final int LAYOUT_LAYOUTMINEINCOMEITEMCASH = 246;

  private static final int LAYOUT_LAYOUTMINEINCOMEITEMGOLD = 247;

  private static final int LAYOUT_LAYOUTNEWMECOLLECTITEM = 248;

  private static final int LAYOUT_LAYOUTNEWRECOMMENDITEM = 249;

  /**
   * Value 250 is the last id of group 4. The static table pairs it with
   * R.layout.layout_ellatia_like_item, and bindLayoutsGroup4 builds
   * LayoutEllatiaLikeItemBindingImpl for it. The constant's spelling does not match that layout's
   * name, so search by the layout name, not by the constant, when tracing this entry.
   */
  private static final int LAYOUT_LAYOUTPLAYLETLIKEITEM = 250;

  /**
   * Value 251 opens group 5: (251 - 1) / 50 = 5, so bindLayoutsGroup5 builds it.
   */
  private static final int LAYOUT_LAYOUTRECHARGEKBRECORDITEM = 251;

  private static final int LAYOUT_LAYOUTSEARCHGRIDRESULTITEM = 252;

  private static final int LAYOUT_LAYOUTSEARCHRESULTITEM = 253;

  private static final int LAYOUT_LAYOUTSEARCHRESULTMATCHITEM = 254;

  private static final int LAYOUT_LAYOUTSIMPLETHEATERITEM = 255;

  private static final int LAYOUT_LAYOUTSIMPLETHEATERITEMTOP = 256;

  private static final int LAYOUT_LAYOUTTASKLISTITEM = 257;

  private static final int LAYOUT_LAYOUTVIPGOODSITEM = 258;

  private static final int LAYOUT_LAYOUTVIPTIPSITEM = 259;

  private static final int LAYOUT_LAYOUTWITHDRAWALITEM = 260;

  private static final int LAYOUT_LAYOUTWITHDRAWSTAGEITEM = 261;

  private static final int LAYOUT_LAYOUTWLFARESIGNINITEM = 262;

  private static final int LAYOUT_LAYOUTWLFARETASKITEM = 263;

  private static final int LAYOUT_LAYOUTYOUNGMODEITEM = 264;

  /**
   * Value 265 gives (265 - 1) / 50 = 5. popup_barrage_report is distinct from
   * dialog_barrage_report (63) and barrage_report_item_layout (55), each with its own tag and
   * group.
   */
  private static final int LAYOUT_POPUPBARRAGEREPORT = 265;

  private static final int LAYOUT_POPUPBOTTOMRECOMMANDTHEATER = 266;

  private static final int LAYOUT_POPUPTOPMSGCONTAINER = 267;

  private static final int LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS = 268;

  private static final int LAYOUT_RANKLISTITEMLAYOUT = 269;

  private static final int LAYOUT_RANKLISTITEMTAGBLACKLAYOUT = 270;

  private static final int LAYOUT_RANKLISTITEMTAGGOLDLAYOUT = 271;

  private static final int LAYOUT_RANKLISTITEMTAGLAYOUT = 272;

  /**
   * Value 273 sits in group 5 even though its layout name ends in "activity". Grouping follows the
   * number, not the kind of screen.
   */
  private static final int LAYOUT_RENEWALDETAILACTIVITY = 273;

  private static final int LAYOUT_SETTINGINTERESTCATETITLE = 274;

  private static final int LAYOUT_SETTINGINTERESTGENDERITEM = 275;

  private static final int LAYOUT_SETTINGINTERESTGENDERTITLE = 276;

  private static final int LAYOUT_SETTINGINTERESTITEMLAYOUT = 277;

  private static final int LAYOUT_SHAREDIALOGBOTTOMMENUITEM = 278;

  private static final int LAYOUT_SIMPLEBARRAGELAYOUT = 279;

  private static final int LAYOUT_SIMPLEBARRAGELAYOUTV2 = 280;

  private static final int LAYOUT_SPEEDMENUITEMLAYOUT = 281;

  private static final int LAYOUT_SPEEDMENULAYOUT = 282;

  private static final int LAYOUT_SPEEDSETTINGITEMLAYOUT = 283;

  /**
   * Values 284 and 285 are two status layouts in group 5, each checked against its own
   * "layout/status_layout_..._0" tag.
   */
  private static final int LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM = 284;

  private static final int LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM = 285;

  private static final int LAYOUT_TAGSEARCHHISTORY = 286;

  private static final int LAYOUT_TAGSEARCHHOTWORD = 287;

  private static final int LAYOUT_THEATERDETAILUNLOCKVIEW = 288;

  private static final int LAYOUT_THEATERTABBARTABITEM = 289;

  private static final int LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS = 290;

  private static final int LAYOUT_TOASTFOLLOWTASKCOMPLETE = 291;

  private static final int LAYOUT_TOASTTODAYTASKADCOMPLETE = 292;

  private static final int LAYOUT_TOASTVIP = 293;

  private static final int LAYOUT_VIDEODESCSECONDARYTAGITEM = 294;

  private static final int LAYOUT_WELFARECIRCLE = 295;

  /**
   * Value 296 is the highest local number: (296 - 1) / 50 = 5, so group 5 holds ids 251 to 296, 46
   * in all. Group 5 can take ids up to 300. Id 301 would give 300 / 50 = 6, which matches no outer
   * case, and getDataBinder would return null.
   */
  private static final int LAYOUT_WITHDRAWSTAGE = 296;

  /**
   * Keys are R.layout resource ids, and values are the local numbers declared above. The initial
   * capacity of 296 equals the number of puts in the static block, so filling the table never
   * grows its arrays. SparseIntArray keeps its keys sorted and finds them by binary search, so
   * each lookup takes about 9 comparisons, since 2^9 = 512 is the first power of two above 296.
   * Both getDataBinder overloads read this table.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(296);

  static {
    // The static block runs once, when the class is initialized and before any of its methods can
    // run, so the first getDataBinder call already reads a filled table. The order of the puts
    // does not affect lookups, because SparseIntArray sorts keys as they are inserted. Each
    // R.layout field is a distinct resource id, so no put here overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.a, LAYOUT_A);
    // Each put pairs a resource id with the constant of the same layout. The constant decides the
    // dispatch group, so pairing a resource id with the wrong constant would send its view to
    // another layout's case, where the tag check would throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_all_rank_list, LAYOUT_ACTIVITYALLRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_auto_buy_record, LAYOUT_ACTIVITYAUTOBUYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_base_web, LAYOUT_ACTIVITYBASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_collect_collected, LAYOUT_ACTIVITYCOLLECTCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_common_web, LAYOUT_ACTIVITYCOMMONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_debug, LAYOUT_ACTIVITYDEBUG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_free_kb_record, LAYOUT_ACTIVITYFREEKBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_kb_consumption_record_activity, LAYOUT_ACTIVITYKBCONSUMPTIONRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_kb_history, LAYOUT_ACTIVITYKBHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_likeit_appointment, LAYOUT_ACTIVITYLIKEITAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_login_verification_code, LAYOUT_ACTIVITYLOGINVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    // Worked lookup: get(R.layout.activity_main) returns 18 after this put. The resource id of a
    // layout not listed here is absent and returns 0, which getDataBinder reads as "not mine".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_meal_web, LAYOUT_ACTIVITYMEALWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_mine_collect, LAYOUT_ACTIVITYMINECOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_mine_history, LAYOUT_ACTIVITYMINEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_mine_income, LAYOUT_ACTIVITYMINEINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_mine_interest_setting, LAYOUT_ACTIVITYMINEINTERESTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_new_kb_recharge, LAYOUT_ACTIVITYNEWKBRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_new_vip_pay_continue, LAYOUT_ACTIVITYNEWVIPPAYCONTINUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_new_vip_recharge, LAYOUT_ACTIVITYNEWVIPRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_one_key_login, LAYOUT_ACTIVITYONEKEYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_rank_list, LAYOUT_ACTIVITYRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_recharge_consumption_record, LAYOUT_ACTIVITYRECHARGECONSUMPTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_recharge_kb_record, LAYOUT_ACTIVITYRECHARGEKBRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_red_packet_rain, LAYOUT_ACTIVITYREDPACKETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_short_video, LAYOUT_ACTIVITYSHORTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_simple, LAYOUT_ACTIVITYSIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_simple_search, LAYOUT_ACTIVITYSIMPLESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_simple_video, LAYOUT_ACTIVITYSIMPLEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_speed_setting, LAYOUT_ACTIVITYSPEEDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    // R.layout.activity_theater_detail maps to 41, which gives group (41 - 1) / 50 = 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_theater_detail, LAYOUT_ACTIVITYTHEATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_theater_hot, LAYOUT_ACTIVITYTHEATERHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_video_collection_details, LAYOUT_ACTIVITYVIDEOCOLLECTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_vip_recharge_list, LAYOUT_ACTIVITYVIPRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_vip_recharge_result, LAYOUT_ACTIVITYVIPRECHARGERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_welfare_describe, LAYOUT_ACTIVITYWELFAREDESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_welfare_web, LAYOUT_ACTIVITYWELFAREWEB);
    // The resource field activity_with_drawal maps to LAYOUT_ACTIVITYWITHDRAWAL, 48. Constant and
    // layout are spelled differently but refer to the same entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_with_drawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_young_introduce, LAYOUT_ACTIVITYYOUNGINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_young_mode, LAYOUT_ACTIVITYYOUNGMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_young_open_success, LAYOUT_ACTIVITYYOUNGOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_young_play_video, LAYOUT_ACTIVITYYOUNGPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_young_reset_pwd_tip, LAYOUT_ACTIVITYYOUNGRESETPWDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.activity_young_set_password, LAYOUT_ACTIVITYYOUNGSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.barrage_report_item_layout, LAYOUT_BARRAGEREPORTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.bottom_barrage_layout, LAYOUT_BOTTOMBARRAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.custom_tab_indicator_maintab_find, LAYOUT_CUSTOMTABINDICATORMAINTABFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.custom_tab_indicator_search_result, LAYOUT_CUSTOMTABINDICATORSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_ad_h5, LAYOUT_DIALOGADH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_add_fav, LAYOUT_DIALOGADDFAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_app_market, LAYOUT_DIALOGAPPMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_barrage_input_layout, LAYOUT_DIALOGBARRAGEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_barrage_report, LAYOUT_DIALOGBARRAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_change_bind_tip, LAYOUT_DIALOGCHANGEBINDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_choose_img_pick_type, LAYOUT_DIALOGCHOOSEIMGPICKTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_coin_bag, LAYOUT_DIALOGCOINBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_coin_box, LAYOUT_DIALOGCOINBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_coin_new_user, LAYOUT_DIALOGCOINNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_coin_new_user_succeed, LAYOUT_DIALOGCOINNEWUSERSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_coin_red_packet_rain, LAYOUT_DIALOGCOINREDPACKETRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_coin_widget, LAYOUT_DIALOGCOINWIDGET);
    // R.layout.dialog_common maps to 72, which gives group (72 - 1) / 50 = 1, so the second inline
    // switch of getDataBinder builds its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_daily_gold_tip, LAYOUT_DIALOGDAILYGOLDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_date_pick, LAYOUT_DIALOGDATEPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_debug_pwd_input, LAYOUT_DIALOGDEBUGPWDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_deliver_user_login_successed, LAYOUT_DIALOGDELIVERUSERLOGINSUCCESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_delivery_user_tip, LAYOUT_DIALOGDELIVERYUSERTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_first_vip_welfare_open, LAYOUT_DIALOGFIRSTVIPWELFAREOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_full_mode, LAYOUT_DIALOGFULLMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_gender_pick, LAYOUT_DIALOGGENDERPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_huawei_barrage_input_layout, LAYOUT_DIALOGHUAWEIBARRAGEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_login, LAYOUT_DIALOGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_login_check_privacy, LAYOUT_DIALOGLOGINCHECKPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_logout, LAYOUT_DIALOGLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_member_experience, LAYOUT_DIALOGMEMBEREXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_member_expire, LAYOUT_DIALOGMEMBEREXPIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_coin_charge, LAYOUT_DIALOGNEWCOINCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_login_guide, LAYOUT_DIALOGNEWLOGINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_recommend_video, LAYOUT_DIALOGNEWRECOMMENDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_theater_detail, LAYOUT_DIALOGNEWTHEATERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_user_red_packet, LAYOUT_DIALOGNEWUSERREDPACKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_vip, LAYOUT_DIALOGNEWVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_new_vip_order, LAYOUT_DIALOGNEWVIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_permission_alert, LAYOUT_DIALOGPERMISSIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_privacy_cancle, LAYOUT_DIALOGPRIVACYCANCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_recommend_widget_guide, LAYOUT_DIALOGRECOMMENDWIDGETGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_renewal_back, LAYOUT_DIALOGRENEWALBACK);
    // R.layout.dialog_score maps to 100, the last number handled inside getDataBinder itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_score, LAYOUT_DIALOGSCORE);
    // R.layout.dialog_score_simple maps to 101, the first number handed to bindLayoutsGroup2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_score_simple, LAYOUT_DIALOGSCORESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_sign_in, LAYOUT_DIALOGSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_sign_in_task_daily, LAYOUT_DIALOGSIGNINTASKDAILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_sign_in_task_newuser, LAYOUT_DIALOGSIGNINTASKNEWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_simple_mode, LAYOUT_DIALOGSIMPLEMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_swipe_left, LAYOUT_DIALOGSWIPELEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_teenager_model, LAYOUT_DIALOGTEENAGERMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_theater_ad_unlock, LAYOUT_DIALOGTHEATERADUNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_theater_sub_tab_filter, LAYOUT_DIALOGTHEATERSUBTABFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_theater_vip_back, LAYOUT_DIALOGTHEATERVIPBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_todaytask, LAYOUT_DIALOGTODAYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_two_vip_retrieve_goods, LAYOUT_DIALOGTWOVIPRETRIEVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_un_bind_tip, LAYOUT_DIALOGUNBINDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_un_with_drawal, LAYOUT_DIALOGUNWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_video_lock_with_launch_vip, LAYOUT_DIALOGVIDEOLOCKWITHLAUNCHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_video_lock_with_vip, LAYOUT_DIALOGVIDEOLOCKWITHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_final_retrieve_goods, LAYOUT_DIALOGVIPFINALRETRIEVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_merged, LAYOUT_DIALOGVIPMERGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_original_price_retrieve_goods, LAYOUT_DIALOGVIPORIGINALPRICERETRIEVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_retrieve_goods, LAYOUT_DIALOGVIPRETRIEVEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_retrieve_normal, LAYOUT_DIALOGVIPRETRIEVENORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_rights, LAYOUT_DIALOGVIPRIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_theater, LAYOUT_DIALOGVIPTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_vip_theater_item, LAYOUT_DIALOGVIPTHEATERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_widget_fail_guide, LAYOUT_DIALOGWIDGETFAILGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_with_drawal_successed, LAYOUT_DIALOGWITHDRAWALSUCCESSED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_withdraw_fail_reason, LAYOUT_DIALOGWITHDRAWFAILREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.dialog_wx_no_pay, LAYOUT_DIALOGWXNOPAY);
    // R.layout.fragment_all_rank_list_common maps to 130, which gives group (130 - 1) / 50 = 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_all_rank_list_common, LAYOUT_FRAGMENTALLRANKLISTCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_app_upgrade_layout, LAYOUT_FRAGMENTAPPUPGRADELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_collect_book, LAYOUT_FRAGMENTCOLLECTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_collect_tab, LAYOUT_FRAGMENTCOLLECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_collect_theater, LAYOUT_FRAGMENTCOLLECTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_find, LAYOUT_FRAGMENTFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_find_book, LAYOUT_FRAGMENTFINDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_find_tab, LAYOUT_FRAGMENTFINDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_home_video_history, LAYOUT_FRAGMENTHOMEVIDEOHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_home_video_hot, LAYOUT_FRAGMENTHOMEVIDEOHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_kbconsumerhistory, LAYOUT_FRAGMENTKBCONSUMERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_kbgethistory, LAYOUT_FRAGMENTKBGETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_mine_appointment, LAYOUT_FRAGMENTMINEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_mine_collect_book, LAYOUT_FRAGMENTMINECOLLECTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_mine_collect_theater, LAYOUT_FRAGMENTMINECOLLECTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_mine_income_gold, LAYOUT_FRAGMENTMINEINCOMEGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_mine_income_money, LAYOUT_FRAGMENTMINEINCOMEMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_mine_likeit, LAYOUT_FRAGMENTMINELIKEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_rank_rule, LAYOUT_FRAGMENTRANKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_search_forecast, LAYOUT_FRAGMENTSEARCHFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_search_home, LAYOUT_FRAGMENTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_search_result_book, LAYOUT_FRAGMENTSEARCHRESULTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_search_result_theater, LAYOUT_FRAGMENTSEARCHRESULTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_simple_search_forecast, LAYOUT_FRAGMENTSIMPLESEARCHFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_simple_search_home, LAYOUT_FRAGMENTSIMPLESEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_simple_search_result, LAYOUT_FRAGMENTSIMPLESEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_simple_search_result_theater, LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_square, LAYOUT_FRAGMENTSQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_theater, LAYOUT_FRAGMENTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_theater_book, LAYOUT_FRAGMENTTHEATERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_theater_hot, LAYOUT_FRAGMENTTHEATERHOT);
    // fragment_theater_hot_v1 has its own resource id and maps to 164, while fragment_theater_hot
    // maps to 163 in the put before. The lookup keys on the resource id, never on the name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_theater_hot_v1, LAYOUT_FRAGMENTTHEATERHOTV1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_theater_sublist, LAYOUT_FRAGMENTTHEATERSUBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_theater_tab, LAYOUT_FRAGMENTTHEATERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_vip_gifts_success, LAYOUT_FRAGMENTVIPGIFTSSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_vip_gifts_tip, LAYOUT_FRAGMENTVIPGIFTSTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.fragment_welfare_web, LAYOUT_FRAGMENTWELFAREWEB);
    // R.layout.holder_play_simple_video_detail maps to 171, which gives group (171 - 1) / 50 = 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_simple_video_detail, LAYOUT_HOLDERPLAYSIMPLEVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_video, LAYOUT_HOLDERPLAYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_video_ad, LAYOUT_HOLDERPLAYVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_video_detail_v2, LAYOUT_HOLDERPLAYVIDEODETAILV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_video_empty, LAYOUT_HOLDERPLAYVIDEOEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_video_recommend_ad, LAYOUT_HOLDERPLAYVIDEORECOMMENDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_play_video_recommend_v2, LAYOUT_HOLDERPLAYVIDEORECOMMENDV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.holder_young_mode_play, LAYOUT_HOLDERYOUNGMODEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.hot_list_item_gold_layout, LAYOUT_HOTLISTITEMGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.hot_list_item_layout, LAYOUT_HOTLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.hot_rank_list_item_layout, LAYOUT_HOTRANKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.hot_splash_activity, LAYOUT_HOTSPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_all_rank_list_sub_tab, LAYOUT_ITEMALLRANKLISTSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_collection_all_ranklist, LAYOUT_ITEMCOLLECTIONALLRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_collection_collected, LAYOUT_ITEMCOLLECTIONCOLLECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_collection_detail_videos_v2, LAYOUT_ITEMCOLLECTIONDETAILVIDEOSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_collection_find_tab, LAYOUT_ITEMCOLLECTIONFINDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_collection_top_videos, LAYOUT_ITEMCOLLECTIONTOPVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_count_desc_all_ranklist, LAYOUT_ITEMCOUNTDESCALLRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_dialog_sign_in_task_normal, LAYOUT_ITEMDIALOGSIGNINTASKNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_find_hot_top_videos, LAYOUT_ITEMFINDHOTTOPVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_find_hot_videos_v2, LAYOUT_ITEMFINDHOTVIDEOSV2);
    // The layout name item_gethostory is used exactly as spelled, both here and in its tag
    // "layout/item_gethostory_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_gethostory, LAYOUT_ITEMGETHOSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_main_menu_in_main_act, LAYOUT_ITEMMAINMENUINMAINACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_me_banner, LAYOUT_ITEMMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_message_center, LAYOUT_ITEMMESSAGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_mine_appointment, LAYOUT_ITEMMINEAPPOINTMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_mine_likeit, LAYOUT_ITEMMINELIKEIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_operation_tablist_staggered, LAYOUT_ITEMOPERATIONTABLISTSTAGGERED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_ranklist_search_home, LAYOUT_ITEMRANKLISTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_reason_withdraw_fail_dialog, LAYOUT_ITEMREASONWITHDRAWFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_rule_all_ranklist, LAYOUT_ITEMRULEALLRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_search_forecast_word, LAYOUT_ITEMSEARCHFORECASTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_search_hot_keywords_theater_tab, LAYOUT_ITEMSEARCHHOTKEYWORDSTHEATERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_search_result_book, LAYOUT_ITEMSEARCHRESULTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_tag_all_ranklist_sub_list_theater, LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_all_ranklist, LAYOUT_ITEMTHEATERALLRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_num_chose_num_dialog, LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_ranklist_search_home, LAYOUT_ITEMTHEATERRANKLISTSEARCHHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_recommend_chose_num_dialog, LAYOUT_ITEMTHEATERRECOMMENDCHOSENUMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_sub_tab_in_filter_dialog, LAYOUT_ITEMTHEATERSUBTABINFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_sub_tab_title_in_filter_dialog, LAYOUT_ITEMTHEATERSUBTABTITLEINFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tab_find_collection, LAYOUT_ITEMTHEATERTABFINDCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tab_secondary_cate, LAYOUT_ITEMTHEATERTABSECONDARYCATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_normal_theater, LAYOUT_ITEMTHEATERTABLISTNORMALTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_normal_with_vip, LAYOUT_ITEMTHEATERTABLISTNORMALWITHVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_staggered_theater, LAYOUT_ITEMTHEATERTABLISTSTAGGEREDTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_theme, LAYOUT_ITEMTHEATERTABLISTTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_theme_theater, LAYOUT_ITEMTHEATERTABLISTTHEMETHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_title, LAYOUT_ITEMTHEATERTABLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_tablist_top, LAYOUT_ITEMTHEATERTABLISTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_theater_unlock_remind2, LAYOUT_ITEMTHEATERUNLOCKREMIND2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_video_play, LAYOUT_ITEMVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.item_video_simple_play, LAYOUT_ITEMVIDEOSIMPLEPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.last_play_bottom_layout, LAYOUT_LASTPLAYBOTTOMLAYOUT);
    // R.layout.layout_auto_buy_item maps to 226, which gives group (226 - 1) / 50 = 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_auto_buy_item, LAYOUT_LAYOUTAUTOBUYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_dialog_kan_vertical_goods_item, LAYOUT_LAYOUTDIALOGKANVERTICALGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_dialog_sign_in_item, LAYOUT_LAYOUTDIALOGSIGNINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_dialog_vip_goods_item, LAYOUT_LAYOUTDIALOGVIPGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_dialog_vip_goods_item2, LAYOUT_LAYOUTDIALOGVIPGOODSITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_dialog_vip_rights_item, LAYOUT_LAYOUTDIALOGVIPRIGHTSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_book_collect_item, LAYOUT_LAYOUTFRAGMENTBOOKCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_collect_book_more_item, LAYOUT_LAYOUTFRAGMENTCOLLECTBOOKMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_collect_empty_item, LAYOUT_LAYOUTFRAGMENTCOLLECTEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_collect_item, LAYOUT_LAYOUTFRAGMENTCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_collect_more_item, LAYOUT_LAYOUTFRAGMENTCOLLECTMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_collection_item, LAYOUT_LAYOUTFRAGMENTCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_recommend_item, LAYOUT_LAYOUTFRAGMENTRECOMMENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_fragment_recommend_title_item, LAYOUT_LAYOUTFRAGMENTRECOMMENDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_free_kb_record_item, LAYOUT_LAYOUTFREEKBRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_hot_tags_item, LAYOUT_LAYOUTHOTTAGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_kb_consumption_record_item, LAYOUT_LAYOUTKBCONSUMPTIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_mine_book_collect_item, LAYOUT_LAYOUTMINEBOOKCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_mine_collect_collection_item, LAYOUT_LAYOUTMINECOLLECTCOLLECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_mine_collect_item, LAYOUT_LAYOUTMINECOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_mine_income_item_cash, LAYOUT_LAYOUTMINEINCOMEITEMCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_mine_income_item_gold, LAYOUT_LAYOUTMINEINCOMEITEMGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_new_me_collect_item, LAYOUT_LAYOUTNEWMECOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_new_recommend_item, LAYOUT_LAYOUTNEWRECOMMENDITEM);
    // This put links R.layout.layout_ellatia_like_item to LAYOUT_LAYOUTPLAYLETLIKEITEM (250). The
    // pairing, not the constant's name, is what sends that layout's view to the matching case in
    // bindLayoutsGroup4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_ellatia_like_item, LAYOUT_LAYOUTPLAYLETLIKEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_recharge_kb_record_item, LAYOUT_LAYOUTRECHARGEKBRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_search_grid_result_item, LAYOUT_LAYOUTSEARCHGRIDRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_search_result_item, LAYOUT_LAYOUTSEARCHRESULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_search_result_match_item, LAYOUT_LAYOUTSEARCHRESULTMATCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_simple_theater_item, LAYOUT_LAYOUTSIMPLETHEATERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_simple_theater_item_top, LAYOUT_LAYOUTSIMPLETHEATERITEMTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_tasklist_item, LAYOUT_LAYOUTTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_vip_goods_item, LAYOUT_LAYOUTVIPGOODSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_vip_tips_item, LAYOUT_LAYOUTVIPTIPSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_with_drawal_item, LAYOUT_LAYOUTWITHDRAWALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_withdraw_stage_item, LAYOUT_LAYOUTWITHDRAWSTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_wlfare_sign_in_item, LAYOUT_LAYOUTWLFARESIGNINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_wlfare_task_item, LAYOUT_LAYOUTWLFARETASKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.layout_young_mode_item, LAYOUT_LAYOUTYOUNGMODEITEM);
    // R.layout.popup_barrage_report maps to 265, which gives group (265 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.popup_barrage_report, LAYOUT_POPUPBARRAGEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.popup_bottom_recommand_theater, LAYOUT_POPUPBOTTOMRECOMMANDTHEATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.popup_top_msg_container, LAYOUT_POPUPTOPMSGCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.popup_top_msg_content_pin_wdiget_success, LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.rank_list_item_layout, LAYOUT_RANKLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.rank_list_item_tag_black_layout, LAYOUT_RANKLISTITEMTAGBLACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.rank_list_item_tag_gold_layout, LAYOUT_RANKLISTITEMTAGGOLDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.rank_list_item_tag_layout, LAYOUT_RANKLISTITEMTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.renewal_detail_activity, LAYOUT_RENEWALDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.setting_interest_cate_title, LAYOUT_SETTINGINTERESTCATETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.setting_interest_gender_item, LAYOUT_SETTINGINTERESTGENDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.setting_interest_gender_title, LAYOUT_SETTINGINTERESTGENDERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.setting_interest_item_layout, LAYOUT_SETTINGINTERESTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.share_dialog_bottom_menu_item, LAYOUT_SHAREDIALOGBOTTOMMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.simple_barrage_layout, LAYOUT_SIMPLEBARRAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.simple_barrage_layout_v2, LAYOUT_SIMPLEBARRAGELAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.speed_menu_item_layout, LAYOUT_SPEEDMENUITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.speed_menu_layout, LAYOUT_SPEEDMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.speed_setting_item_layout, LAYOUT_SPEEDSETTINGITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.status_layout_empty_common_item, LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.status_layout_loading_default_item, LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.tag_search_history, LAYOUT_TAGSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.tag_search_hot_word, LAYOUT_TAGSEARCHHOTWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.theater_detail_unlock_view, LAYOUT_THEATERDETAILUNLOCKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.theater_tabbar_tab_item, LAYOUT_THEATERTABBARTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.toast_collect_collection_success, LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.toast_follow_task_complete, LAYOUT_TOASTFOLLOWTASKCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.toast_today_task_ad_complete, LAYOUT_TOASTTODAYTASKADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.toast_vip, LAYOUT_TOASTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.video_desc_secondary_tag_item, LAYOUT_VIDEODESCSECONDARYTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.welfare_circle, LAYOUT_WELFARECIRCLE);
    // This is the 296th and last put, and it fills the table exactly to its initial capacity. A
    // new layout added after it needs a new constant, a put here, a case in the switch chosen by
    // (number - 1) / 50, and an entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lordarix.xingju.R.layout.withdraw_stage, LAYOUT_WITHDRAWSTAGE);
  }

  /**
   * Builds bindings for local numbers 101 to 150, the ids that getDataBinder routes here when (id
   * - 1) / 50 is 2. The method is public and static, so it can be called directly; for a number
   * outside its cases it returns null rather than throwing. For a number inside its cases it
   * either returns a new binding over the given view or throws IllegalArgumentException when the
   * tag does not match. Class names carry their full package because the imports cover only the
   * bindings built in getDataBinder itself.
   */
  public static ViewDataBinding bindLayoutsGroup2(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Each case body ends in return or throw, so control never falls through into the next case. A
    // new case added here needs the same ending, or it would run the following case's tag check.
    switch(localizedLayoutId) {
      // For 101 the tag must be the exact string below. A view tagged "layout/dialog_score_0"
      // belongs to id 100 and fails here even though the names share a prefix.
      case  LAYOUT_DIALOGSCORESIMPLE: {
        // The literal is on the left, so the call works for any tag object. String.equals returns
        // true only for a String with the same characters, so a non-String tag whose toString
        // looks the same still fails and reaches the throw.
        if ("layout/dialog_score_simple_0".equals(tag)) {
          // Each successful call constructs a new binding over the given component and view.
          // Nothing is cached, so two calls for the same view produce two separate binding
          // objects.
          return new com.lordarix.xingju.databinding.DialogScoreSimpleBindingImpl(component, view);
        }
        // The message carries the received tag. A view that reached this case with another
        // layout's tag therefore reports which layout that tag names, for example
        // "layout/dialog_score_0".
        throw new IllegalArgumentException("The tag for dialog_score_simple is invalid. Received: " + tag);
      }
      // Value 102 gives (102 - 1) / 50 = 2, which is why this case lives here and not in
      // getDataBinder.
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      // dialog_sign_in, dialog_sign_in_task_daily and dialog_sign_in_task_newuser are three
      // separate layouts with three separate cases. Exact matching keeps the shorter tag
      // "layout/dialog_sign_in_0" from being accepted for the longer names.
      case  LAYOUT_DIALOGSIGNIN: {
        if ("layout/dialog_sign_in_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTASKDAILY: {
        if ("layout/dialog_sign_in_task_daily_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogSignInTaskDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNINTASKNEWUSER: {
        if ("layout/dialog_sign_in_task_newuser_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogSignInTaskNewuserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_in_task_newuser is invalid. Received: " + tag);
      }
      // Value 106, checked against "layout/dialog_simple_mode_0". Same pattern: match builds the
      // binding, mismatch throws with the received tag in the message.
      case  LAYOUT_DIALOGSIMPLEMODE: {
        if ("layout/dialog_simple_mode_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogSimpleModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_simple_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSWIPELEFT: {
        if ("layout/dialog_swipe_left_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogSwipeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_swipe_left is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEENAGERMODEL: {
        if ("layout/dialog_teenager_model_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogTeenagerModelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_teenager_model is invalid. Received: " + tag);
      }
      // The case is chosen by the number from INTERNAL_LAYOUT_ID_LOOKUP, and the tag then confirms
      // the view really came from dialog_theater_ad_unlock. The number alone is not trusted to
      // build the binding.
      case  LAYOUT_DIALOGTHEATERADUNLOCK: {
        if ("layout/dialog_theater_ad_unlock_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogTheaterAdUnlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theater_ad_unlock is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEATERSUBTABFILTER: {
        if ("layout/dialog_theater_sub_tab_filter_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogTheaterSubTabFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theater_sub_tab_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEATERVIPBACK: {
        if ("layout/dialog_theater_vip_back_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogTheaterVipBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theater_vip_back is invalid. Received: " + tag);
      }
      // The expected tag follows the layout name exactly, dialog_todaytask without a separator, so
      // the tag string has to be copied from the layout name, not rebuilt from the constant.
      case  LAYOUT_DIALOGTODAYTASK: {
        if ("layout/dialog_todaytask_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogTodaytaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_todaytask is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTWOVIPRETRIEVEGOODS: {
        if ("layout/dialog_two_vip_retrieve_goods_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogTwoVipRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_two_vip_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNBINDTIP: {
        if ("layout/dialog_un_bind_tip_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogUnBindTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_bind_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNWITHDRAWAL: {
        if ("layout/dialog_un_with_drawal_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogUnWithDrawalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_un_with_drawal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOLOCKWITHLAUNCHVIP: {
        if ("layout/dialog_video_lock_with_launch_vip_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVideoLockWithLaunchVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_lock_with_launch_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOLOCKWITHVIP: {
        if ("layout/dialog_video_lock_with_vip_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVideoLockWithVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_lock_with_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPFINALRETRIEVEGOODS: {
        if ("layout/dialog_vip_final_retrieve_goods_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipFinalRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_final_retrieve_goods is invalid. Received: " + tag);
      }
      // Value 119 gives (119 - 1) / 50 = 2.
      case  LAYOUT_DIALOGVIPMERGED: {
        if ("layout/dialog_vip_merged_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipMergedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_merged is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPORIGINALPRICERETRIEVEGOODS: {
        if ("layout/dialog_vip_original_price_retrieve_goods_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipOriginalPriceRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_original_price_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRETRIEVEGOODS: {
        if ("layout/dialog_vip_retrieve_goods_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipRetrieveGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_retrieve_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRETRIEVENORMAL: {
        if ("layout/dialog_vip_retrieve_normal_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipRetrieveNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_retrieve_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRIGHTS: {
        if ("layout/dialog_vip_rights_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipRightsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_rights is invalid. Received: " + tag);
      }
      // dialog_vip_theater (124) and dialog_vip_theater_item (125) are separate layouts. The item
      // case, next, accepts only "layout/dialog_vip_theater_item_0".
      case  LAYOUT_DIALOGVIPTHEATER: {
        if ("layout/dialog_vip_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPTHEATERITEM: {
        if ("layout/dialog_vip_theater_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogVipTheaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_theater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIDGETFAILGUIDE: {
        if ("layout/dialog_widget_fail_guide_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogWidgetFailGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_fail_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWALSUCCESSED: {
        if ("layout/dialog_with_drawal_successed_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogWithDrawalSuccessedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_drawal_successed is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWITHDRAWFAILREASON: {
        if ("layout/dialog_withdraw_fail_reason_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogWithdrawFailReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_fail_reason is invalid. Received: " + tag);
      }
      // Value 129 gives (129 - 1) / 50 = 2. The odd spelling of the layout name is used unchanged
      // in the tag.
      case  LAYOUT_DIALOGWXNOPAY: {
        if ("layout/dialog_wx_no_pay_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.DialogWxNoPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wx_no_pay is invalid. Received: " + tag);
      }
      // This is the first fragment layout in this group. The switch groups by number only, so
      // dialogs and fragments can share a helper.
      case  LAYOUT_FRAGMENTALLRANKLISTCOMMON: {
        if ("layout/fragment_all_rank_list_common_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentAllRankListCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_all_rank_list_common is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPUPGRADELAYOUT: {
        if ("layout/fragment_app_upgrade_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentAppUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTBOOK: {
        if ("layout/fragment_collect_book_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentCollectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTAB: {
        if ("layout/fragment_collect_tab_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentCollectTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTTHEATER: {
        if ("layout/fragment_collect_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentCollectTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFIND: {
        if ("layout/fragment_find_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentFindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDBOOK: {
        if ("layout/fragment_find_book_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentFindBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINDTAB: {
        if ("layout/fragment_find_tab_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentFindTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_find_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVIDEOHISTORY: {
        if ("layout/fragment_home_video_history_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentHomeVideoHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEVIDEOHOT: {
        if ("layout/fragment_home_video_hot_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentHomeVideoHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_video_hot is invalid. Received: " + tag);
      }
      // The layout name fragment_kbconsumerhistory has no separators, and its tag
      // "layout/fragment_kbconsumerhistory_0" keeps that form.
      case  LAYOUT_FRAGMENTKBCONSUMERHISTORY: {
        if ("layout/fragment_kbconsumerhistory_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentKbconsumerhistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kbconsumerhistory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTKBGETHISTORY: {
        if ("layout/fragment_kbgethistory_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentKbgethistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_kbgethistory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTME: {
        if ("layout/fragment_me_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEAPPOINTMENT: {
        if ("layout/fragment_mine_appointment_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMineAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECOLLECTBOOK: {
        if ("layout/fragment_mine_collect_book_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMineCollectBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_collect_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINECOLLECTTHEATER: {
        if ("layout/fragment_mine_collect_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMineCollectTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_collect_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINCOMEGOLD: {
        if ("layout/fragment_mine_income_gold_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMineIncomeGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_income_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINEINCOMEMONEY: {
        if ("layout/fragment_mine_income_money_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMineIncomeMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_income_money is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINELIKEIT: {
        if ("layout/fragment_mine_likeit_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentMineLikeitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine_likeit is invalid. Received: " + tag);
      }
      // Value 150, the last case of this helper: (150 - 1) / 50 = 2, and 151 moves on to
      // bindLayoutsGroup3.
      case  LAYOUT_FRAGMENTRANKRULE: {
        if ("layout/fragment_rank_rule_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentRankRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rank_rule is invalid. Received: " + tag);
      }
    }
    // Reached only when localizedLayoutId matches none of the cases above, for example a direct
    // call with 42, which belongs to group 0. getDataBinder never reaches this point for ids in
    // 101 to 150 that have a case, because each such case returns or throws first.
    return null;
  }

  /**
   * Builds bindings for local numbers 151 to 200, the ids that getDataBinder routes here when (id
   * - 1) / 50 is 3. It follows the same rules as bindLayoutsGroup2: a match returns a new binding,
   * a wrong tag throws IllegalArgumentException, and a number with no case returns null. The range
   * spans the later fragment layouts, the holder layouts and the first item layouts.
   */
  public static ViewDataBinding bindLayoutsGroup3(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every case ends in return or throw, so the switch never falls through from one layout to the
    // next.
    switch(localizedLayoutId) {
      // Value 151 is the first id of group 3: (151 - 1) / 50 = 3.
      case  LAYOUT_FRAGMENTSEARCHFORECAST: {
        if ("layout/fragment_search_forecast_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSearchForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHOME: {
        if ("layout/fragment_search_home_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
      }
      // fragment_search_result, fragment_search_result_book and fragment_search_result_theater are
      // three separate layouts. This case accepts only "layout/fragment_search_result_0", and the
      // two longer names have their own cases next.
      case  LAYOUT_FRAGMENTSEARCHRESULT: {
        if ("layout/fragment_search_result_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTBOOK: {
        if ("layout/fragment_search_result_book_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSearchResultBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTTHEATER: {
        if ("layout/fragment_search_result_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSearchResultTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_theater is invalid. Received: " + tag);
      }
      // The simple search fragments (156 to 159) are separate layouts from the plain search
      // fragments (151 to 155), each with its own tag and binding class.
      case  LAYOUT_FRAGMENTSIMPLESEARCHFORECAST: {
        if ("layout/fragment_simple_search_forecast_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSimpleSearchForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLESEARCHHOME: {
        if ("layout/fragment_simple_search_home_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSimpleSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLESEARCHRESULT: {
        if ("layout/fragment_simple_search_result_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSimpleSearchResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMPLESEARCHRESULTTHEATER: {
        if ("layout/fragment_simple_search_result_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSimpleSearchResultTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_simple_search_result_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSQUARE: {
        if ("layout/fragment_square_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentSquareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_square is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATER: {
        if ("layout/fragment_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERBOOK: {
        if ("layout/fragment_theater_book_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentTheaterBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERHOT: {
        if ("layout/fragment_theater_hot_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentTheaterHotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_hot is invalid. Received: " + tag);
      }
      // Value 164 accepts only the tag "layout/fragment_theater_hot_v1_0". A root inflated from
      // fragment_theater_hot fails here, because its tag lacks the "_v1" part.
      case  LAYOUT_FRAGMENTTHEATERHOTV1: {
        if ("layout/fragment_theater_hot_v1_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentTheaterHotV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_hot_v1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERSUBLIST: {
        if ("layout/fragment_theater_sublist_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentTheaterSublistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_sublist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTHEATERTAB: {
        if ("layout/fragment_theater_tab_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentTheaterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theater_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEO: {
        if ("layout/fragment_video_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPGIFTSSUCCESS: {
        if ("layout/fragment_vip_gifts_success_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentVipGiftsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_gifts_success is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPGIFTSTIP: {
        if ("layout/fragment_vip_gifts_tip_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentVipGiftsTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_gifts_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWELFAREWEB: {
        if ("layout/fragment_welfare_web_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.FragmentWelfareWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_web is invalid. Received: " + tag);
      }
      // Value 171 gives (171 - 1) / 50 = 3, the first of the holder layouts built here.
      case  LAYOUT_HOLDERPLAYSIMPLEVIDEODETAIL: {
        if ("layout/holder_play_simple_video_detail_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlaySimpleVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_simple_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYVIDEO: {
        if ("layout/holder_play_video_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlayVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYVIDEOAD: {
        if ("layout/holder_play_video_ad_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlayVideoAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYVIDEODETAILV2: {
        if ("layout/holder_play_video_detail_v2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlayVideoDetailV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_detail_v2 is invalid. Received: " + tag);
      }
      // holder_play_video_empty is checked like any other layout: an empty-looking layout still
      // needs its exact tag, or the call throws.
      case  LAYOUT_HOLDERPLAYVIDEOEMPTY: {
        if ("layout/holder_play_video_empty_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlayVideoEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYVIDEORECOMMENDAD: {
        if ("layout/holder_play_video_recommend_ad_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlayVideoRecommendAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_recommend_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERPLAYVIDEORECOMMENDV2: {
        if ("layout/holder_play_video_recommend_v2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderPlayVideoRecommendV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_play_video_recommend_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOLDERYOUNGMODEPLAY: {
        if ("layout/holder_young_mode_play_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HolderYoungModePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for holder_young_mode_play is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTLISTITEMGOLDLAYOUT: {
        if ("layout/hot_list_item_gold_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HotListItemGoldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_list_item_gold_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTLISTITEMLAYOUT: {
        if ("layout/hot_list_item_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HotListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_HOTRANKLISTITEMLAYOUT: {
        if ("layout/hot_rank_list_item_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HotRankListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_rank_list_item_layout is invalid. Received: " + tag);
      }
      // hot_splash_activity (182) is built here. activity_splash (40) is a different layout built
      // in getDataBinder's group-0 switch.
      case  LAYOUT_HOTSPLASHACTIVITY: {
        if ("layout/hot_splash_activity_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.HotSplashActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hot_splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMALLRANKLISTSUBTAB: {
        if ("layout/item_all_rank_list_sub_tab_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemAllRankListSubTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_rank_list_sub_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONALLRANKLIST: {
        if ("layout/item_collection_all_ranklist_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemCollectionAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_all_ranklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONCOLLECTED: {
        if ("layout/item_collection_collected_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemCollectionCollectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_collected is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONDETAILVIDEOSV2: {
        if ("layout/item_collection_detail_videos_v2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemCollectionDetailVideosV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_detail_videos_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONFINDTAB: {
        if ("layout/item_collection_find_tab_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemCollectionFindTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_find_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLLECTIONTOPVIDEOS: {
        if ("layout/item_collection_top_videos_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemCollectionTopVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collection_top_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTDESCALLRANKLIST: {
        if ("layout/item_count_desc_all_ranklist_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemCountDescAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_count_desc_all_ranklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSIGNINTASKNORMAL: {
        if ("layout/item_dialog_sign_in_task_normal_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemDialogSignInTaskNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_sign_in_task_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDHOTTOPVIDEOS: {
        if ("layout/item_find_hot_top_videos_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemFindHotTopVideosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot_top_videos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDHOTVIDEOSV2: {
        if ("layout/item_find_hot_videos_v2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemFindHotVideosV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_find_hot_videos_v2 is invalid. Received: " + tag);
      }
      // The layout name item_gethostory is matched exactly as written, so its tag is
      // "layout/item_gethostory_0".
      case  LAYOUT_ITEMGETHOSTORY: {
        if ("layout/item_gethostory_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemGethostoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gethostory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMENUINMAINACT: {
        if ("layout/item_main_menu_in_main_act_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemMainMenuInMainActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu_in_main_act is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEBANNER: {
        if ("layout/item_me_banner_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemMeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGECENTER: {
        if ("layout/item_message_center_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemMessageCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEAPPOINTMENT: {
        if ("layout/item_mine_appointment_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemMineAppointmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_appointment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINELIKEIT: {
        if ("layout/item_mine_likeit_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemMineLikeitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_likeit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPERATIONTABLISTSTAGGERED: {
        if ("layout/item_operation_tablist_staggered_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemOperationTablistStaggeredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_operation_tablist_staggered is invalid. Received: " + tag);
      }
      // Value 200 is the last case of this helper: (200 - 1) / 50 = 3. Value 201 goes to
      // bindLayoutsGroup4.
      case  LAYOUT_ITEMRANKLISTSEARCHHOME: {
        if ("layout/item_ranklist_search_home_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemRanklistSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ranklist_search_home is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here, for example a direct call with 120, which
    // belongs to group 2. From getDataBinder each id in 151 to 200 returns or throws before this.
    return null;
  }

  /**
   * Builds bindings for local numbers 201 to 250, the ids that getDataBinder routes here when (id
   * - 1) / 50 is 4. A match returns a new binding, a wrong tag throws IllegalArgumentException
   * naming the tag received, and a number with no case returns null.
   */
  public static ViewDataBinding bindLayoutsGroup4(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // As in the other helpers, every case returns or throws, so control never falls through
    // between cases.
    switch(localizedLayoutId) {
      // Value 201 is the first id of group 4: (201 - 1) / 50 = 4.
      case  LAYOUT_ITEMREASONWITHDRAWFAILDIALOG: {
        if ("layout/item_reason_withdraw_fail_dialog_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemReasonWithdrawFailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reason_withdraw_fail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRULEALLRANKLIST: {
        if ("layout/item_rule_all_ranklist_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemRuleAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rule_all_ranklist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHFORECASTWORD: {
        if ("layout/item_search_forecast_word_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemSearchForecastWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_forecast_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHOTKEYWORDSTHEATERTAB: {
        if ("layout/item_search_hot_keywords_theater_tab_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemSearchHotKeywordsTheaterTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_hot_keywords_theater_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULTBOOK: {
        if ("layout/item_search_result_book_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemSearchResultBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGALLRANKLISTSUBLISTTHEATER: {
        if ("layout/item_tag_all_ranklist_sub_list_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTagAllRanklistSubListTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_all_ranklist_sub_list_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERALLRANKLIST: {
        if ("layout/item_theater_all_ranklist_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterAllRanklistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_all_ranklist is invalid. Received: " + tag);
      }
      // Value 208 accepts only "layout/item_theater_num_chose_num_dialog_0". The similar layout
      // item_theater_recommend_chose_num_dialog (210) has its own case and tag.
      case  LAYOUT_ITEMTHEATERNUMCHOSENUMDIALOG: {
        if ("layout/item_theater_num_chose_num_dialog_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterNumChoseNumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_num_chose_num_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERRANKLISTSEARCHHOME: {
        if ("layout/item_theater_ranklist_search_home_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterRanklistSearchHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_ranklist_search_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERRECOMMENDCHOSENUMDIALOG: {
        if ("layout/item_theater_recommend_chose_num_dialog_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterRecommendChoseNumDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_recommend_chose_num_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERSUBTABINFILTERDIALOG: {
        if ("layout/item_theater_sub_tab_in_filter_dialog_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterSubTabInFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_sub_tab_in_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERSUBTABTITLEINFILTERDIALOG: {
        if ("layout/item_theater_sub_tab_title_in_filter_dialog_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterSubTabTitleInFilterDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_sub_tab_title_in_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABFINDCOLLECTION: {
        if ("layout/item_theater_tab_find_collection_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTabFindCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tab_find_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABSECONDARYCATE: {
        if ("layout/item_theater_tab_secondary_cate_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTabSecondaryCateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tab_secondary_cate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTNORMALTHEATER: {
        if ("layout/item_theater_tablist_normal_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistNormalTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_normal_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTNORMALWITHVIP: {
        if ("layout/item_theater_tablist_normal_with_vip_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistNormalWithVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_normal_with_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTSTAGGEREDTHEATER: {
        if ("layout/item_theater_tablist_staggered_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistStaggeredTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_staggered_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTTHEME: {
        if ("layout/item_theater_tablist_theme_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistThemeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTTHEMETHEATER: {
        if ("layout/item_theater_tablist_theme_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistThemeTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_theme_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTTITLE: {
        if ("layout/item_theater_tablist_title_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERTABLISTTOP: {
        if ("layout/item_theater_tablist_top_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterTablistTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_tablist_top is invalid. Received: " + tag);
      }
      // Value 222. The trailing 2 is part of the layout name, so the expected tag is
      // "layout/item_theater_unlock_remind2_0", with the variant suffix after it.
      case  LAYOUT_ITEMTHEATERUNLOCKREMIND2: {
        if ("layout/item_theater_unlock_remind2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemTheaterUnlockRemind2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_unlock_remind2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOPLAY: {
        if ("layout/item_video_play_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemVideoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_play is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOSIMPLEPLAY: {
        if ("layout/item_video_simple_play_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ItemVideoSimplePlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_simple_play is invalid. Received: " + tag);
      }
      case  LAYOUT_LASTPLAYBOTTOMLAYOUT: {
        if ("layout/last_play_bottom_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LastPlayBottomLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for last_play_bottom_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAUTOBUYITEM: {
        if ("layout/layout_auto_buy_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutAutoBuyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_auto_buy_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGKANVERTICALGOODSITEM: {
        if ("layout/layout_dialog_kan_vertical_goods_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutDialogKanVerticalGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_kan_vertical_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGSIGNINITEM: {
        if ("layout/layout_dialog_sign_in_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutDialogSignInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_sign_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGVIPGOODSITEM: {
        if ("layout/layout_dialog_vip_goods_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutDialogVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_goods_item is invalid. Received: " + tag);
      }
      // layout_dialog_vip_goods_item2 (230) is separate from layout_dialog_vip_goods_item (229).
      // Exact matching keeps a root of one from being bound as the other.
      case  LAYOUT_LAYOUTDIALOGVIPGOODSITEM2: {
        if ("layout/layout_dialog_vip_goods_item2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutDialogVipGoodsItem2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_goods_item2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGVIPRIGHTSITEM: {
        if ("layout/layout_dialog_vip_rights_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutDialogVipRightsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_vip_rights_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTBOOKCOLLECTITEM: {
        if ("layout/layout_fragment_book_collect_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_book_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTBOOKMOREITEM: {
        if ("layout/layout_fragment_collect_book_more_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentCollectBookMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_book_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTEMPTYITEM: {
        if ("layout/layout_fragment_collect_empty_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentCollectEmptyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_empty_item is invalid. Received: " + tag);
      }
      // layout_fragment_collect_item (235) and layout_fragment_collect_more_item (236) are
      // separate cases with distinct tags.
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTITEM: {
        if ("layout/layout_fragment_collect_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTMOREITEM: {
        if ("layout/layout_fragment_collect_more_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentCollectMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collect_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTCOLLECTIONITEM: {
        if ("layout/layout_fragment_collection_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTRECOMMENDITEM: {
        if ("layout/layout_fragment_recommend_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAGMENTRECOMMENDTITLEITEM: {
        if ("layout/layout_fragment_recommend_title_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFragmentRecommendTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fragment_recommend_title_item is invalid. Received: " + tag);
      }
      // Value 240 gives (240 - 1) / 50 = 4.
      case  LAYOUT_LAYOUTFREEKBRECORDITEM: {
        if ("layout/layout_free_kb_record_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutFreeKbRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_free_kb_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOTTAGSITEM: {
        if ("layout/layout_hot_tags_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutHotTagsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_tags_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKBCONSUMPTIONRECORDITEM: {
        if ("layout/layout_kb_consumption_record_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutKbConsumptionRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_kb_consumption_record_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEBOOKCOLLECTITEM: {
        if ("layout/layout_mine_book_collect_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutMineBookCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_book_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINECOLLECTCOLLECTIONITEM: {
        if ("layout/layout_mine_collect_collection_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutMineCollectCollectionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_collection_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINECOLLECTITEM: {
        if ("layout/layout_mine_collect_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutMineCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEINCOMEITEMCASH: {
        if ("layout/layout_mine_income_item_cash_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutMineIncomeItemCashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_cash is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMINEINCOMEITEMGOLD: {
        if ("layout/layout_mine_income_item_gold_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutMineIncomeItemGoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mine_income_item_gold is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWMECOLLECTITEM: {
        if ("layout/layout_new_me_collect_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutNewMeCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_me_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWRECOMMENDITEM: {
        if ("layout/layout_new_recommend_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutNewRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_recommend_item is invalid. Received: " + tag);
      }
      // The constant here is LAYOUT_LAYOUTPLAYLETLIKEITEM (250), but the tag checked and the class
      // built both come from layout_ellatia_like_item, matching the pairing made in the static
      // table.
      case  LAYOUT_LAYOUTPLAYLETLIKEITEM: {
        // A view from this layout must carry exactly "layout/layout_ellatia_like_item_0". Any
        // other tag reaches the throw, whose message names layout_ellatia_like_item.
        if ("layout/layout_ellatia_like_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutEllatiaLikeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ellatia_like_item is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here, for example a direct call with 260, which
    // belongs to group 5.
    return null;
  }

  /**
   * Builds bindings for local numbers 251 to 296, the ids that getDataBinder routes here when (id
   * - 1) / 50 is 5. With 296 as the highest number, this group holds 46 ids rather than 50. A
   * match returns a new binding, a wrong tag throws IllegalArgumentException, and a number with no
   * case returns null.
   */
  public static ViewDataBinding bindLayoutsGroup5(DataBindingComponent component, View view, int localizedLayoutId,
      Object tag) {
    // Every case returns or throws, so the switch never falls through.
    switch(localizedLayoutId) {
      // Value 251 is the first id of group 5: (251 - 1) / 50 = 5.
      case  LAYOUT_LAYOUTRECHARGEKBRECORDITEM: {
        if ("layout/layout_recharge_kb_record_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutRechargeKbRecordItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recharge_kb_record_item is invalid. Received: " + tag);
      }
      // layout_search_grid_result_item (252), layout_search_result_item (253) and
      // layout_search_result_match_item (254) are three layouts with three exact tags.
      case  LAYOUT_LAYOUTSEARCHGRIDRESULTITEM: {
        if ("layout/layout_search_grid_result_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutSearchGridResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_grid_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTITEM: {
        if ("layout/layout_search_result_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutSearchResultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHRESULTMATCHITEM: {
        if ("layout/layout_search_result_match_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutSearchResultMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_result_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLETHEATERITEM: {
        if ("layout/layout_simple_theater_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutSimpleTheaterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIMPLETHEATERITEMTOP: {
        if ("layout/layout_simple_theater_item_top_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutSimpleTheaterItemTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_theater_item_top is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTASKLISTITEM: {
        if ("layout/layout_tasklist_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutTasklistItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tasklist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPGOODSITEM: {
        if ("layout/layout_vip_goods_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutVipGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_goods_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIPTIPSITEM: {
        if ("layout/layout_vip_tips_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutVipTipsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vip_tips_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWALITEM: {
        if ("layout/layout_with_drawal_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutWithDrawalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_with_drawal_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWITHDRAWSTAGEITEM: {
        if ("layout/layout_withdraw_stage_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutWithdrawStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_withdraw_stage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWLFARESIGNINITEM: {
        if ("layout/layout_wlfare_sign_in_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutWlfareSignInItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wlfare_sign_in_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTWLFARETASKITEM: {
        if ("layout/layout_wlfare_task_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutWlfareTaskItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wlfare_task_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTYOUNGMODEITEM: {
        if ("layout/layout_young_mode_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.LayoutYoungModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_young_mode_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBARRAGEREPORT: {
        if ("layout/popup_barrage_report_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.PopupBarrageReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_barrage_report is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBOTTOMRECOMMANDTHEATER: {
        if ("layout/popup_bottom_recommand_theater_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.PopupBottomRecommandTheaterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_bottom_recommand_theater is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTOPMSGCONTAINER: {
        if ("layout/popup_top_msg_container_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.PopupTopMsgContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_container is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTOPMSGCONTENTPINWDIGETSUCCESS: {
        if ("layout/popup_top_msg_content_pin_wdiget_success_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.PopupTopMsgContentPinWdigetSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_top_msg_content_pin_wdiget_success is invalid. Received: " + tag);
      }
      // rank_list_item_layout (269) and its three tag layouts (270 to 272) each need their own
      // full tag. "layout/rank_list_item_layout_0" is not accepted by the tag layouts' cases.
      case  LAYOUT_RANKLISTITEMLAYOUT: {
        if ("layout/rank_list_item_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.RankListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMTAGBLACKLAYOUT: {
        if ("layout/rank_list_item_tag_black_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.RankListItemTagBlackLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_tag_black_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMTAGGOLDLAYOUT: {
        if ("layout/rank_list_item_tag_gold_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.RankListItemTagGoldLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_tag_gold_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKLISTITEMTAGLAYOUT: {
        if ("layout/rank_list_item_tag_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.RankListItemTagLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rank_list_item_tag_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_RENEWALDETAILACTIVITY: {
        if ("layout/renewal_detail_activity_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.RenewalDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_detail_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTCATETITLE: {
        if ("layout/setting_interest_cate_title_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SettingInterestCateTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_cate_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTGENDERITEM: {
        if ("layout/setting_interest_gender_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SettingInterestGenderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_gender_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTGENDERTITLE: {
        if ("layout/setting_interest_gender_title_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SettingInterestGenderTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_gender_title is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGINTERESTITEMLAYOUT: {
        if ("layout/setting_interest_item_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SettingInterestItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_interest_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SHAREDIALOGBOTTOMMENUITEM: {
        if ("layout/share_dialog_bottom_menu_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ShareDialogBottomMenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_dialog_bottom_menu_item is invalid. Received: " + tag);
      }
      // simple_barrage_layout (279) and simple_barrage_layout_v2 (280) are separate layouts, and
      // the "_v2" part must appear in the tag for the next case to accept it.
      case  LAYOUT_SIMPLEBARRAGELAYOUT: {
        if ("layout/simple_barrage_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SimpleBarrageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_barrage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SIMPLEBARRAGELAYOUTV2: {
        if ("layout/simple_barrage_layout_v2_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SimpleBarrageLayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_barrage_layout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDMENUITEMLAYOUT: {
        if ("layout/speed_menu_item_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SpeedMenuItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDMENULAYOUT: {
        if ("layout/speed_menu_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SpeedMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_menu_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SPEEDSETTINGITEMLAYOUT: {
        if ("layout/speed_setting_item_layout_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.SpeedSettingItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_setting_item_layout is invalid. Received: " + tag);
      }
      // Values 284 and 285 are the two status layouts, each checked against its own exact tag.
      case  LAYOUT_STATUSLAYOUTEMPTYCOMMONITEM: {
        if ("layout/status_layout_empty_common_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.StatusLayoutEmptyCommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_layout_empty_common_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STATUSLAYOUTLOADINGDEFAULTITEM: {
        if ("layout/status_layout_loading_default_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.StatusLayoutLoadingDefaultItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for status_layout_loading_default_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHHISTORY: {
        if ("layout/tag_search_history_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.TagSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSEARCHHOTWORD: {
        if ("layout/tag_search_hot_word_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.TagSearchHotWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tag_search_hot_word is invalid. Received: " + tag);
      }
      case  LAYOUT_THEATERDETAILUNLOCKVIEW: {
        if ("layout/theater_detail_unlock_view_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.TheaterDetailUnlockViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theater_detail_unlock_view is invalid. Received: " + tag);
      }
      case  LAYOUT_THEATERTABBARTABITEM: {
        if ("layout/theater_tabbar_tab_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.TheaterTabbarTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theater_tabbar_tab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTCOLLECTCOLLECTIONSUCCESS: {
        if ("layout/toast_collect_collection_success_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ToastCollectCollectionSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_collect_collection_success is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTFOLLOWTASKCOMPLETE: {
        if ("layout/toast_follow_task_complete_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ToastFollowTaskCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_follow_task_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_TOASTTODAYTASKADCOMPLETE: {
        if ("layout/toast_today_task_ad_complete_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ToastTodayTaskAdCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_today_task_ad_complete is invalid. Received: " + tag);
      }
      // Value 293 gives (293 - 1) / 50 = 5.
      case  LAYOUT_TOASTVIP: {
        if ("layout/toast_vip_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.ToastVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toast_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEODESCSECONDARYTAGITEM: {
        if ("layout/video_desc_secondary_tag_item_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.VideoDescSecondaryTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_desc_secondary_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WELFARECIRCLE: {
        if ("layout/welfare_circle_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.WelfareCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for welfare_circle is invalid. Received: " + tag);
      }
      // Value 296, the highest local number and the last case in the whole mapper.
      case  LAYOUT_WITHDRAWSTAGE: {
        if ("layout/withdraw_stage_0".equals(tag)) {
          return new com.lordarix.xingju.databinding.WithdrawStageBindingImpl(component, view);
        }
        // The message names the layout and the tag received, as in every case, so a mismatched
        // root can be traced to the layout it came from.
        throw new IllegalArgumentException("The tag for withdraw_stage is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case here, for example a direct call with 10, which
    // belongs to group 0.
    return null;
  }

  /**
   * Main entry. Given a root view and the layout resource id it was inflated from, it returns the
   * matching binding, returns null for a layout this mapper does not hold, or throws when the
   * layout is known but the view's tag is absent or wrong. Worked path: R.layout.dialog_share
   * gives local 102, then group (102 - 1) / 50 = 2, then bindLayoutsGroup2, where the tag
   * "layout/dialog_share_0" matches and a new DialogShareBindingImpl is returned. Each successful
   * call constructs a new binding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table comes back as 0, SparseIntArray's default, and the method goes
    // straight to the final return null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The view is read only inside this branch. For an unknown layout a null view therefore causes
    // no error; for a known layout the view must be non-null, because getTag is called on it
    // directly.
    if(localizedLayoutId > 0) {
      // The tag is read once and the same object is passed to every comparison and to the group
      // helpers. It is the tag set on the root view, not on any child.
      final Object tag = view.getTag();
      // The null test comes before grouping, so every known layout, in any group, reports an
      // untagged root the same way.
      if(tag == null) {
        // A missing tag throws a plain RuntimeException, unlike a wrong tag, which throws
        // IllegalArgumentException. Code that catches only IllegalArgumentException will not catch
        // this case.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50 ids each.
      int localizedLayoutGroup = (localizedLayoutId - 1) / 50;
      // Worked grouping: id 1 gives 0, id 50 gives 49 / 50 = 0, id 51 gives 1, id 150 gives 2, id
      // 296 gives 295 / 50 = 5. The table's numbers stop at 296, so only groups 0 to 5 occur. An
      // id of 301 or more would give 6, match no case below and return null.
      switch(localizedLayoutGroup) {
        // Group 0 covers local numbers 1 to 50 and is handled inline, using the binding classes
        // imported at the top of the file by their simple names.
        case  0: {
          // The inner switch picks the exact layout within the group. Every case returns or
          // throws, so only an id with no case reaches the break below.
          switch(localizedLayoutId) {
            case  LAYOUT_A: {
              if ("layout/a_0".equals(tag)) {
                return new ABindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for a is invalid. Received: " + tag);
            }
            // Value 2 gives group 0. The tag must be exactly "layout/activity_about_us_0", or the
            // call throws with the received tag in its message.
            case  LAYOUT_ACTIVITYABOUTUS: {
              // Comparing with the literal on the left means a tag of another type yields false
              // rather than an exception, and the throw below then reports it.
              if ("layout/activity_about_us_0".equals(tag)) {
                return new ActivityAboutUsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYACCOUNTSAFE: {
              if ("layout/activity_account_safe_0".equals(tag)) {
                return new ActivityAccountSafeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYALLRANKLIST: {
              if ("layout/activity_all_rank_list_0".equals(tag)) {
                return new ActivityAllRankListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_all_rank_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYAUTOBUYRECORD: {
              if ("layout/activity_auto_buy_record_0".equals(tag)) {
                return new ActivityAutoBuyRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_auto_buy_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYBASEWEB: {
              if ("layout/activity_base_web_0".equals(tag)) {
                return new ActivityBaseWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_base_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOLLECTCOLLECTED: {
              if ("layout/activity_collect_collected_0".equals(tag)) {
                return new ActivityCollectCollectedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_collect_collected is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYCOMMONWEB: {
              if ("layout/activity_common_web_0".equals(tag)) {
                return new ActivityCommonWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYDEBUG: {
              if ("layout/activity_debug_0".equals(tag)) {
                return new ActivityDebugBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYEDITPROFILE: {
              if ("layout/activity_edit_profile_0".equals(tag)) {
                return new ActivityEditProfileBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYFREEKBRECORD: {
              if ("layout/activity_free_kb_record_0".equals(tag)) {
                return new ActivityFreeKbRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_free_kb_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKBCONSUMPTIONRECORDACTIVITY: {
              if ("layout/activity_kb_consumption_record_activity_0".equals(tag)) {
                return new ActivityKbConsumptionRecordActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_kb_consumption_record_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYKBHISTORY: {
              if ("layout/activity_kb_history_0".equals(tag)) {
                return new ActivityKbHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_kb_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLIKEITAPPOINTMENT: {
              if ("layout/activity_likeit_appointment_0".equals(tag)) {
                return new ActivityLikeitAppointmentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_likeit_appointment is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGIN: {
              if ("layout/activity_login_0".equals(tag)) {
                return new ActivityLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGINVERIFICATIONCODE: {
              if ("layout/activity_login_verification_code_0".equals(tag)) {
                return new ActivityLoginVerificationCodeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_login_verification_code is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYLOGOFF: {
              if ("layout/activity_logoff_0".equals(tag)) {
                return new ActivityLogoffBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
            }
            // Traced path: R.layout.activity_main gives 18, and (18 - 1) / 50 = 0 selects this
            // switch. The tag "layout/activity_main_0" then leads to a new ActivityMainBindingImpl
            // over the given view.
            case  LAYOUT_ACTIVITYMAIN: {
              if ("layout/activity_main_0".equals(tag)) {
                return new ActivityMainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMEALWEB: {
              if ("layout/activity_meal_web_0".equals(tag)) {
                return new ActivityMealWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_meal_web is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMESSAGE: {
              if ("layout/activity_message_0".equals(tag)) {
                return new ActivityMessageBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINECOLLECT: {
              if ("layout/activity_mine_collect_0".equals(tag)) {
                return new ActivityMineCollectBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mine_collect is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEHISTORY: {
              if ("layout/activity_mine_history_0".equals(tag)) {
                return new ActivityMineHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mine_history is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEINCOME: {
              if ("layout/activity_mine_income_0".equals(tag)) {
                return new ActivityMineIncomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mine_income is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYMINEINTERESTSETTING: {
              if ("layout/activity_mine_interest_setting_0".equals(tag)) {
                return new ActivityMineInterestSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_mine_interest_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWKBRECHARGE: {
              if ("layout/activity_new_kb_recharge_0".equals(tag)) {
                return new ActivityNewKbRechargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_kb_recharge is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWVIPPAYCONTINUE: {
              if ("layout/activity_new_vip_pay_continue_0".equals(tag)) {
                return new ActivityNewVipPayContinueBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_vip_pay_continue is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYNEWVIPRECHARGE: {
              if ("layout/activity_new_vip_recharge_0".equals(tag)) {
                return new ActivityNewVipRechargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_new_vip_recharge is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYONEKEYLOGIN: {
              if ("layout/activity_one_key_login_0".equals(tag)) {
                return new ActivityOneKeyLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_one_key_login is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRANKLIST: {
              if ("layout/activity_rank_list_0".equals(tag)) {
                return new ActivityRankListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_rank_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECHARGECONSUMPTIONRECORD: {
              if ("layout/activity_recharge_consumption_record_0".equals(tag)) {
                return new ActivityRechargeConsumptionRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_recharge_consumption_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRECHARGEKBRECORD: {
              if ("layout/activity_recharge_kb_record_0".equals(tag)) {
                return new ActivityRechargeKbRecordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_recharge_kb_record is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREDPACKETRAIN: {
              if ("layout/activity_red_packet_rain_0".equals(tag)) {
                return new ActivityRedPacketRainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_red_packet_rain is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSEARCH: {
              if ("layout/activity_search_0".equals(tag)) {
                // Each binding is constructed with the same two arguments, the component passed in
                // and the root view. This mapper keeps neither after returning.
                return new ActivitySearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSETTING: {
              if ("layout/activity_setting_0".equals(tag)) {
                return new ActivitySettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHORTVIDEO: {
              if ("layout/activity_short_video_0".equals(tag)) {
                return new ActivityShortVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_short_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIMPLE: {
              if ("layout/activity_simple_0".equals(tag)) {
                return new ActivitySimpleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_simple is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIMPLESEARCH: {
              if ("layout/activity_simple_search_0".equals(tag)) {
                return new ActivitySimpleSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_simple_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSIMPLEVIDEO: {
              if ("layout/activity_simple_video_0".equals(tag)) {
                return new ActivitySimpleVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_simple_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPEEDSETTING: {
              if ("layout/activity_speed_setting_0".equals(tag)) {
                return new ActivitySpeedSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_speed_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASH: {
              if ("layout/activity_splash_0".equals(tag)) {
                return new ActivitySplashBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEATERDETAIL: {
              if ("layout/activity_theater_detail_0".equals(tag)) {
                return new ActivityTheaterDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_theater_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYTHEATERHOT: {
              if ("layout/activity_theater_hot_0".equals(tag)) {
                return new ActivityTheaterHotBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_theater_hot is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIDEOCOLLECTIONDETAILS: {
              if ("layout/activity_video_collection_details_0".equals(tag)) {
                return new ActivityVideoCollectionDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_video_collection_details is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIPRECHARGELIST: {
              if ("layout/activity_vip_recharge_list_0".equals(tag)) {
                return new ActivityVipRechargeListBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_vip_recharge_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIPRECHARGERESULT: {
              if ("layout/activity_vip_recharge_result_0".equals(tag)) {
                return new ActivityVipRechargeResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_vip_recharge_result is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELFAREDESCRIBE: {
              if ("layout/activity_welfare_describe_0".equals(tag)) {
                return new ActivityWelfareDescribeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_welfare_describe is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYWELFAREWEB: {
              if ("layout/activity_welfare_web_0".equals(tag)) {
                return new ActivityWelfareWebBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_welfare_web is invalid. Received: " + tag);
            }
            // The expected tag uses the layout name activity_with_drawal, not the constant's
            // spelling LAYOUT_ACTIVITYWITHDRAWAL.
            case  LAYOUT_ACTIVITYWITHDRAWAL: {
              if ("layout/activity_with_drawal_0".equals(tag)) {
                return new ActivityWithDrawalBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_with_drawal is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYOUNGINTRODUCE: {
              if ("layout/activity_young_introduce_0".equals(tag)) {
                return new ActivityYoungIntroduceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_young_introduce is invalid. Received: " + tag);
            }
            // Value 50, the last case of group 0. Value 51 moves to the switch for group 1.
            case  LAYOUT_ACTIVITYYOUNGMODE: {
              if ("layout/activity_young_mode_0".equals(tag)) {
                return new ActivityYoungModeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_young_mode is invalid. Received: " + tag);
            }
          }
          // Reached only if no inner case matched. The outer switch then ends and the method falls
          // through to its final return null.
          break;
        }
        // Group 1 covers local numbers 51 to 100, also inline and also using the imported simple
        // class names.
        case  1: {
          // Same rule as group 0: every case returns or throws, and an id with no case breaks out
          // to the final return null.
          switch(localizedLayoutId) {
            // Value 51 is the first id of group 1: (51 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYYOUNGOPENSUCCESS: {
              if ("layout/activity_young_open_success_0".equals(tag)) {
                return new ActivityYoungOpenSuccessBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_young_open_success is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYOUNGPLAYVIDEO: {
              if ("layout/activity_young_play_video_0".equals(tag)) {
                return new ActivityYoungPlayVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_young_play_video is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYOUNGRESETPWDTIP: {
              if ("layout/activity_young_reset_pwd_tip_0".equals(tag)) {
                return new ActivityYoungResetPwdTipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_young_reset_pwd_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYYOUNGSETPASSWORD: {
              if ("layout/activity_young_set_password_0".equals(tag)) {
                return new ActivityYoungSetPasswordBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for activity_young_set_password is invalid. Received: " + tag);
            }
            // barrage_report_item_layout (55) is distinct from dialog_barrage_report (63) and
            // popup_barrage_report (265). A view from either of those carries a different tag and
            // is rejected here.
            case  LAYOUT_BARRAGEREPORTITEMLAYOUT: {
              if ("layout/barrage_report_item_layout_0".equals(tag)) {
                return new BarrageReportItemLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for barrage_report_item_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMBARRAGELAYOUT: {
              if ("layout/bottom_barrage_layout_0".equals(tag)) {
                return new BottomBarrageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for bottom_barrage_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMTABINDICATORMAINTABFIND: {
              if ("layout/custom_tab_indicator_maintab_find_0".equals(tag)) {
                return new CustomTabIndicatorMaintabFindBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for custom_tab_indicator_maintab_find is invalid. Received: " + tag);
            }
            case  LAYOUT_CUSTOMTABINDICATORSEARCHRESULT: {
              if ("layout/custom_tab_indicator_search_result_0".equals(tag)) {
                return new CustomTabIndicatorSearchResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for custom_tab_indicator_search_result is invalid. Received: " + tag);
            }
            // Value 59 gives (59 - 1) / 50 = 1.
            case  LAYOUT_DIALOGADH5: {
              if ("layout/dialog_ad_h5_0".equals(tag)) {
                return new DialogAdH5BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_ad_h5 is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGADDFAV: {
              if ("layout/dialog_add_fav_0".equals(tag)) {
                return new DialogAddFavBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_add_fav is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGAPPMARKET: {
              if ("layout/dialog_app_market_0".equals(tag)) {
                return new DialogAppMarketBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_app_market is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBARRAGEINPUTLAYOUT: {
              if ("layout/dialog_barrage_input_layout_0".equals(tag)) {
                return new DialogBarrageInputLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_barrage_input_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGBARRAGEREPORT: {
              if ("layout/dialog_barrage_report_0".equals(tag)) {
                return new DialogBarrageReportBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_barrage_report is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHANGEBINDTIP: {
              if ("layout/dialog_change_bind_tip_0".equals(tag)) {
                return new DialogChangeBindTipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_change_bind_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCHOOSEIMGPICKTYPE: {
              if ("layout/dialog_choose_img_pick_type_0".equals(tag)) {
                return new DialogChooseImgPickTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_choose_img_pick_type is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOINBAG: {
              if ("layout/dialog_coin_bag_0".equals(tag)) {
                return new DialogCoinBagBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_coin_bag is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOINBOX: {
              if ("layout/dialog_coin_box_0".equals(tag)) {
                return new DialogCoinBoxBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_coin_box is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOINNEWUSER: {
              if ("layout/dialog_coin_new_user_0".equals(tag)) {
                return new DialogCoinNewUserBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_coin_new_user is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOINNEWUSERSUCCEED: {
              if ("layout/dialog_coin_new_user_succeed_0".equals(tag)) {
                return new DialogCoinNewUserSucceedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_coin_new_user_succeed is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOINREDPACKETRAIN: {
              if ("layout/dialog_coin_red_packet_rain_0".equals(tag)) {
                return new DialogCoinRedPacketRainBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_coin_red_packet_rain is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGCOINWIDGET: {
              if ("layout/dialog_coin_widget_0".equals(tag)) {
                return new DialogCoinWidgetBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_coin_widget is invalid. Received: " + tag);
            }
            // Value 72, the layout dialog_common. Like every case, it builds its binding only
            // after the exact tag check passes.
            case  LAYOUT_DIALOGCOMMON: {
              if ("layout/dialog_common_0".equals(tag)) {
                return new DialogCommonBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDAILYGOLDTIP: {
              if ("layout/dialog_daily_gold_tip_0".equals(tag)) {
                return new DialogDailyGoldTipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_daily_gold_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDATEPICK: {
              if ("layout/dialog_date_pick_0".equals(tag)) {
                return new DialogDatePickBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_date_pick is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDEBUGPWDINPUT: {
              if ("layout/dialog_debug_pwd_input_0".equals(tag)) {
                return new DialogDebugPwdInputBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_debug_pwd_input is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELETE: {
              if ("layout/dialog_delete_0".equals(tag)) {
                return new DialogDeleteBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELIVERUSERLOGINSUCCESSED: {
              if ("layout/dialog_deliver_user_login_successed_0".equals(tag)) {
                return new DialogDeliverUserLoginSuccessedBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_deliver_user_login_successed is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGDELIVERYUSERTIP: {
              if ("layout/dialog_delivery_user_tip_0".equals(tag)) {
                return new DialogDeliveryUserTipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_delivery_user_tip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFIRSTVIPWELFAREOPEN: {
              if ("layout/dialog_first_vip_welfare_open_0".equals(tag)) {
                return new DialogFirstVipWelfareOpenBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_first_vip_welfare_open is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGFULLMODE: {
              if ("layout/dialog_full_mode_0".equals(tag)) {
                return new DialogFullModeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_full_mode is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGGENDERPICK: {
              if ("layout/dialog_gender_pick_0".equals(tag)) {
                return new DialogGenderPickBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_gender_pick is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGHUAWEIBARRAGEINPUTLAYOUT: {
              if ("layout/dialog_huawei_barrage_input_layout_0".equals(tag)) {
                return new DialogHuaweiBarrageInputLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_huawei_barrage_input_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGIN: {
              if ("layout/dialog_login_0".equals(tag)) {
                return new DialogLoginBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGINCHECKPRIVACY: {
              if ("layout/dialog_login_check_privacy_0".equals(tag)) {
                return new DialogLoginCheckPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_login_check_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGLOGOUT: {
              if ("layout/dialog_logout_0".equals(tag)) {
                return new DialogLogoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_logout is invalid. Received: " + tag);
            }
            // Value 86 gives (86 - 1) / 50 = 1.
            case  LAYOUT_DIALOGMEMBEREXPERIENCE: {
              if ("layout/dialog_member_experience_0".equals(tag)) {
                return new DialogMemberExperienceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_member_experience is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGMEMBEREXPIRE: {
              if ("layout/dialog_member_expire_0".equals(tag)) {
                return new DialogMemberExpireBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_member_expire is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWCOINCHARGE: {
              if ("layout/dialog_new_coin_charge_0".equals(tag)) {
                return new DialogNewCoinChargeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_coin_charge is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWLOGINGUIDE: {
              if ("layout/dialog_new_login_guide_0".equals(tag)) {
                return new DialogNewLoginGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_login_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWRECOMMENDVIDEO: {
              if ("layout/dialog_new_recommend_video_0".equals(tag)) {
                return new DialogNewRecommendVideoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_recommend_video is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWTHEATERDETAIL: {
              if ("layout/dialog_new_theater_detail_0".equals(tag)) {
                return new DialogNewTheaterDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_theater_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWUSERREDPACKET: {
              if ("layout/dialog_new_user_red_packet_0".equals(tag)) {
                return new DialogNewUserRedPacketBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_user_red_packet is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWVIP: {
              if ("layout/dialog_new_vip_0".equals(tag)) {
                return new DialogNewVipBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_vip is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGNEWVIPORDER: {
              if ("layout/dialog_new_vip_order_0".equals(tag)) {
                return new DialogNewVipOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_new_vip_order is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPERMISSIONALERT: {
              if ("layout/dialog_permission_alert_0".equals(tag)) {
                return new DialogPermissionAlertBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_permission_alert is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACY: {
              if ("layout/dialog_privacy_0".equals(tag)) {
                return new DialogPrivacyBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACYCANCLE: {
              if ("layout/dialog_privacy_cancle_0".equals(tag)) {
                return new DialogPrivacyCancleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_privacy_cancle is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRECOMMENDWIDGETGUIDE: {
              if ("layout/dialog_recommend_widget_guide_0".equals(tag)) {
                return new DialogRecommendWidgetGuideBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_recommend_widget_guide is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGRENEWALBACK: {
              if ("layout/dialog_renewal_back_0".equals(tag)) {
                return new DialogRenewalBackBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_renewal_back is invalid. Received: " + tag);
            }
            // Value 100, the last case handled inside getDataBinder. The next number, 101, is
            // dialog_score_simple, built in bindLayoutsGroup2 with its own longer tag.
            case  LAYOUT_DIALOGSCORE: {
              if ("layout/dialog_score_0".equals(tag)) {
                return new DialogScoreBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_score is invalid. Received: " + tag);
            }
          }
          // Reached only if no group-1 case matched. The outer switch then ends and the method
          // returns null.
          break;
        }
        // Groups 2 to 5 return whatever their helper returns, including null, instead of breaking.
        // A helper's IllegalArgumentException for a bad tag passes out of getDataBinder unchanged.
        case  2: {
          // Handles local numbers 101 to 150.
          return bindLayoutsGroup2(component, view, localizedLayoutId, tag);
        }
        case  3: {
          // Handles local numbers 151 to 200.
          return bindLayoutsGroup3(component, view, localizedLayoutId, tag);
        }
        case  4: {
          // Handles local numbers 201 to 250.
          return bindLayoutsGroup4(component, view, localizedLayoutId, tag);
        }
        case  5: {
          // Handles local numbers 251 to 296, and would take anything up to 300 by the same
          // division.
          return bindLayoutsGroup5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for ids not in INTERNAL_LAYOUT_ID_LOOKUP, for a group number with no outer case, and
    // after a break from the group-0 or group-1 switch.
    return null;
  }

  /**
   * Overload for a binding spread over several root views. It checks its input and the first
   * view's tag, but for every layoutId it ends by returning null: no layout here is built from an
   * array of views. Its only outcomes are null and, for a known layout whose first view has no
   * tag, a RuntimeException.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below cannot
    // fail on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the layout is not in this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read, and the other views are not examined. A null first
      // element would make getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload, so an untagged root is
        // reported alike through either entry.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown ids and for known ids whose first view is tagged.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: from a tag string such as "layout/fragment_me_0"
   * to R.layout.fragment_me. The result is a resource id, not a local number, so it can be passed
   * back as the layoutId argument of getDataBinder. A null or unknown tag gives 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it does not trigger that
    // nested class's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class and runs its
    // static block, filling all 296 entries; later calls reuse the same map. Matching is exact and
    // case-sensitive, so "Layout/fragment_me_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test, so an absent key returns 0 instead of throwing
    // NullPointerException. Android resource ids are never 0, so callers can test the result
    // against 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding property number through InnerBrLookup. Worked values: 14 gives "viewModel", 16
   * gives "vm", 0 gives "_all". Numbers outside 0 to 16 give null, because SparseArray.get returns
   * null for absent keys.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its table; later calls only read it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // The value is returned as it is, so null reaches the caller for an unknown number, with no
    // fallback name.
    return tmpVal;
  }

  /**
   * Returns the DataBinderMapper of five other packages as this mapper's dependencies. Each call
   * creates a fresh ArrayList and fresh mapper instances, so a caller may change the list without
   * affecting later calls.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 matches the five adds below, so the list never grows while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The list keeps the order of these adds: the androidx baseAdapters mapper first, then the
    // four module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.lib.base_module.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.lib.dsbridge.DataBinderMapperImpl());
    // The returned ArrayList is a new, modifiable list owned by the caller.
    return result;
  }

  /**
   * Table of binding property numbers to their names, read only by convertBrIdToString. As a
   * separate nested class it is initialized on first access to sKeys, not when
   * DataBinderMapperImpl itself is initialized.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 17 equals the number of entries, and the keys run 0 to 16 with no gap.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Key 0 is "_all", the name the data-binding library uses for the whole-object property.
      // Keys 1 to 16 follow in ascending name order, confirmLabel first and vm last.
      sKeys.put(0, "_all");
      sKeys.put(1, "confirmLabel");
      sKeys.put(2, "follow");
      sKeys.put(3, "followVM");
      // Key 4, "item". The number, not the name, is what convertBrIdToString receives.
      sKeys.put(4, "item");
      sKeys.put(5, "itemLifecycleOwner");
      sKeys.put(6, "pageVm");
      sKeys.put(7, "parentVm");
      sKeys.put(8, "payInfo");
      sKeys.put(9, "praise");
      sKeys.put(10, "show");
      sKeys.put(11, "theater");
      sKeys.put(12, "todayTaskBeanVM");
      sKeys.put(13, "turnOn");
      // Key 14 is "viewModel", distinct from key 16, "vm", and from keys 6 and 7, "pageVm" and
      // "parentVm". Each property number has exactly one name.
      sKeys.put(14, "viewModel");
      sKeys.put(15, "vip");
      // Key 16 is the highest. A call with 17 finds no entry and returns null.
      sKeys.put(16, "vm");
    }
  }

  /**
   * Table from root-view tag strings to R.layout ids, read only by getLayoutId. Its keys are the
   * same strings the tag checks in getDataBinder and the group helpers compare against, and its
   * values are the same resource ids that key INTERNAL_LAYOUT_ID_LOOKUP. It is initialized on
   * first access to sKeys.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * HashMap(296) rounds its table up to 512 slots, with a resize threshold of 512 × 0.75 = 384.
     * All 296 entries therefore fit without a rehash. Class initialization completes before any
     * thread can read the field, so readers see the filled map.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(296);

    static {
      // Each key has the form "layout/" + layout name + "_0", the same string the matching case
      // expects on the root view's tag.
      sKeys.put("layout/a_0", com.lordarix.xingju.R.layout.a);
      sKeys.put("layout/activity_about_us_0", com.lordarix.xingju.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.lordarix.xingju.R.layout.activity_account_safe);
      sKeys.put("layout/activity_all_rank_list_0", com.lordarix.xingju.R.layout.activity_all_rank_list);
      sKeys.put("layout/activity_auto_buy_record_0", com.lordarix.xingju.R.layout.activity_auto_buy_record);
      sKeys.put("layout/activity_base_web_0", com.lordarix.xingju.R.layout.activity_base_web);
      sKeys.put("layout/activity_collect_collected_0", com.lordarix.xingju.R.layout.activity_collect_collected);
      sKeys.put("layout/activity_common_web_0", com.lordarix.xingju.R.layout.activity_common_web);
      sKeys.put("layout/activity_debug_0", com.lordarix.xingju.R.layout.activity_debug);
      sKeys.put("layout/activity_edit_profile_0", com.lordarix.xingju.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_free_kb_record_0", com.lordarix.xingju.R.layout.activity_free_kb_record);
      sKeys.put("layout/activity_kb_consumption_record_activity_0", com.lordarix.xingju.R.layout.activity_kb_consumption_record_activity);
      sKeys.put("layout/activity_kb_history_0", com.lordarix.xingju.R.layout.activity_kb_history);
      sKeys.put("layout/activity_likeit_appointment_0", com.lordarix.xingju.R.layout.activity_likeit_appointment);
      sKeys.put("layout/activity_login_0", com.lordarix.xingju.R.layout.activity_login);
      sKeys.put("layout/activity_login_verification_code_0", com.lordarix.xingju.R.layout.activity_login_verification_code);
      sKeys.put("layout/activity_logoff_0", com.lordarix.xingju.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", com.lordarix.xingju.R.layout.activity_main);
      sKeys.put("layout/activity_meal_web_0", com.lordarix.xingju.R.layout.activity_meal_web);
      sKeys.put("layout/activity_message_0", com.lordarix.xingju.R.layout.activity_message);
      sKeys.put("layout/activity_mine_collect_0", com.lordarix.xingju.R.layout.activity_mine_collect);
      sKeys.put("layout/activity_mine_history_0", com.lordarix.xingju.R.layout.activity_mine_history);
      sKeys.put("layout/activity_mine_income_0", com.lordarix.xingju.R.layout.activity_mine_income);
      sKeys.put("layout/activity_mine_interest_setting_0", com.lordarix.xingju.R.layout.activity_mine_interest_setting);
      sKeys.put("layout/activity_new_kb_recharge_0", com.lordarix.xingju.R.layout.activity_new_kb_recharge);
      sKeys.put("layout/activity_new_vip_pay_continue_0", com.lordarix.xingju.R.layout.activity_new_vip_pay_continue);
      sKeys.put("layout/activity_new_vip_recharge_0", com.lordarix.xingju.R.layout.activity_new_vip_recharge);
      sKeys.put("layout/activity_one_key_login_0", com.lordarix.xingju.R.layout.activity_one_key_login);
      sKeys.put("layout/activity_rank_list_0", com.lordarix.xingju.R.layout.activity_rank_list);
      sKeys.put("layout/activity_recharge_consumption_record_0", com.lordarix.xingju.R.layout.activity_recharge_consumption_record);
      sKeys.put("layout/activity_recharge_kb_record_0", com.lordarix.xingju.R.layout.activity_recharge_kb_record);
      sKeys.put("layout/activity_red_packet_rain_0", com.lordarix.xingju.R.layout.activity_red_packet_rain);
      sKeys.put("layout/activity_search_0", com.lordarix.xingju.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", com.lordarix.xingju.R.layout.activity_setting);
      sKeys.put("layout/activity_short_video_0", com.lordarix.xingju.R.layout.activity_short_video);
      sKeys.put("layout/activity_simple_0", com.lordarix.xingju.R.layout.activity_simple);
      sKeys.put("layout/activity_simple_search_0", com.lordarix.xingju.R.layout.activity_simple_search);
      sKeys.put("layout/activity_simple_video_0", com.lordarix.xingju.R.layout.activity_simple_video);
      sKeys.put("layout/activity_speed_setting_0", com.lordarix.xingju.R.layout.activity_speed_setting);
      sKeys.put("layout/activity_splash_0", com.lordarix.xingju.R.layout.activity_splash);
      sKeys.put("layout/activity_theater_detail_0", com.lordarix.xingju.R.layout.activity_theater_detail);
      sKeys.put("layout/activity_theater_hot_0", com.lordarix.xingju.R.layout.activity_theater_hot);
      sKeys.put("layout/activity_video_collection_details_0", com.lordarix.xingju.R.layout.activity_video_collection_details);
      sKeys.put("layout/activity_vip_recharge_list_0", com.lordarix.xingju.R.layout.activity_vip_recharge_list);
      sKeys.put("layout/activity_vip_recharge_result_0", com.lordarix.xingju.R.layout.activity_vip_recharge_result);
      sKeys.put("layout/activity_welfare_describe_0", com.lordarix.xingju.R.layout.activity_welfare_describe);
      sKeys.put("layout/activity_welfare_web_0", com.lordarix.xingju.R.layout.activity_welfare_web);
      sKeys.put("layout/activity_with_drawal_0", com.lordarix.xingju.R.layout.activity_with_drawal);
      sKeys.put("layout/activity_young_introduce_0", com.lordarix.xingju.R.layout.activity_young_introduce);
      sKeys.put("layout/activity_young_mode_0", com.lordarix.xingju.R.layout.activity_young_mode);
      sKeys.put("layout/activity_young_open_success_0", com.lordarix.xingju.R.layout.activity_young_open_success);
      sKeys.put("layout/activity_young_play_video_0", com.lordarix.xingju.R.layout.activity_young_play_video);
      sKeys.put("layout/activity_young_reset_pwd_tip_0", com.lordarix.xingju.R.layout.activity_young_reset_pwd_tip);
      sKeys.put("layout/activity_young_set_password_0", com.lordarix.xingju.R.layout.activity_young_set_password);
      sKeys.put("layout/barrage_report_item_layout_0", com.lordarix.xingju.R.layout.barrage_report_item_layout);
      sKeys.put("layout/bottom_barrage_layout_0", com.lordarix.xingju.R.layout.bottom_barrage_layout);
      sKeys.put("layout/custom_tab_indicator_maintab_find_0", com.lordarix.xingju.R.layout.custom_tab_indicator_maintab_find);
      sKeys.put("layout/custom_tab_indicator_search_result_0", com.lordarix.xingju.R.layout.custom_tab_indicator_search_result);
      sKeys.put("layout/dialog_ad_h5_0", com.lordarix.xingju.R.layout.dialog_ad_h5);
      sKeys.put("layout/dialog_add_fav_0", com.lordarix.xingju.R.layout.dialog_add_fav);
      sKeys.put("layout/dialog_app_market_0", com.lordarix.xingju.R.layout.dialog_app_market);
      sKeys.put("layout/dialog_barrage_input_layout_0", com.lordarix.xingju.R.layout.dialog_barrage_input_layout);
      sKeys.put("layout/dialog_barrage_report_0", com.lordarix.xingju.R.layout.dialog_barrage_report);
      sKeys.put("layout/dialog_change_bind_tip_0", com.lordarix.xingju.R.layout.dialog_change_bind_tip);
      sKeys.put("layout/dialog_choose_img_pick_type_0", com.lordarix.xingju.R.layout.dialog_choose_img_pick_type);
      sKeys.put("layout/dialog_coin_bag_0", com.lordarix.xingju.R.layout.dialog_coin_bag);
      sKeys.put("layout/dialog_coin_box_0", com.lordarix.xingju.R.layout.dialog_coin_box);
      sKeys.put("layout/dialog_coin_new_user_0", com.lordarix.xingju.R.layout.dialog_coin_new_user);
      sKeys.put("layout/dialog_coin_new_user_succeed_0", com.lordarix.xingju.R.layout.dialog_coin_new_user_succeed);
      sKeys.put("layout/dialog_coin_red_packet_rain_0", com.lordarix.xingju.R.layout.dialog_coin_red_packet_rain);
      sKeys.put("layout/dialog_coin_widget_0", com.lordarix.xingju.R.layout.dialog_coin_widget);
      sKeys.put("layout/dialog_common_0", com.lordarix.xingju.R.layout.dialog_common);
      sKeys.put("layout/dialog_daily_gold_tip_0", com.lordarix.xingju.R.layout.dialog_daily_gold_tip);
      sKeys.put("layout/dialog_date_pick_0", com.lordarix.xingju.R.layout.dialog_date_pick);
      sKeys.put("layout/dialog_debug_pwd_input_0", com.lordarix.xingju.R.layout.dialog_debug_pwd_input);
      sKeys.put("layout/dialog_delete_0", com.lordarix.xingju.R.layout.dialog_delete);
      sKeys.put("layout/dialog_deliver_user_login_successed_0", com.lordarix.xingju.R.layout.dialog_deliver_user_login_successed);
      sKeys.put("layout/dialog_delivery_user_tip_0", com.lordarix.xingju.R.layout.dialog_delivery_user_tip);
      sKeys.put("layout/dialog_first_vip_welfare_open_0", com.lordarix.xingju.R.layout.dialog_first_vip_welfare_open);
      sKeys.put("layout/dialog_full_mode_0", com.lordarix.xingju.R.layout.dialog_full_mode);
      sKeys.put("layout/dialog_gender_pick_0", com.lordarix.xingju.R.layout.dialog_gender_pick);
      sKeys.put("layout/dialog_huawei_barrage_input_layout_0", com.lordarix.xingju.R.layout.dialog_huawei_barrage_input_layout);
      sKeys.put("layout/dialog_login_0", com.lordarix.xingju.R.layout.dialog_login);
      sKeys.put("layout/dialog_login_check_privacy_0", com.lordarix.xingju.R.layout.dialog_login_check_privacy);
      sKeys.put("layout/dialog_logout_0", com.lordarix.xingju.R.layout.dialog_logout);
      sKeys.put("layout/dialog_member_experience_0", com.lordarix.xingju.R.layout.dialog_member_experience);
      sKeys.put("layout/dialog_member_expire_0", com.lordarix.xingju.R.layout.dialog_member_expire);
      sKeys.put("layout/dialog_new_coin_charge_0", com.lordarix.xingju.R.layout.dialog_new_coin_charge);
      sKeys.put("layout/dialog_new_login_guide_0", com.lordarix.xingju.R.layout.dialog_new_login_guide);
      sKeys.put("layout/dialog_new_recommend_video_0", com.lordarix.xingju.R.layout.dialog_new_recommend_video);
      sKeys.put("layout/dialog_new_theater_detail_0", com.lordarix.xingju.R.layout.dialog_new_theater_detail);
      sKeys.put("layout/dialog_new_user_red_packet_0", com.lordarix.xingju.R.layout.dialog_new_user_red_packet);
      sKeys.put("layout/dialog_new_vip_0", com.lordarix.xingju.R.layout.dialog_new_vip);
      sKeys.put("layout/dialog_new_vip_order_0", com.lordarix.xingju.R.layout.dialog_new_vip_order);
      sKeys.put("layout/dialog_permission_alert_0", com.lordarix.xingju.R.layout.dialog_permission_alert);
      sKeys.put("layout/dialog_privacy_0", com.lordarix.xingju.R.layout.dialog_privacy);
      sKeys.put("layout/dialog_privacy_cancle_0", com.lordarix.xingju.R.layout.dialog_privacy_cancle);
      sKeys.put("layout/dialog_recommend_widget_guide_0", com.lordarix.xingju.R.layout.dialog_recommend_widget_guide);
      sKeys.put("layout/dialog_renewal_back_0", com.lordarix.xingju.R.layout.dialog_renewal_back);
      sKeys.put("layout/dialog_score_0", com.lordarix.xingju.R.layout.dialog_score);
      // "layout/dialog_score_simple_0" and "layout/dialog_score_0", in the entry before, are
      // separate keys. HashMap matches whole strings, so neither resolves to the other's resource
      // id.
      sKeys.put("layout/dialog_score_simple_0", com.lordarix.xingju.R.layout.dialog_score_simple);
      sKeys.put("layout/dialog_share_0", com.lordarix.xingju.R.layout.dialog_share);
      sKeys.put("layout/dialog_sign_in_0", com.lordarix.xingju.R.layout.dialog_sign_in);
      sKeys.put("layout/dialog_sign_in_task_daily_0", com.lordarix.xingju.R.layout.dialog_sign_in_task_daily);
      sKeys.put("layout/dialog_sign_in_task_newuser_0", com.lordarix.xingju.R.layout.dialog_sign_in_task_newuser);
      sKeys.put("layout/dialog_simple_mode_0", com.lordarix.xingju.R.layout.dialog_simple_mode);
      sKeys.put("layout/dialog_swipe_left_0", com.lordarix.xingju.R.layout.dialog_swipe_left);
      sKeys.put("layout/dialog_teenager_model_0", com.lordarix.xingju.R.layout.dialog_teenager_model);
      sKeys.put("layout/dialog_theater_ad_unlock_0", com.lordarix.xingju.R.layout.dialog_theater_ad_unlock);
      sKeys.put("layout/dialog_theater_sub_tab_filter_0", com.lordarix.xingju.R.layout.dialog_theater_sub_tab_filter);
      sKeys.put("layout/dialog_theater_vip_back_0", com.lordarix.xingju.R.layout.dialog_theater_vip_back);
      sKeys.put("layout/dialog_todaytask_0", com.lordarix.xingju.R.layout.dialog_todaytask);
      sKeys.put("layout/dialog_two_vip_retrieve_goods_0", com.lordarix.xingju.R.layout.dialog_two_vip_retrieve_goods);
      sKeys.put("layout/dialog_un_bind_tip_0", com.lordarix.xingju.R.layout.dialog_un_bind_tip);
      sKeys.put("layout/dialog_un_with_drawal_0", com.lordarix.xingju.R.layout.dialog_un_with_drawal);
      sKeys.put("layout/dialog_video_lock_with_launch_vip_0", com.lordarix.xingju.R.layout.dialog_video_lock_with_launch_vip);
      sKeys.put("layout/dialog_video_lock_with_vip_0", com.lordarix.xingju.R.layout.dialog_video_lock_with_vip);
      sKeys.put("layout/dialog_vip_final_retrieve_goods_0", com.lordarix.xingju.R.layout.dialog_vip_final_retrieve_goods);
      sKeys.put("layout/dialog_vip_merged_0", com.lordarix.xingju.R.layout.dialog_vip_merged);
      sKeys.put("layout/dialog_vip_original_price_retrieve_goods_0", com.lordarix.xingju.R.layout.dialog_vip_original_price_retrieve_goods);
      sKeys.put("layout/dialog_vip_retrieve_goods_0", com.lordarix.xingju.R.layout.dialog_vip_retrieve_goods);
      sKeys.put("layout/dialog_vip_retrieve_normal_0", com.lordarix.xingju.R.layout.dialog_vip_retrieve_normal);
      sKeys.put("layout/dialog_vip_rights_0", com.lordarix.xingju.R.layout.dialog_vip_rights);
      sKeys.put("layout/dialog_vip_theater_0", com.lordarix.xingju.R.layout.dialog_vip_theater);
      sKeys.put("layout/dialog_vip_theater_item_0", com.lordarix.xingju.R.layout.dialog_vip_theater_item);
      sKeys.put("layout/dialog_widget_fail_guide_0", com.lordarix.xingju.R.layout.dialog_widget_fail_guide);
      sKeys.put("layout/dialog_with_drawal_successed_0", com.lordarix.xingju.R.layout.dialog_with_drawal_successed);
      sKeys.put("layout/dialog_withdraw_fail_reason_0", com.lordarix.xingju.R.layout.dialog_withdraw_fail_reason);
      sKeys.put("layout/dialog_wx_no_pay_0", com.lordarix.xingju.R.layout.dialog_wx_no_pay);
      sKeys.put("layout/fragment_all_rank_list_common_0", com.lordarix.xingju.R.layout.fragment_all_rank_list_common);
      sKeys.put("layout/fragment_app_upgrade_layout_0", com.lordarix.xingju.R.layout.fragment_app_upgrade_layout);
      sKeys.put("layout/fragment_collect_0", com.lordarix.xingju.R.layout.fragment_collect);
      sKeys.put("layout/fragment_collect_book_0", com.lordarix.xingju.R.layout.fragment_collect_book);
      sKeys.put("layout/fragment_collect_tab_0", com.lordarix.xingju.R.layout.fragment_collect_tab);
      sKeys.put("layout/fragment_collect_theater_0", com.lordarix.xingju.R.layout.fragment_collect_theater);
      sKeys.put("layout/fragment_find_0", com.lordarix.xingju.R.layout.fragment_find);
      sKeys.put("layout/fragment_find_book_0", com.lordarix.xingju.R.layout.fragment_find_book);
      sKeys.put("layout/fragment_find_tab_0", com.lordarix.xingju.R.layout.fragment_find_tab);
      sKeys.put("layout/fragment_home_video_history_0", com.lordarix.xingju.R.layout.fragment_home_video_history);
      sKeys.put("layout/fragment_home_video_hot_0", com.lordarix.xingju.R.layout.fragment_home_video_hot);
      sKeys.put("layout/fragment_kbconsumerhistory_0", com.lordarix.xingju.R.layout.fragment_kbconsumerhistory);
      sKeys.put("layout/fragment_kbgethistory_0", com.lordarix.xingju.R.layout.fragment_kbgethistory);
      sKeys.put("layout/fragment_me_0", com.lordarix.xingju.R.layout.fragment_me);
      sKeys.put("layout/fragment_mine_appointment_0", com.lordarix.xingju.R.layout.fragment_mine_appointment);
      sKeys.put("layout/fragment_mine_collect_book_0", com.lordarix.xingju.R.layout.fragment_mine_collect_book);
      sKeys.put("layout/fragment_mine_collect_theater_0", com.lordarix.xingju.R.layout.fragment_mine_collect_theater);
      sKeys.put("layout/fragment_mine_income_gold_0", com.lordarix.xingju.R.layout.fragment_mine_income_gold);
      sKeys.put("layout/fragment_mine_income_money_0", com.lordarix.xingju.R.layout.fragment_mine_income_money);
      sKeys.put("layout/fragment_mine_likeit_0", com.lordarix.xingju.R.layout.fragment_mine_likeit);
      sKeys.put("layout/fragment_rank_rule_0", com.lordarix.xingju.R.layout.fragment_rank_rule);
      sKeys.put("layout/fragment_search_forecast_0", com.lordarix.xingju.R.layout.fragment_search_forecast);
      sKeys.put("layout/fragment_search_home_0", com.lordarix.xingju.R.layout.fragment_search_home);
      sKeys.put("layout/fragment_search_result_0", com.lordarix.xingju.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_result_book_0", com.lordarix.xingju.R.layout.fragment_search_result_book);
      sKeys.put("layout/fragment_search_result_theater_0", com.lordarix.xingju.R.layout.fragment_search_result_theater);
      sKeys.put("layout/fragment_simple_search_forecast_0", com.lordarix.xingju.R.layout.fragment_simple_search_forecast);
      sKeys.put("layout/fragment_simple_search_home_0", com.lordarix.xingju.R.layout.fragment_simple_search_home);
      sKeys.put("layout/fragment_simple_search_result_0", com.lordarix.xingju.R.layout.fragment_simple_search_result);
      sKeys.put("layout/fragment_simple_search_result_theater_0", com.lordarix.xingju.R.layout.fragment_simple_search_result_theater);
      sKeys.put("layout/fragment_square_0", com.lordarix.xingju.R.layout.fragment_square);
      sKeys.put("layout/fragment_theater_0", com.lordarix.xingju.R.layout.fragment_theater);
      sKeys.put("layout/fragment_theater_book_0", com.lordarix.xingju.R.layout.fragment_theater_book);
      sKeys.put("layout/fragment_theater_hot_0", com.lordarix.xingju.R.layout.fragment_theater_hot);
      sKeys.put("layout/fragment_theater_hot_v1_0", com.lordarix.xingju.R.layout.fragment_theater_hot_v1);
      sKeys.put("layout/fragment_theater_sublist_0", com.lordarix.xingju.R.layout.fragment_theater_sublist);
      sKeys.put("layout/fragment_theater_tab_0", com.lordarix.xingju.R.layout.fragment_theater_tab);
      sKeys.put("layout/fragment_video_0", com.lordarix.xingju.R.layout.fragment_video);
      sKeys.put("layout/fragment_vip_gifts_success_0", com.lordarix.xingju.R.layout.fragment_vip_gifts_success);
      sKeys.put("layout/fragment_vip_gifts_tip_0", com.lordarix.xingju.R.layout.fragment_vip_gifts_tip);
      sKeys.put("layout/fragment_welfare_web_0", com.lordarix.xingju.R.layout.fragment_welfare_web);
      sKeys.put("layout/holder_play_simple_video_detail_0", com.lordarix.xingju.R.layout.holder_play_simple_video_detail);
      sKeys.put("layout/holder_play_video_0", com.lordarix.xingju.R.layout.holder_play_video);
      sKeys.put("layout/holder_play_video_ad_0", com.lordarix.xingju.R.layout.holder_play_video_ad);
      sKeys.put("layout/holder_play_video_detail_v2_0", com.lordarix.xingju.R.layout.holder_play_video_detail_v2);
      sKeys.put("layout/holder_play_video_empty_0", com.lordarix.xingju.R.layout.holder_play_video_empty);
      sKeys.put("layout/holder_play_video_recommend_ad_0", com.lordarix.xingju.R.layout.holder_play_video_recommend_ad);
      sKeys.put("layout/holder_play_video_recommend_v2_0", com.lordarix.xingju.R.layout.holder_play_video_recommend_v2);
      sKeys.put("layout/holder_young_mode_play_0", com.lordarix.xingju.R.layout.holder_young_mode_play);
      sKeys.put("layout/hot_list_item_gold_layout_0", com.lordarix.xingju.R.layout.hot_list_item_gold_layout);
      sKeys.put("layout/hot_list_item_layout_0", com.lordarix.xingju.R.layout.hot_list_item_layout);
      sKeys.put("layout/hot_rank_list_item_layout_0", com.lordarix.xingju.R.layout.hot_rank_list_item_layout);
      sKeys.put("layout/hot_splash_activity_0", com.lordarix.xingju.R.layout.hot_splash_activity);
      sKeys.put("layout/item_all_rank_list_sub_tab_0", com.lordarix.xingju.R.layout.item_all_rank_list_sub_tab);
      sKeys.put("layout/item_collection_all_ranklist_0", com.lordarix.xingju.R.layout.item_collection_all_ranklist);
      sKeys.put("layout/item_collection_collected_0", com.lordarix.xingju.R.layout.item_collection_collected);
      sKeys.put("layout/item_collection_detail_videos_v2_0", com.lordarix.xingju.R.layout.item_collection_detail_videos_v2);
      sKeys.put("layout/item_collection_find_tab_0", com.lordarix.xingju.R.layout.item_collection_find_tab);
      sKeys.put("layout/item_collection_top_videos_0", com.lordarix.xingju.R.layout.item_collection_top_videos);
      sKeys.put("layout/item_count_desc_all_ranklist_0", com.lordarix.xingju.R.layout.item_count_desc_all_ranklist);
      sKeys.put("layout/item_dialog_sign_in_task_normal_0", com.lordarix.xingju.R.layout.item_dialog_sign_in_task_normal);
      sKeys.put("layout/item_find_hot_top_videos_0", com.lordarix.xingju.R.layout.item_find_hot_top_videos);
      sKeys.put("layout/item_find_hot_videos_v2_0", com.lordarix.xingju.R.layout.item_find_hot_videos_v2);
      sKeys.put("layout/item_gethostory_0", com.lordarix.xingju.R.layout.item_gethostory);
      sKeys.put("layout/item_main_menu_in_main_act_0", com.lordarix.xingju.R.layout.item_main_menu_in_main_act);
      sKeys.put("layout/item_me_banner_0", com.lordarix.xingju.R.layout.item_me_banner);
      sKeys.put("layout/item_message_center_0", com.lordarix.xingju.R.layout.item_message_center);
      sKeys.put("layout/item_mine_appointment_0", com.lordarix.xingju.R.layout.item_mine_appointment);
      sKeys.put("layout/item_mine_likeit_0", com.lordarix.xingju.R.layout.item_mine_likeit);
      sKeys.put("layout/item_operation_tablist_staggered_0", com.lordarix.xingju.R.layout.item_operation_tablist_staggered);
      sKeys.put("layout/item_ranklist_search_home_0", com.lordarix.xingju.R.layout.item_ranklist_search_home);
      sKeys.put("layout/item_reason_withdraw_fail_dialog_0", com.lordarix.xingju.R.layout.item_reason_withdraw_fail_dialog);
      sKeys.put("layout/item_rule_all_ranklist_0", com.lordarix.xingju.R.layout.item_rule_all_ranklist);
      sKeys.put("layout/item_search_forecast_word_0", com.lordarix.xingju.R.layout.item_search_forecast_word);
      sKeys.put("layout/item_search_hot_keywords_theater_tab_0", com.lordarix.xingju.R.layout.item_search_hot_keywords_theater_tab);
      sKeys.put("layout/item_search_result_book_0", com.lordarix.xingju.R.layout.item_search_result_book);
      sKeys.put("layout/item_tag_all_ranklist_sub_list_theater_0", com.lordarix.xingju.R.layout.item_tag_all_ranklist_sub_list_theater);
      sKeys.put("layout/item_theater_all_ranklist_0", com.lordarix.xingju.R.layout.item_theater_all_ranklist);
      sKeys.put("layout/item_theater_num_chose_num_dialog_0", com.lordarix.xingju.R.layout.item_theater_num_chose_num_dialog);
      sKeys.put("layout/item_theater_ranklist_search_home_0", com.lordarix.xingju.R.layout.item_theater_ranklist_search_home);
      sKeys.put("layout/item_theater_recommend_chose_num_dialog_0", com.lordarix.xingju.R.layout.item_theater_recommend_chose_num_dialog);
      sKeys.put("layout/item_theater_sub_tab_in_filter_dialog_0", com.lordarix.xingju.R.layout.item_theater_sub_tab_in_filter_dialog);
      sKeys.put("layout/item_theater_sub_tab_title_in_filter_dialog_0", com.lordarix.xingju.R.layout.item_theater_sub_tab_title_in_filter_dialog);
      sKeys.put("layout/item_theater_tab_find_collection_0", com.lordarix.xingju.R.layout.item_theater_tab_find_collection);
      sKeys.put("layout/item_theater_tab_secondary_cate_0", com.lordarix.xingju.R.layout.item_theater_tab_secondary_cate);
      sKeys.put("layout/item_theater_tablist_normal_theater_0", com.lordarix.xingju.R.layout.item_theater_tablist_normal_theater);
      sKeys.put("layout/item_theater_tablist_normal_with_vip_0", com.lordarix.xingju.R.layout.item_theater_tablist_normal_with_vip);
      sKeys.put("layout/item_theater_tablist_staggered_theater_0", com.lordarix.xingju.R.layout.item_theater_tablist_staggered_theater);
      sKeys.put("layout/item_theater_tablist_theme_0", com.lordarix.xingju.R.layout.item_theater_tablist_theme);
      sKeys.put("layout/item_theater_tablist_theme_theater_0", com.lordarix.xingju.R.layout.item_theater_tablist_theme_theater);
      sKeys.put("layout/item_theater_tablist_title_0", com.lordarix.xingju.R.layout.item_theater_tablist_title);
      sKeys.put("layout/item_theater_tablist_top_0", com.lordarix.xingju.R.layout.item_theater_tablist_top);
      sKeys.put("layout/item_theater_unlock_remind2_0", com.lordarix.xingju.R.layout.item_theater_unlock_remind2);
      sKeys.put("layout/item_video_play_0", com.lordarix.xingju.R.layout.item_video_play);
      sKeys.put("layout/item_video_simple_play_0", com.lordarix.xingju.R.layout.item_video_simple_play);
      sKeys.put("layout/last_play_bottom_layout_0", com.lordarix.xingju.R.layout.last_play_bottom_layout);
      sKeys.put("layout/layout_auto_buy_item_0", com.lordarix.xingju.R.layout.layout_auto_buy_item);
      sKeys.put("layout/layout_dialog_kan_vertical_goods_item_0", com.lordarix.xingju.R.layout.layout_dialog_kan_vertical_goods_item);
      sKeys.put("layout/layout_dialog_sign_in_item_0", com.lordarix.xingju.R.layout.layout_dialog_sign_in_item);
      sKeys.put("layout/layout_dialog_vip_goods_item_0", com.lordarix.xingju.R.layout.layout_dialog_vip_goods_item);
      sKeys.put("layout/layout_dialog_vip_goods_item2_0", com.lordarix.xingju.R.layout.layout_dialog_vip_goods_item2);
      sKeys.put("layout/layout_dialog_vip_rights_item_0", com.lordarix.xingju.R.layout.layout_dialog_vip_rights_item);
      sKeys.put("layout/layout_fragment_book_collect_item_0", com.lordarix.xingju.R.layout.layout_fragment_book_collect_item);
      sKeys.put("layout/layout_fragment_collect_book_more_item_0", com.lordarix.xingju.R.layout.layout_fragment_collect_book_more_item);
      sKeys.put("layout/layout_fragment_collect_empty_item_0", com.lordarix.xingju.R.layout.layout_fragment_collect_empty_item);
      sKeys.put("layout/layout_fragment_collect_item_0", com.lordarix.xingju.R.layout.layout_fragment_collect_item);
      sKeys.put("layout/layout_fragment_collect_more_item_0", com.lordarix.xingju.R.layout.layout_fragment_collect_more_item);
      sKeys.put("layout/layout_fragment_collection_item_0", com.lordarix.xingju.R.layout.layout_fragment_collection_item);
      sKeys.put("layout/layout_fragment_recommend_item_0", com.lordarix.xingju.R.layout.layout_fragment_recommend_item);
      sKeys.put("layout/layout_fragment_recommend_title_item_0", com.lordarix.xingju.R.layout.layout_fragment_recommend_title_item);
      sKeys.put("layout/layout_free_kb_record_item_0", com.lordarix.xingju.R.layout.layout_free_kb_record_item);
      sKeys.put("layout/layout_hot_tags_item_0", com.lordarix.xingju.R.layout.layout_hot_tags_item);
      sKeys.put("layout/layout_kb_consumption_record_item_0", com.lordarix.xingju.R.layout.layout_kb_consumption_record_item);
      sKeys.put("layout/layout_mine_book_collect_item_0", com.lordarix.xingju.R.layout.layout_mine_book_collect_item);
      sKeys.put("layout/layout_mine_collect_collection_item_0", com.lordarix.xingju.R.layout.layout_mine_collect_collection_item);
      sKeys.put("layout/layout_mine_collect_item_0", com.lordarix.xingju.R.layout.layout_mine_collect_item);
      sKeys.put("layout/layout_mine_income_item_cash_0", com.lordarix.xingju.R.layout.layout_mine_income_item_cash);
      sKeys.put("layout/layout_mine_income_item_gold_0", com.lordarix.xingju.R.layout.layout_mine_income_item_gold);
      sKeys.put("layout/layout_new_me_collect_item_0", com.lordarix.xingju.R.layout.layout_new_me_collect_item);
      sKeys.put("layout/layout_new_recommend_item_0", com.lordarix.xingju.R.layout.layout_new_recommend_item);
      // The key uses the layout name layout_ellatia_like_item, matching the tag expected in
      // bindLayoutsGroup4 for local number 250.
      sKeys.put("layout/layout_ellatia_like_item_0", com.lordarix.xingju.R.layout.layout_ellatia_like_item);
      sKeys.put("layout/layout_recharge_kb_record_item_0", com.lordarix.xingju.R.layout.layout_recharge_kb_record_item);
      sKeys.put("layout/layout_search_grid_result_item_0", com.lordarix.xingju.R.layout.layout_search_grid_result_item);
      sKeys.put("layout/layout_search_result_item_0", com.lordarix.xingju.R.layout.layout_search_result_item);
      sKeys.put("layout/layout_search_result_match_item_0", com.lordarix.xingju.R.layout.layout_search_result_match_item);
      sKeys.put("layout/layout_simple_theater_item_0", com.lordarix.xingju.R.layout.layout_simple_theater_item);
      sKeys.put("layout/layout_simple_theater_item_top_0", com.lordarix.xingju.R.layout.layout_simple_theater_item_top);
      sKeys.put("layout/layout_tasklist_item_0", com.lordarix.xingju.R.layout.layout_tasklist_item);
      sKeys.put("layout/layout_vip_goods_item_0", com.lordarix.xingju.R.layout.layout_vip_goods_item);
      sKeys.put("layout/layout_vip_tips_item_0", com.lordarix.xingju.R.layout.layout_vip_tips_item);
      sKeys.put("layout/layout_with_drawal_item_0", com.lordarix.xingju.R.layout.layout_with_drawal_item);
      sKeys.put("layout/layout_withdraw_stage_item_0", com.lordarix.xingju.R.layout.layout_withdraw_stage_item);
      sKeys.put("layout/layout_wlfare_sign_in_item_0", com.lordarix.xingju.R.layout.layout_wlfare_sign_in_item);
      sKeys.put("layout/layout_wlfare_task_item_0", com.lordarix.xingju.R.layout.layout_wlfare_task_item);
      sKeys.put("layout/layout_young_mode_item_0", com.lordarix.xingju.R.layout.layout_young_mode_item);
      sKeys.put("layout/popup_barrage_report_0", com.lordarix.xingju.R.layout.popup_barrage_report);
      sKeys.put("layout/popup_bottom_recommand_theater_0", com.lordarix.xingju.R.layout.popup_bottom_recommand_theater);
      sKeys.put("layout/popup_top_msg_container_0", com.lordarix.xingju.R.layout.popup_top_msg_container);
      sKeys.put("layout/popup_top_msg_content_pin_wdiget_success_0", com.lordarix.xingju.R.layout.popup_top_msg_content_pin_wdiget_success);
      sKeys.put("layout/rank_list_item_layout_0", com.lordarix.xingju.R.layout.rank_list_item_layout);
      sKeys.put("layout/rank_list_item_tag_black_layout_0", com.lordarix.xingju.R.layout.rank_list_item_tag_black_layout);
      sKeys.put("layout/rank_list_item_tag_gold_layout_0", com.lordarix.xingju.R.layout.rank_list_item_tag_gold_layout);
      sKeys.put("layout/rank_list_item_tag_layout_0", com.lordarix.xingju.R.layout.rank_list_item_tag_layout);
      sKeys.put("layout/renewal_detail_activity_0", com.lordarix.xingju.R.layout.renewal_detail_activity);
      sKeys.put("layout/setting_interest_cate_title_0", com.lordarix.xingju.R.layout.setting_interest_cate_title);
      sKeys.put("layout/setting_interest_gender_item_0", com.lordarix.xingju.R.layout.setting_interest_gender_item);
      sKeys.put("layout/setting_interest_gender_title_0", com.lordarix.xingju.R.layout.setting_interest_gender_title);
      sKeys.put("layout/setting_interest_item_layout_0", com.lordarix.xingju.R.layout.setting_interest_item_layout);
      sKeys.put("layout/share_dialog_bottom_menu_item_0", com.lordarix.xingju.R.layout.share_dialog_bottom_menu_item);
      sKeys.put("layout/simple_barrage_layout_0", com.lordarix.xingju.R.layout.simple_barrage_layout);
      sKeys.put("layout/simple_barrage_layout_v2_0", com.lordarix.xingju.R.layout.simple_barrage_layout_v2);
      sKeys.put("layout/speed_menu_item_layout_0", com.lordarix.xingju.R.layout.speed_menu_item_layout);
      sKeys.put("layout/speed_menu_layout_0", com.lordarix.xingju.R.layout.speed_menu_layout);
      sKeys.put("layout/speed_setting_item_layout_0", com.lordarix.xingju.R.layout.speed_setting_item_layout);
      sKeys.put("layout/status_layout_empty_common_item_0", com.lordarix.xingju.R.layout.status_layout_empty_common_item);
      sKeys.put("layout/status_layout_loading_default_item_0", com.lordarix.xingju.R.layout.status_layout_loading_default_item);
      sKeys.put("layout/tag_search_history_0", com.lordarix.xingju.R.layout.tag_search_history);
      sKeys.put("layout/tag_search_hot_word_0", com.lordarix.xingju.R.layout.tag_search_hot_word);
      sKeys.put("layout/theater_detail_unlock_view_0", com.lordarix.xingju.R.layout.theater_detail_unlock_view);
      sKeys.put("layout/theater_tabbar_tab_item_0", com.lordarix.xingju.R.layout.theater_tabbar_tab_item);
      sKeys.put("layout/toast_collect_collection_success_0", com.lordarix.xingju.R.layout.toast_collect_collection_success);
      sKeys.put("layout/toast_follow_task_complete_0", com.lordarix.xingju.R.layout.toast_follow_task_complete);
      sKeys.put("layout/toast_today_task_ad_complete_0", com.lordarix.xingju.R.layout.toast_today_task_ad_complete);
      sKeys.put("layout/toast_vip_0", com.lordarix.xingju.R.layout.toast_vip);
      sKeys.put("layout/video_desc_secondary_tag_item_0", com.lordarix.xingju.R.layout.video_desc_secondary_tag_item);
      sKeys.put("layout/welfare_circle_0", com.lordarix.xingju.R.layout.welfare_circle);
      // Last of the 296 entries. A layout added to this mapper needs an entry here as well, or
      // getLayoutId returns 0 for its tag while getDataBinder still builds it.
      sKeys.put("layout/withdraw_stage_0", com.lordarix.xingju.R.layout.withdraw_stage);
    }
  }
}
