/*
 * Groups app-wide helpers in a companion object. Most build RxHttp requests for VIP, ticket,
 * balance and task endpoints and return an AwaitImpl that a coroutine awaits. Others style
 * TextView text with spans, read device identifiers, create flows and property delegates, and
 * format numbers. Every request helper follows one path: create the request, add any parameters,
 * take the Java type of the expected bean, unwrap it if it is a ResponseWrapper, and give toAwait
 * a ResParser (wrapped in ResponseConverterAdapter when it unwrapped). The instance serves as a
 * pre-login listener, a RouterJump login interceptor and a privacy-link span listener.
 */
@file:OptIn(ExperimentalStdlibApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.vip

import com.lib.base_module.api.ResponseConverterAdapter
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import rxhttp.toAwait
import retrieve.VipRetrieveData
import com.lib.base_module.R
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.ResParser
import com.lib.base_module.router.RouterJump
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.util.MsaOaidHelper
import com.lordarix.xingju.data.response.BalanceBean
import com.lordarix.xingju.data.response.FirstWelfareRetrieveGoodsBean
import com.lordarix.xingju.data.response.member.MemberActivitiesBean
import com.lordarix.xingju.data.response.member.PlayDetailRedPackageBean
import com.lordarix.xingju.data.response.member.RechargeKbRecordListBean
import com.lordarix.xingju.data.response.member.VipGoodsListBean
import com.lordarix.xingju.data.response.member.VipOrderPayInfoBean
import com.lordarix.xingju.data.response.member.VipOrderStatus
import com.lordarix.xingju.data.response.member.VipPayBean
import com.lordarix.xingju.data.response.member.VipStatusBean
import com.lordarix.xingju.ui.activity.BaseWebActivity
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import com.lordarix.xingju.ui.activity.MainActivity
import com.umeng.umverify.listener.UMPreLoginResultListener
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.util.ArrayDeque
import java.util.logging.Level
import kotlin.properties.Delegates
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.internal.Symbol
import span.ListenerSpan
import login.LoginState
import rxhttp.wrapper.coroutines.AwaitImpl
import span.BoldSpan
import span.ButtonSpan
import util.dLog
import util.dp
import util.sp
import util.wLog
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest

/**
 * 工具类
 */
class VipUtils : UMPreLoginResultListener, RouterJump.InterruptLoginActionListener, ListenerSpan.Listener {

    companion object {
        /**
         * Shared, mutable and null at start, so every reader must handle null before use.
         */
        @JvmField
        var pendingList: ArrayList<Any?>? = null

        /**
         * Bit mask read by debug and warn. 0x70 is binary 0111_0000, so bits 4, 5 and 6 are set.
         * warn tests bit 6 (0x40) and logs by default; debug tests bit 1 (0x02) and stays silent
         * until a caller sets that bit, for example logFlags or 0x02.
         */
        @JvmField
        var logFlags = 0x00000070

        /**
         * Symbol is a kotlinx.coroutines internal class, which is why the file suppresses
         * INVISIBLE_MEMBER and INVISIBLE_REFERENCE. These sentinels are distinct objects that
         * callers tell apart by identity.
         */
        @JvmField
        internal val unlockFailStatus = Symbol("UNLOCK_FAIL")

        @JvmField
        internal val lockedStatus = Symbol("LOCKED")

        @JvmField
        internal val unlockedStatus = Symbol("UNLOCKED")

        /**
         * Starts at lockedStatus. A StateFlow skips emitting when it is given an equal value
         * again, so collectors see a change only when another object is assigned.
         */
        @JvmField
        internal val lockedStateFlow = MutableStateFlow(lockedStatus)

        /**
         * Same construction as lockedStateFlow, but starting at unlockedStatus.
         */
        @JvmField
        internal val unlockedStateFlow = MutableStateFlow(unlockedStatus)

        /**
         * Sentinel for "nothing set yet". Compare it by identity like the other Symbols, since it
         * carries no data of its own.
         */
        @JvmField
        internal val noValueStatus = Symbol("NO_VALUE")

        /**
         * VIP推荐弹窗
         */
        @JvmStatic
        fun fetchVipRecommendPop(vipRecommendType: Int): AwaitImpl<MemberActivitiesBean> {
            // This GET, like the other GET helpers here, calls setNoCache before adding
            // parameters.
            val request = RxHttpRequest.get("v1/pay/vip_recommend_pop")
            request.setNoCache()
            val param = request.add("vip_recommend_type", vipRecommendType, true)
            // typeOf is reified, so javaType is the real Java Type of the bean. A plain bean
            // yields a Class, not a ParameterizedType, so innerType is null and actualType equals
            // type. The bare ResParser is then used, and ResponseConverterAdapter only wraps it
            // when T is itself ResponseWrapper<X>.
            val type = typeOf<MemberActivitiesBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            // The parser is built for Any, so the result is cast back to the declared bean type.
            // This unchecked cast is why UNCHECKED_CAST is suppressed at file level, and a wrong
            // bean type fails only when the value is used.
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<MemberActivitiesBean>
        }

        /**
         * VIP挽留弹窗
         */
        @JvmStatic
        fun fetchPersuadeStayPop(): AwaitImpl<VipRetrieveData> {
            val request = RxHttpRequest.get("v1/vip/persuade_stay_pop")
            request.setNoCache()
            // Each payment-app install flag is sent as 1 when the app is installed and 2 when it
            // is not, never 0. fetchStayPop and fetchVipGoodsList use the same encoding.
            val param = request.add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
                .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2, true)
            val type = typeOf<VipRetrieveData>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipRetrieveData>
        }

        /**
         * 设置高亮文字
         * @param textView 设置文本view
         * @param textString 要设置的文本
         * @param color 高亮文字的颜色
         * @param textSize 高亮文字字号，0 表示不设置
         * @param isBold 是否加粗
         * @param defaultsMask 按位标记哪些参数取默认值
         */
        @JvmStatic
        fun setHighlightedText(
            textView: TextView,
            textString: String?,
            color: Int,
            textSize: Int,
            isBold: Boolean,
            defaultsMask: Int
        ) {
            // defaultsMask works bit by bit: 0x02 replaces color, 0x04 picks the common module's
            // font, 0x08 forces size 0, 0x10 turns bold off, 0x20 sets the unit marker and 0x40
            // sets textScaleX to 1. Bit 0x01 is not read. For example, a mask of 0x18 keeps the
            // caller's color and font but clears both size and bold.
            val highlightColor = if (defaultsMask and 2 != 0) Color.parseColor("") else color
            val style: Int = if (defaultsMask and 4 != 0) com.lib.common.R.font.number_bold else R.font.number_bold
            var size = textSize
            if (defaultsMask and 8 != 0) {
                size = 0
            }
            val bold = if (defaultsMask and 0x10 != 0) false else isBold
            // fontSizeUnit is non-null only when bit 0x20 is set. isDpUnit and isSpUnit below come
            // from the same comparison, so they are both true or both false.
            val fontSizeUnit: String? = if (defaultsMask and 0x20 != 0) "" else null
            // textScaleX is only ever 1 or 0 here. It is consulted only when size is 0, and a
            // RelativeSizeSpan is added only for a positive scale other than 1.
            val textScaleX = if (defaultsMask and 0x40 != 0) 1f else 0f

            // A null textString leaves the view's current text untouched.
            textString?.let {
                val isDpUnit = fontSizeUnit == ""
                val isSpUnit = fontSizeUnit == ""
                val spannableString = SpannableString(it)

                // 自定义字体
                val customTypeface = ButtonSpan(textView.context, style)
                val regexPrice = Regex("")
                // Regex ranges are inclusive, while setSpan takes an exclusive end, hence last +
                // 1. For example, a match at indices 3..5 is spanned as 3 to 6.
                regexPrice.findAll(it).forEach { match ->
                    spannableString.setSpan(ForegroundColorSpan(highlightColor), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(customTypeface, match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    if (size != 0) {
                        // With the unit flags set, size is first converted from sp to pixels.
                        // AbsoluteSizeSpan's second argument then tells it whether to read that
                        // value as dip or as pixels.
                        val newSize = if (isSpUnit) size.sp.toInt() else size
                        spannableString.setSpan(AbsoluteSizeSpan(newSize, isDpUnit), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    } else if (textScaleX > 0) {
                        if (textScaleX != 1f) {
                            spannableString.setSpan(RelativeSizeSpan(textScaleX), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                    // 加粗处理：高亮字号大于文本字号时加粗非高亮部分
                    if (bold) {
                        // The size is converted to pixels so it can be compared with
                        // textView.textSize, which is in pixels. If the highlight is larger, the
                        // text before and after the match is bolded; otherwise the match itself
                        // is. With size 0 the value is 0, which never exceeds a positive text
                        // size, so the match is bolded.
                        val defaultTextSize = if (isDpUnit) size.dp else if (isSpUnit) size.sp.toInt() else size
                        if (defaultTextSize > textView.textSize) {
                            spannableString.setSpan(BoldSpan(), 0, match.range.first, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannableString.setSpan(BoldSpan(), match.range.last + 1, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        } else spannableString.setSpan(BoldSpan(), match.range.first, match.range.last + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }

                // SPANNABLE buffer type keeps the spans editable on the view's text after it is
                // set.
                textView.setText(spannableString, TextView.BufferType.SPANNABLE)
            }
        }

        /**
         * 设置加粗
         */
        @JvmStatic
        fun setBoldTypeface(view: TextView, bold: Boolean) {
            // defaultFromStyle returns the default family in the given style, so any custom
            // typeface on the view is replaced, not only its weight.
            val typeface = if (bold) {
                Typeface.defaultFromStyle(Typeface.BOLD)
            } else {
                Typeface.defaultFromStyle(Typeface.NORMAL)
            }
            view.typeface = typeface
        }

        /**
         * 获取kb记录列表
         */
        @JvmStatic
        fun fetchKbRecordList(type: Int, pageNum: Int, pageSize: Int): AwaitImpl<PlayDetailRedPackageBean> {
            // This POST does not call setNoCache, unlike most GET helpers here. The three
            // parameters are added in one chain.
            val param = RxHttpRequest.post("lordarix-activity/kb/v1/kb_record/list")
                .add("type", type, true)
                .add("page_num", pageNum, true)
                .add("page_size", pageSize, true)
            val responseType = typeOf<PlayDetailRedPackageBean>().javaType
            val innerType = if (responseType is ParameterizedType && responseType.rawType == ResponseWrapper::class.java) responseType.actualTypeArguments[0] else null
            val actualType = innerType ?: responseType
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != responseType) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<PlayDetailRedPackageBean>
        }

        /**
         * VIP卡券列表
         */
        @JvmStatic
        fun fetchVipTickets(page: Int): AwaitImpl<RechargeKbRecordListBean> {
            val request = RxHttpRequest.get("v1/vip/tickets")
            request.setNoCache()
            // Both parameters are added under the keys shown, with the page first and a constant
            // 10 second.
            val param = request.add("", page, true).add("", 10, true)
            val type = typeOf<RechargeKbRecordListBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<RechargeKbRecordListBean>
        }

        /**
         * VIP卡券历史记录
         */
        @JvmStatic
        fun fetchVipTicketRecords(page: Int): AwaitImpl<RechargeKbRecordListBean> {
            val request = RxHttpRequest.get("v1/vip/tickets_records")
            request.setNoCache()
            val param = request.add("", page, true).add("", 10, true)
            val type = typeOf<RechargeKbRecordListBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<RechargeKbRecordListBean>
        }

        /**
         * 支付状态查询
         */
        @JvmStatic
        fun fetchBuyStatus(orderId: String): AwaitImpl<VipOrderStatus> {
            // orderId is non-null and sent as order_id. The request skips caching so that each
            // status check is made afresh.
            val request = RxHttpRequest.get("v1/vip/order/buy_status")
            request.setNoCache()
            val param = request.add("order_id", orderId, true)
            val type = typeOf<VipOrderStatus>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipOrderStatus>
        }

        /**
         * Builds the flow the way MutableSharedFlow does, but constructs the internal
         * SharedFlowImpl directly.
         */
        @JvmStatic
        fun <T> createSharedFlow(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> {
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // A non-SUSPEND overflow strategy needs room to drop into. For example, replay 0,
            // extra 0 and DROP_OLDEST throws IllegalArgumentException.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == BufferOverflow.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            val bufferCapacity0 = replay + extraBufferCapacity
            // Two valid non-negative ints can overflow. For example, replay Int.MAX_VALUE plus
            // extra 1 wraps negative and is coerced to Int.MAX_VALUE.
            val bufferCapacity = if (bufferCapacity0 < 0) Int.MAX_VALUE else bufferCapacity0 // coerce to MAX_VALUE on overflow
            return SharedFlowImpl(replay, bufferCapacity, onBufferOverflow)
        }

        @JvmStatic
        fun <T> createObservableValue(initialValue: T, onAfterChange: (T) -> Unit): ReadWriteProperty<Any?, T> {
            // Delegates.observable calls the callback after every assignment, even when the new
            // value equals the old one. Only the new value is forwarded.
            return Delegates.observable(initialValue) { _, _, newValue -> onAfterChange(newValue) }
        }

        /**
         * 检查是否需要申请IMEI权限，各情况下均终止申请并返回false
         */
        @JvmStatic
        fun checkImeiPermission(activity: MainActivity): Boolean {
            // Every branch below returns false, so the result is always false whatever the
            // channel, permission or OAID state. Only the logged message differs.
            if(activity is Activity){
                // The channel name must exactly equal one of these lowercase entries. Any other
                // spelling falls through to the permission check.
                val isWhiteBrand = listOf("huawei", "xiaomi", "yyb", "oppo", "vivo", "honor").contains(ConfigPresenter.getChannelName())
                return when {
                    isWhiteBrand -> {
                        "".dLog("")
                        false
                    }
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED -> {
                        "".dLog("")
                        false // 已授权则终止
                    }
                    // Reached only for a channel outside the list whose READ_PHONE_STATE
                    // permission is not granted. The OAID check comes before the final fallback.
                    !TextUtils.isEmpty(MsaOaidHelper.currentOaid) -> {
                        "oaid不为空，终止申请".dLog("")
                        false
                    }
                    else -> {
                        "开关allow_imei_request = false，终止申请".dLog("")
                        false
                    }
                }
            }else return false
        }

        /**
         * 取消订单
         */
        @JvmStatic
        fun cancelOrder(): AwaitImpl<Any> {
            val request = RxHttpRequest.post("v1/vip/order/cancel")
            request.setNoCache()
            // typeOf<Any> maps to Object, so the response is parsed as an untyped value. No
            // parameters are added before the POST.
            val type = typeOf<Any>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return request.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<Any>
        }

        /**
         * 防重复点击，间隔500毫秒
         */
        @JvmStatic
        fun setDebouncedClickListener(view: View, action: (View) -> Unit) {
            // Resolves to a View extension function of the same name, not to this two-argument
            // function, so there is no recursion.
            view.setDebouncedClickListener(action)
        }

        /**
         * 支付VIP 普通接口
         */
        @JvmStatic
        fun payVip(payWay: Int, goodsId: String?): AwaitImpl<VipPayBean> {
            val request = RxHttpRequest.post("v1/vip/pay")
            request.setNoCache()
            // goodsId may be null and is still passed as product_id. signPay sends the same two
            // parameters to a different endpoint.
            val param = request.add("pay_way", payWay, true).add("product_id", goodsId, true)
            val type = typeOf<VipPayBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipPayBean>
        }

        /**
         * 支付VIP 签约接口
         */
        @JvmStatic
        fun signPay(payWay: Int, goodsId: String?): AwaitImpl<VipPayBean> {
            val request = RxHttpRequest.post("v1/vip/sign_pay")
            request.setNoCache()
            val param = request.add("pay_way", payWay, true).add("product_id", goodsId, true)
            val type = typeOf<VipPayBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipPayBean>
        }

        @JvmStatic
        fun debug(tag: String?, message: String?) {
            // Shifts the mask right by 1 and keeps the lowest bit. With the default 0x70 that bit
            // is 0, so nothing is logged.
            if ((logFlags shr 1 and 1) == 1) {
                Log.d("TTVideoLog", String.format("", tag, message))
            }
        }

        @JvmStatic
        fun warn(message: String?) {
            // Bit 6 is set in the default 0x70, so warnings are written at error priority unless a
            // caller clears 0x40.
            if ((logFlags shr 6 and 1) == 1) {
                Log.e("TTVideoLog", String.format("", "AppLogWrapper", message))
            }
        }

        /**
         * 设置可展开内容
         */
        @JvmStatic
        fun setExpandableText(textView: TextView, isExpanded: Boolean, dw: Drawable?) {
            // Expanding acts only when the view already has a layout and its last line was
            // ellipsized. Before the first layout pass, or when the text already fits, the call
            // changes nothing.
            if (isExpanded) {
                val layout = textView.layout
                if (layout != null) {
                    val ellipsisCount = layout.getEllipsisCount(layout.lineCount - 1)
                    if (ellipsisCount > 0) {
                        textView.compoundDrawablePadding = 0
                        textView.ellipsize = null
                        textView.maxLines = Integer.MAX_VALUE
                        textView.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }
            }else {
                // Collapsing forces one line with an end ellipsis and shows dw at the end with 2dp
                // padding. A null dw gives the collapsed text no trailing drawable.
                textView.compoundDrawablePadding = 2.dp
                textView.ellipsize = TextUtils.TruncateAt.END
                textView.maxLines = 1
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, dw, null)
            }
        }

        /**
         * VIP挽留弹窗商品
         */
        @JvmStatic
        fun fetchStayPop(coldStartCount: Int, kind: String): AwaitImpl<FirstWelfareRetrieveGoodsBean> {
            // pop_kind and cold_start_count are sent alongside the same payment-app install flags
            // used by fetchPersuadeStayPop.
            val request = RxHttpRequest.get("v1/vip/stay_pop")
            request.setNoCache()
            val param = request.add("pop_kind", kind, true)
                .add("cold_start_count", coldStartCount, true)
                .add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
                .add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2, true)
            val type = typeOf<FirstWelfareRetrieveGoodsBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<FirstWelfareRetrieveGoodsBean>
        }

        @JvmStatic
        @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
        fun getImei(context: Context, slotId: Int): String? {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // TelephonyManager.getImei(int) became public API in Android O (API 26). Older
            // releases reach it through reflection, and reflection failures propagate as the
            // declared exceptions. The platform throws SecurityException when the caller lacks the
            // required phone-state access.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val getImeiMethod = telephonyManager.javaClass.getMethod("getImei", Int::class.javaPrimitiveType)
                getImeiMethod.invoke(telephonyManager, slotId) as String
            } else {
                telephonyManager.getImei(slotId) // 使用新API
            }
        }

        /**
         * 通过SystemProperties获取IMEI，失败返回空串
         */
        @JvmStatic
        fun getSystemImei(): String {
            return try {
                // SystemProperties is a hidden class, so it is reached by reflection. The receiver
                // passed to invoke is ignored for a static method, and any exception yields an
                // empty string instead of propagating.
                val c = Class.forName("android.os.SystemProperties")
                c.getMethod("get", String::class.java)
                    .invoke(c, "getImei", "") as String
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * 获取VIP商品列表
         */
        @JvmStatic
        fun fetchVipGoodsList(theaterParentId: Int, pageType: String, isShowReducePrice: Boolean): AwaitImpl<VipGoodsListBean> {
            val request = RxHttpRequest.get("v1/vip/goods/list")
            request.setNoCache()
            // The theater id is sent only when positive. request_source falls back to "pay" when
            // pageType is empty. For example, (0, "", false) sends no theater id,
            // request_source=pay and show_reduce_price=false.
            if (theaterParentId > 0) {
                request.add("theater_parent_id", theaterParentId, true)
            }
            if (pageType.isNotEmpty()) {
                request.add("request_source", pageType, true)
            } else {
                request.add("request_source", "pay", true)
            }
            request.add("show_reduce_price", isShowReducePrice, true)
            request.add("alipay_install_status", if (ConfigPresenter.isAliPayInstalled()) 1 else 2, true)
            request.add("wechat_pay_install_status", if (ConfigPresenter.isWechatInstalled()) 1 else 2, true)
            val type = typeOf<VipGoodsListBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return request.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipGoodsListBean>
        }

        /**
         * 用户会员状态
         */
        @JvmStatic
        fun fetchVipInfo(): AwaitImpl<VipStatusBean> {
            // A GET with no parameters, parsed straight into VipStatusBean.
            val request = RxHttpRequest.get("v1/vip/info")
            request.setNoCache()
            val type = typeOf<VipStatusBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return request.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipStatusBean>
        }

        /**
         * 获取待支付订单信息
         */
        @JvmStatic
        fun fetchWaitPayOrder(isDetail: Boolean): AwaitImpl<VipOrderPayInfoBean> {
            val request = RxHttpRequest.get("v1/vip/order/wait_pay")
            // show_detail=1 is added only for the detailed form, using the two-argument add.
            // Otherwise the request carries no parameters.
            if (isDetail) {
                request.add("show_detail", 1)
            }
            request.setNoCache()
            val type = typeOf<VipOrderPayInfoBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return request.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<VipOrderPayInfoBean>
        }

        /**
         * 判断是否为空内容
         */
        @JvmStatic
        fun isEmptyText(text: AppCompatEditText) = text.text.toString().isEmpty()

        /** An amount in fen shown in yuan with two decimals: 12345 -> "123.45", null -> "0.00". */
        @JvmStatic
        fun longDiv100(value: Long?): String =
            java.math.BigDecimal.valueOf(value ?: 0L).divide(java.math.BigDecimal(100), 2, java.math.RoundingMode.DOWN).toPlainString()

        /** Records when the user last confirmed the teenager-mode prompt. */
        @JvmStatic
        fun setLastTeenagerTime() = ConfigPresenter.getKv().encode("last_teenager_time", System.currentTimeMillis())

        /**
         * kb余额
         */
        @JvmStatic
        fun fetchKbBalance(): AwaitImpl<BalanceBean> {
            // A POST with no parameters and no setNoCache call.
            val request = RxHttpRequest.post("lordarix-activity/kb/v1/account_kb/balance")
            val type = typeOf<BalanceBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return request.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<BalanceBean>
        }

        /**
         * VIP卡券列表（type = 3）
         */
        @JvmStatic
        fun fetchVipTicketsByType(page: Int): AwaitImpl<RechargeKbRecordListBean> {
            val request = RxHttpRequest.get("v1/vip/tickets")
            request.setNoCache()
            // Same request as fetchVipTickets, plus a fixed type of 3.
            val param = request.add("", page, true).add("", 10, true)
                .add("type", 3, true)
            val type = typeOf<RechargeKbRecordListBean>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<RechargeKbRecordListBean>
        }

        /**
         * 上报任务进度
         */
        @JvmStatic
        fun reportTask(completeCondition: Int, progress: Int): AwaitImpl<Any> {
            // Both values are sent as given, and the response is left untyped as Any.
            val param = RxHttpRequest.post("lordarix-activity/task/report")
                .add("complete_condition", completeCondition, true)
                .add("progress", progress, true)
            val type = typeOf<Any>().javaType
            val innerType = if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) type.actualTypeArguments[0] else null
            val actualType = innerType ?: type
            val parser = ResParser<Any>(actualType)
            return param.toAwait(if (actualType != type) ResponseConverterAdapter<Any>(parser) else parser) as AwaitImpl<Any>
        }
    }

    /**
     * Maps java.util.logging levels to Android priorities under the "[LiveEventBus]" tag: SEVERE
     * to error, WARNING to warn, INFO to info and CONFIG to debug. OFF logs nothing. Every other
     * level, and also a null level, falls through to verbose.
     */
    fun a(level: Level?, message: String?, exception: Exception?) {
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", message, exception)
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", message, exception)
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", message, exception)
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", message, exception)
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", message, exception)
        }
    }

    /**
     * Pads to two digits by prefixing "0" below 10. For example, 7 gives "07" and 12 gives "12";
     * 123 keeps all its digits, and -3 gives "0-3".
     */
    fun b(value: Int): String {
        return (if (value < 10) "0" else "") + value
    }

    /**
     * Same padding as b: 5 gives "05" and 10 gives "10".
     */
    fun c(value: Int): String {
        return (if (value < 10) "0" else "") + value
    }

    /**
     * Same level mapping as a, but without a throwable argument.
     */
    fun d(level: Level?, message: String) {
        if (level == Level.SEVERE) {
            Log.e("[LiveEventBus]", message)
        } else if (level == Level.WARNING) {
            Log.w("[LiveEventBus]", message)
        } else if (level == Level.INFO) {
            Log.i("[LiveEventBus]", message)
        } else if (level == Level.CONFIG) {
            Log.d("[LiveEventBus]", message)
        } else if (level != Level.OFF) {
            Log.v("[LiveEventBus]", message)
        }
    }

    /**
     * Returns a new empty deque on every call, typed as Any, so callers must cast before use.
     */
    fun e(): Any {
        return ArrayDeque<Any?>()
    }

    /**
     * Values below 1000 are lifted by 1000 and others are kept. For example, 5 gives "1005", 999
     * gives "1999", 1000 gives "1000" and -2000 gives "-1000".
     */
    fun f(value: Int): String {
        return "" + (if (value < 1000) value + 1000 else value)
    }

    /**
     * A missing user counts as logged out.
     */
    override fun isLogin(): Boolean {
        val bean = User.get()
        return bean != null && bean.isLogin()
    }

    /**
     * Suspends until the one-key login screen reports its outcome, forwarding cause and a fixed 0
     * as the second argument.
     */
    override suspend fun launchLogin(cause: Int): Boolean = LoginOneKeyActivity.awaitLogin(cause, 0)

    /**
     * 跳转隐私协议
     */
    override fun onClick(widget: View) {
        // The widget argument is ignored. Simple mode opens the variant of the policy URL that
        // scrolls to the switch.
        BaseWebActivity.Launcher.start(
            "",
            if (ConfigPresenter.isSimpleModel()) ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH else ConstantChange.URL_PRIVACY_POLICY,
            ""
        )
    }

    /**
     * source is not used, and the result is logged twice, through wLog and Log.e. The listener is
     * then released so the helper stops calling back; when no helper is set, the ?. call does
     * nothing.
     */
    override fun onTokenFailed(source: String, result: String) {
        "$result".wLog("LoginOneKeyUtils")
        Log.e("LoginOneKeyUtils", "$result")
        LoginState.umVerifyHelper?.releasePreLoginResultListener()
    }

    /**
     * The result is only logged and is neither stored nor returned, then the pre-login listener is
     * released just as on failure.
     */
    override fun onTokenSuccess(result: String) {
        "$result".wLog("LoginOneKeyUtils")
        LoginState.umVerifyHelper?.releasePreLoginResultListener()
    }
}
