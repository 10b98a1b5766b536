/*
 * Builds the app's HTTP requests as awaitable calls, bundles coroutine and system-property helpers
 * with small conversion routines, and serves as one shared listener for several SDK callbacks.
 * Each request method creates an RxHttpRequest for a relative path and sets its cache, retry,
 * header, client or domain options and its parameters. It then works out the Java type the body
 * decodes to and passes the request and a ResParser to CallFactoryExtKt.toAwait, returning the
 * AwaitImpl to the caller. The static helpers share no state except the public `enabled` flag. The
 * instance callbacks turn payment results into posted events and toasts, store the OAID, and
 * forward push-log lines to Logger2.
 */
package app.service;

import android.content.Context;
import android.util.Log;
import android.view.View;


import app.util.box.ValueBox;


import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.lib.base_module.User;
import com.lib.base_module.api.AppHosts;
import com.lib.base_module.api.ResParser;
import com.lib.base_module.router.RouterJump;
import com.lib.base_module.user.UserBean;
import com.lib.common.ext.CommExtKt;
import com.lib.common.util.SPUtils;
import com.lib.common.util.XLog;
import com.lordarix.xingju.R;
import com.lordarix.xingju.app.config.ConfigPresenter;
import com.lordarix.xingju.data.SectionTab;
import com.lordarix.xingju.data.response.AutoBuyRecordListBean;
import com.lordarix.xingju.data.response.BotBean;
import com.lordarix.xingju.data.response.DeliveryUserSignInData;
import com.lordarix.xingju.data.response.IMEIAttributionBean;
import com.lordarix.xingju.data.response.InterestPopContainerBean;
import com.lordarix.xingju.data.response.MineIncomeGoldListBean;
import com.lordarix.xingju.data.response.MineIncomeMoneyListBean;
import com.lordarix.xingju.data.response.OpenNewUserRedPacketInfo;
import com.lordarix.xingju.data.response.SignReportBean;
import com.lordarix.xingju.data.response.TodayTaskWelfarePopBean;
import com.lordarix.xingju.data.response.WithDrawalBindInfo;
import com.lordarix.xingju.data.response.member.ReportBean;
import com.lordarix.xingju.data.response.member.SignInDetailBean;
import com.lordarix.xingju.http.DefaultHttpClient;
import com.lordarix.xingju.pay.PaymentBean;
import com.lordarix.xingju.pay.alipay.AlipayUtil;
import com.lordarix.xingju.ui.activity.BaseWebActivity;
import com.lordarix.xingju.ui.dialog.signIn.SignInFromType;
import com.lordarix.xingju.ui.utils.YoungModeHelper;
import com.lordarix.xingju.ui.view.rating.RatingBar;
import com.ss.ttvideoengine.VideoInfoListener;
import com.ss.ttvideoengine.model.VideoModel;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;


import com.lib.base_module.api.ResponseConverterAdapter;


import dialog.AppContextHolder;

import app.ui.state2.StateImageHolder;



import com.lib.base_module.api.ResponseWrapper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.internal.Reflection;
import rxhttp.CallFactoryExtKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.TypesJVMKt;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;
import kotlinx.coroutines.internal.ThreadContextKt;

import span.ListenerSpan;

import app.lifecycle.Defaults;

import util.Logger2;

import okhttp3.OkHttpClient;

import org.json.JSONObject;

import app.net.RxHttpRequest;

import rxhttp.wrapper.coroutines.AwaitImpl;






/**
 * One instance can be registered for any of the listed callback interfaces, because none of its
 * instance methods read or write fields. Each callback works only from its arguments and from
 * app-wide singletons.
 */
public class AppApiHelper implements RouterJump.InterruptYoungModeListener, OnGetOaidListener, AlipayUtil.PayResultListener, VideoInfoListener, TTNativeAd.AdInteractionListener, RatingBar.OnRatingChangeListener, LoggerInterface, ListenerSpan.Listener {
    /**
     * Mutable static flag shared by every caller in the process; it starts false.
     */
    public static boolean enabled;
    /**
     * Shared zero-length array, so callers that need an empty Continuation array can reuse it
     * instead of allocating one.
     */
    public static final Continuation[] EMPTY_ARRAY = new Continuation[0];

    /**
     * Marker Symbols compared by identity. Each instance is unique, so a marker can never be
     * confused with a real value or with another marker, even one created with the same name.
     */
    public static final Symbol NO_DECISION = new Symbol("NO_DECISION");

    public static final Symbol RETRY_ATOMIC = new Symbol("RETRY_ATOMIC");
    public static final Symbol REMOVE_PREPARED = new Symbol("REMOVE_PREPARED");
    public static final Symbol RESUME_TOKEN = new Symbol("RESUME_TOKEN");
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    /**
     * Holds 31 one-character Chinese abbreviations kept in a fixed order. Code that indexes into
     * the array depends on that order.
     */
    public static final String[] PROVINCE_PREFIXES = new String[]{"京", "津", "冀", "晋", "蒙", "辽", "吉", "黑", "沪", "苏", "浙", "皖", "闽", "赣", "鲁", "豫", "鄂", "湘", "粤", "桂", "琼", "渝", "川", "贵", "云", "藏", "陕", "甘", "青", "宁", "新"};

    public AppApiHelper() {
    }

    /**
     * Logs in with a mobile number and SMS code and decodes the reply as UserBean. Retry is turned
     * off, so a failed login is not sent again automatically.
     */
    public static AwaitImpl<UserBean> loginBySms(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "mobile");
        Intrinsics.checkNotNullParameter(str2, "code");
        RxHttpRequest.Companion companion = RxHttpRequest.Companion;
        RxHttpRequest form = companion.postForm("user/v1/account/sms/login");
        form.setNoRetry();
        // addForm takes the value first and the field name second; every form call in this class
        // follows that order.
        form.addForm(str, "mobile");
        form.addForm(str2, "code");
        // Resolves the decode type. If the requested type were ResponseWrapper<T>, T would be
        // parsed and wrapped through ResponseConverterAdapter. UserBean is requested as a plain
        // class, so fullType is a Class rather than a ParameterizedType and `type` falls back to
        // fullType.
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(UserBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        // When no wrapper type argument was found, the requested type is parsed as it stands.
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        // The adapter is chosen only when unwrapping changed the type. Here `type` equals
        // fullType, so the bare ResParser is used.
        return CallFactoryExtKt.toAwait(form, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Pages through cash-flow records by cursor. `i` is sent as last_id and `i2` as limit, with
     * caching disabled.
     */
    public static AwaitImpl<MineIncomeMoneyListBean> getCashFlow(int i, int i2) {
        RxHttpRequest request = RxHttpRequest.Companion.get("v1/cash/flow");
        request.setNoCache();
        // The X-Xingju-Service header is added to this request and to the gold-record,
        // sign-escalation and bind-info requests, but not to the other requests here.
        RxHttpRequest params = ((RxHttpRequest) request.addHeader("X-Xingju-Service", "SpeciesBackAdmin", true)).add("last_id", Integer.valueOf(i), true).add("limit", Integer.valueOf(i2), true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(MineIncomeMoneyListBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Decodes bytes as UTF-8 and passes null through as null.
     */
    public static String bytesToUtf8(byte[] bArr) {
        try {
            return bArr == null ? null : new String(bArr, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // The platform always supports UTF-8, so this branch turns a checked exception that
            // cannot happen in practice into an unchecked one.
            throw new IllegalStateException("UTF-8: " + e);
        }
    }

    /**
     * Fetches the new-user sign-in detail without caching. The caller's entry point is passed on
     * as the source parameter.
     */
    public static AwaitImpl<SignInDetailBean> getNewUserSignInDetail(SignInFromType fromType) {
        Intrinsics.checkNotNullParameter(fromType, "fromType");
        RxHttpRequest request = RxHttpRequest.Companion.get("v2/sign/new_user/detail");
        request.setNoCache();
        // Only SignInFromType.Native sends "native"; every other enum value sends "H5".
        RxHttpRequest params = request.add("source", fromType == SignInFromType.Native ? "native" : "H5", true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(SignInDetailBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * POSTs with no parameters and caching disabled, decoding the reply as
     * OpenNewUserRedPacketInfo.
     */
    public static AwaitImpl<OpenNewUserRedPacketInfo> getNewUserPrize() {
        RxHttpRequest params = RxHttpRequest.Companion.post("v2/newuser/prize");
        params.setNoCache();
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(OpenNewUserRedPacketInfo.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Grows a compact node collection in three stages: null becomes the single node, a single node
     * becomes an ArrayList of two, and an existing ArrayList gets the node appended in place. The
     * caller must store the returned object, because the first two cases return a different object
     * than the one passed in.
     */
    public static final Object addNode(Object obj, LockFreeLinkedListNode lockFreeLinkedListNode) {
        if (obj == null) {
            obj = lockFreeLinkedListNode;
        } else if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(lockFreeLinkedListNode);
        } else {
            // Capacity 4 leaves room for two more nodes before the list has to grow.
            ArrayList arrayList = new ArrayList(4);
            arrayList.add(obj);
            arrayList.add(lockFreeLinkedListNode);
            obj = arrayList;
        }
        return obj;
    }

    /**
     * Posts a signed event to the log-report host instead of the default domain, sending the
     * bean's sign, content and timestamp as given. The reply is decoded as Object.
     */
    public static AwaitImpl<Object> reportEvent(ReportBean bean) {
        RxHttpRequest url = RxHttpRequest.Companion.post("report/report_event_xingju");
        url.setDomain(AppHosts.INSTANCE.getLOG_REPORT_URL());
        RxHttpRequest params = url.add("sign", bean.getSign(), true).add("content", bean.getContent(), true).add("timestamp", bean.getTimestamp(), true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(Object.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Form-posts device, link and user ids. Only deviceId and userId are checked for null, so
     * linkId reaches addForm unchecked.
     */
    public static AwaitImpl<String> reportGameAddiction(String deviceId, String linkId, String userId) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(userId, "userId");
        RxHttpRequest form = RxHttpRequest.Companion.postForm("v1/report/game_addiction");
        form.addForm(deviceId, "device_id");
        form.addForm(linkId, "link_id");
        form.addForm(userId, "user_id");
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(String.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type rawType = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                rawType = tType.getActualTypeArguments()[0];
            }
        }
        if (rawType == null) rawType = fullType;
        ResParser resParser = new ResParser(rawType);
        return CallFactoryExtKt.toAwait(form, !Intrinsics.areEqual(rawType, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Form-POST with no fields, whose reply body is read as a String.
     */
    public static AwaitImpl<String> reportActive() {
        RxHttpRequest form = RxHttpRequest.Companion.postForm("v1/report/active");
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(String.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(form, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Uses the encrypting HTTP client instead of the default one and always sends type = 2.
     */
    public static AwaitImpl<SignReportBean> getSignEscalation() {
        RxHttpRequest params = RxHttpRequest.Companion.post("v3/sign/escalation");
        params.setClient(DefaultHttpClient.INSTANCE.getEncryptClient());
        params.setNoCache();
        RxHttpRequest params2 = ((RxHttpRequest) params.addHeader("X-Xingju-Service", "SpeciesBackAdmin", true)).add("type", Integer.valueOf(2), true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(SignReportBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params2, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Starts a suspend lambda without a dispatcher. An exception thrown while it starts is
     * delivered to completion as a failure, not thrown to the caller. A non-suspended result
     * resumes completion at once. On COROUTINE_SUSPENDED nothing happens here, so the lambda
     * itself must resume completion later.
     */
    public static final void startCoroutine(Function2 function, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        Object result;
        try {
            // Throws ClassCastException unless `function` is a Function2, so a lambda of the wrong
            // arity fails inside the try and ends up as a failure result.
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, 2);
            result = ((Function2) function).invoke(receiver, completion);
        } catch (Throwable e) {
            completion.resumeWith(ResultKt.createFailure(e));
            return;
        }
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            completion.resumeWith(result);
        }
    }

    /**
     * Runs `continuation` with `cont` as receiver and the ScopeCoroutine as its continuation, then
     * completes that coroutine with the result. It returns COROUTINE_SUSPENDED when the lambda
     * suspended or children are still running. It throws the cause when the completion state is
     * exceptional and otherwise returns the unboxed final value.
     */
    public static final Object resumeWithCoroutine(ScopeCoroutine scheduleResumeAfterDelay, Object cont, Function2 continuation) {
        try {
            Object result;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(continuation, 2);
                result = ((Function2) continuation).invoke(cont, scheduleResumeAfterDelay);
            } catch (Throwable e) {
                // Exceptions from the lambda are wrapped as a completion state, so they travel
                // through makeCompletingOnce like a normal result instead of skipping the job's
                // completion.
                result = new CompletedExceptionally(e, false);
            }
            Object outcome = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != outcome) {
                // Completes the job at most once. If children are still active, it returns
                // COMPLETING_WAITING_CHILDREN and the result is delivered later, so this call
                // reports suspension.
                Object resume = scheduleResumeAfterDelay.makeCompletingOnce$kotlinx_coroutines_core(result);
                if (resume != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (resume instanceof CompletedExceptionally) {
                        // A failed lambda, or a child that failed, surfaces to the caller as the
                        // thrown cause.
                        throw ((CompletedExceptionally) resume).cause;
                    }
                    // Removes the job's internal boxing so the caller receives the plain value.
                    outcome = JobSupportKt.unboxState(resume);
                }
            }
            return outcome;
        } catch (Throwable throwable) {
            // Rethrows any throwable unchanged; rethrow only satisfies the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Reads a system property as a long. When the property is absent or unreadable under a
     * SecurityException, default_ comes back without a range check. A set value must parse as
     * base-10 and lie within [min, max], or IllegalStateException is thrown. For example, value
     * "64" with range 1..128 returns 64, while "0" with the same range throws.
     */
    public static final long getLongProperty(String name, long default_, long min, long max) {
        int processors = Runtime.getRuntime().availableProcessors();
        String property = null;
        try {
            // A SecurityException leaves property null, so a restricted environment behaves as if
            // the property were unset.
            property = System.getProperty(name);
        } catch (SecurityException unused) {
        }
        String value = property;
        // Empty text, a lone sign, any non-digit, or overflow leaves `parsed` null, and the check
        // below then throws.
        if (value != null) {
            CharsKt.checkRadix(10);
            int length = value.length();
            Long parsed = null;
            // Parses the value as a base-10 long; leaves it null when the text is not a number.
            parse:
            if (length != 0) {
                // Digits are accumulated as a negative number, because the negative range is one
                // larger than the positive one. This lets Long.MIN_VALUE parse without overflow.
                char firstChar = value.charAt(0);
                long limit = -9223372036854775807L;
                boolean isNegative = false;
                int start = 0;
                // Only characters below '0' can be signs. '+' and '-' qualify, while any other
                // such character fails at once. A letter is above '0' and fails later, in the
                // digit loop.
                if (Intrinsics.compare(firstChar, 48) < 0) {
                    if (length == 1) break parse;
                    if (firstChar == '-') {
                        isNegative = true;
                        limit = Long.MIN_VALUE;
                    } else if (firstChar != '+') {
                        break parse;
                    }
                    start = 1;
                }
                // This equals Long.MIN_VALUE / 36 and serves as a cheap first bound. Once the
                // accumulator passes it, the exact bound limit / 10 is computed a single time and
                // checked.
                long limitBeforeMul = -256204778801521550L;
                long result = 0L;
                for (int index = start; index < length; index++) {
                    int digit = Character.digit((int) value.charAt(index), 10);
                    if (digit < 0) break parse;
                    // If result is already below limit / 10, multiplying by 10 would overflow, so
                    // parsing stops. The sentinel comparison ensures the bound is narrowed only
                    // once.
                    if (result < limitBeforeMul) {
                        if (limitBeforeMul != -256204778801521550L) break parse;
                        limitBeforeMul = limit / 10;
                        if (result < limitBeforeMul) break parse;
                    }
                    // Checking before subtracting keeps the value from wrapping. For
                    // "9223372036854775808", -922337203685477580 × 10 = -9223372036854775800,
                    // which is below limit + 8 = -9223372036854775799, so parsing fails.
                    result *= 10;
                    if (result < limit + digit) break parse;
                    result -= digit;
                }
                // Sign is flipped back. For "-42" the accumulator ends at -42 and is kept; for
                // "42" it ends at -42 and becomes 42.
                parsed = isNegative ? result : -result;
            }
            // Reached for unparseable text; the message quotes both the property name and the raw
            // value.
            if (parsed == null) {
                throw new IllegalStateException(("System property '" + name + "' has unrecognized value '" + value + "'").toString());
            }
            default_ = parsed;
            boolean z;
            // Both bounds are inclusive, so a value equal to min or max is accepted.
            if (min <= default_ && default_ <= max) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                throw new IllegalStateException(("System property '" + name + "' should be in range " + min + ".." + max + ", but is '" + default_ + "'").toString());
            }
        }
        // Returns either the parsed, range-checked value or the untouched default.
        return default_;
    }

    /**
     * Works as an int wrapper around getLongProperty, with `step` used as a bit mask. Bit 4
     * replaces min with 1 and bit 8 replaces max with Integer.MAX_VALUE. For example, step = 12
     * checks the range 1..2147483647 whatever min and max are passed.
     */
    public static int getIntProperty(String name, int default_, int min, int max, int step) {
        int i = step;
        // Because both bounds are ints, any value that passes the range check fits in an int, so
        // the cast below cannot truncate.
        long longProperty = getLongProperty(name, (long) default_, ((i & 4) != 0 ? 1 : min), ((i & 8) != 0 ? Integer.MAX_VALUE : max));
        return (int) longProperty;
    }

    /**
     * Scales a size by the screen density and rounds half up for non-negative input. For example,
     * 10 at density 2.75 gives 27.5 + 0.5 = 28. The cast truncates toward zero, so negative sizes
     * round differently.
     */
    public static int getscript(Context context, double d) {
        return (int) (d * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * Rejects parallelism below 1; for example, 0 throws IllegalArgumentException, while 1 and
     * above pass.
     */
    public static final void checkParallelism(int parallelism) {
        int checkpoint = parallelism;

        if ((checkpoint >= 1 ? false : true)) {
            String concat = "Expected positive parallelism level, but got " + parallelism;
            throw new IllegalArgumentException(concat.toString());
        }
    }

    /**
     * Closes the resource and discards anything close throws, including Errors. A null argument is
     * ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable throwable) {
            }
        }
    }

    /**
     * Works the same way as the new-user detail request but on the daily sign-in path, with the
     * same native/H5 source rule.
     */
    public static AwaitImpl<SignInDetailBean> getDailySignInDetail(SignInFromType fromType) {
        Intrinsics.checkNotNullParameter(fromType, "fromType");
        RxHttpRequest request = RxHttpRequest.Companion.get("v2/sign/daily/detail");
        request.setNoCache();
        RxHttpRequest params = request.add("source", fromType == SignInFromType.Native ? "native" : "H5", true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(SignInDetailBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Drops consecutive equal values by equals: 1, 1, 2, 1 is emitted as 1, 2, 1.
     */
    public static final Flow distinctFlow(Flow sourceFlow) {
        return FlowKt.distinctUntilChanged(sourceFlow);
    }

    /**
     * Sends both id lists as request parameters unchanged, without copying or validating them.
     */
    public static AwaitImpl<Object> saveUserPreference(List sexChannelIds, List chooseIds) {
        RxHttpRequest post = RxHttpRequest.Companion.post("v1/user_perference/save");
        RxHttpRequest params = post.add("sex_channel_ids", sexChannelIds, true).add("choose_ids", chooseIds, true);
        // Uses a nullable Object type, so an empty or null body decodes to null instead of
        // failing.
        Type fullType = TypesJVMKt.getJavaType(Reflection.nullableTypeOf(Object.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Splits `count` items into sections of 30, each with inclusive start and end indexes. For
     * count = 65 this gives (0, 29), (30, 59) and (60, 64). A count of 0 or less returns an empty
     * list.
     */
    public static ArrayList buildSectionTabs(int count) {
        ArrayList arrayList = new ArrayList();
        int newLength;
        for (int start = 0; start < count; start = newLength) {
            newLength = start + 30;
            int newLength2 = newLength - 1;
            // The last section is clipped to count - 1 so its end index stays inside the range.
            arrayList.add(new SectionTab(start, newLength2 >= count ? count - 1 : newLength2));
        }
        return arrayList;
    }

    /**
     * Mirror of bytesToUtf8: encodes as UTF-8, maps null to null, and wraps the
     * unsupported-encoding case in IllegalStateException.
     */
    public static byte[] stringToUtf8Bytes(String s) {
        try {
            return s == null ? null : s.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException("UTF-8: " + e);
        }
    }

    /**
     * Asks the server to send an SMS code to the mobile number.
     */
    public static AwaitImpl<Object> sendSmsCode(String str) {
        Intrinsics.checkNotNullParameter(str, "mobile");
        RxHttpRequest.Companion companion = RxHttpRequest.Companion;
        RxHttpRequest postRequest = companion.post("user/v1/sms/code");
        // With retry turned off, a transient failure does not trigger a second SMS.
        postRequest.setNoRetry();
        RxHttpRequest setNoRetry = postRequest.add("mobile", str, true);

        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(Object.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(setNoRetry, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Claims the new-user prize, sending get_scene unchanged, with caching disabled.
     */
    public static AwaitImpl<DeliveryUserSignInData> receiveNewUserPrize(int get_scene) {
        RxHttpRequest postRequest = RxHttpRequest.Companion.post("v1/newuser/get-prize");
        postRequest.setNoCache();
        RxHttpRequest get_scene3 = postRequest.add("get_scene", Integer.valueOf(get_scene), true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(DeliveryUserSignInData.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(get_scene3, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Page `p` of gold records is fetched at a fixed size of 10 (`n`).
     */
    public static AwaitImpl<MineIncomeGoldListBean> getGoldRecords(int p) {
        RxHttpRequest request = RxHttpRequest.Companion.get("v1/spec/records");
        request.setNoCache();
        RxHttpRequest params = ((RxHttpRequest) request.addHeader("X-Xingju-Service", "SpeciesBackAdmin", true)).add("p", p, true).add("n", 10, true);

        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(MineIncomeGoldListBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Only deviceId and imei are checked for null; userId is sent as given. The nullable decode
     * type lets an empty body decode to null.
     */
    public static AwaitImpl<IMEIAttributionBean> reportImei(String userId, String deviceId, String imei) {
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        Intrinsics.checkNotNullParameter(imei, "imei");
        RxHttpRequest postRequest = RxHttpRequest.Companion.post("feedback/v1/report/imei");
        RxHttpRequest addimei = postRequest.add("imei", imei, true).add("userId", userId, true).add("deviceId", deviceId, true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.nullableTypeOf(IMEIAttributionBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(addimei, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Reports whether the getprop command prints a non-empty first line for ro.build.version.emui.
     * Every Exception along the way, including starting the process, reading, or closing, makes it
     * return false. Only non-Exception throwables propagate.
     */
    public static boolean isEmuiDevice() {
        try {
            InputStream inputStream;
            try {
                // Only stdout is read; the Process itself is never waited on.
                inputStream = Runtime.getRuntime().exec("getprop ro.build.version.emui").getInputStream();
            } catch (Exception e) {
                return false;
            }
            String readLine;
            try {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                try {
                    // Only the first line matters, so the reader is closed right after one
                    // readLine.
                    readLine = reader.readLine();
                } catch (Throwable th) {
                    CoroutineUtils.closeFinally(reader, th);
                    throw th;
                }
                CoroutineUtils.closeFinally(reader, null);
            } catch (Throwable th) {
                // A failure while reading still closes the raw stream before the Exception becomes
                // false.
                try {
                    CoroutineUtils.closeFinally(inputStream, th);
                    throw th;
                } catch (Exception e) {
                    return false;
                }
            }
            try {
                CoroutineUtils.closeFinally(inputStream, null);
                // No output at all (null) and an empty line both count as absent.
                if (readLine == null) {
                    return false;
                }
                return readLine.length() > 0;
            } catch (Exception e) {
                return false;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Logs the three switches and VIP state, then decides. It returns true only when LevelOne is
     * 1, StateOne is 1, and the user is not both under LevelTwo = 1 and a VIP. For example, with
     * 1/1/1, a VIP gets false and a non-VIP gets true. A null LevelOne or StateOne gives false.
     */
    public static boolean shouldShowDrawAd() {
        StringBuilder builder = new StringBuilder("DRAW_AD_SWITCH ").append(Defaults.INSTANCE.getLevelOne()).append(" DRAW_CSJ_AD_SWITCH ")
                .append(Defaults.INSTANCE.getStateOne()).append("  DRAW_VIP_NO_AD ").append(Defaults.INSTANCE.getLevelTwo()).append(" User.isVip() ");
        User user = User.INSTANCE;
        Log.i("AppLog", builder.append(user.isVip_2()).toString());
        Integer integer = Defaults.INSTANCE.getLevelOne();
        boolean show = true;
        if (integer != null && integer.intValue() == 1) {
            Integer num = Defaults.INSTANCE.getStateOne();
            if (num != null && num.intValue() == 1) {
                Integer vVar = Defaults.INSTANCE.getLevelTwo();
                // A null or non-1 LevelTwo disables the VIP exemption, so the ad shows even to
                // VIPs.
                if (vVar == null || vVar.intValue() != 1 || !user.isVip_2()) {
                    return show;
                }
            }
        }
        // Reached when either main switch is off or null, or when the VIP exemption applies.
        return false;
    }

    /**
     * POST with no parameters, caching disabled and the service header set, decoding
     * WithDrawalBindInfo.
     */
    public static AwaitImpl<WithDrawalBindInfo> getCashBindInfo() {
        RxHttpRequest post = RxHttpRequest.Companion.post("v1/cash/bindInfo");
        post.setNoCache();
        RxHttpRequest header = post.addHeader("X-Xingju-Service", "SpeciesBackAdmin", true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(WithDrawalBindInfo.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type rawType = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                rawType = tType.getActualTypeArguments()[0];
            }
        }
        if (rawType == null) rawType = fullType;
        ResParser resParser = new ResParser(rawType);
        return CallFactoryExtKt.toAwait(header, !Intrinsics.areEqual(rawType, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Plain GET with default cache and retry settings.
     */
    public static AwaitImpl<InterestPopContainerBean> getInterestPop() {
        RxHttpRequest setLevelTwo = RxHttpRequest.Companion.get("v1/user_perference/alert");
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(InterestPopContainerBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type rawType = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                rawType = tType.getActualTypeArguments()[0];
            }
        }
        if (rawType == null) rawType = fullType;
        ResParser resParser = new ResParser(rawType);
        return CallFactoryExtKt.toAwait(setLevelTwo, !Intrinsics.areEqual(rawType, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Registers a bot identity. The nickname is prefixed with the app name and "+", telephone and
     * email are always sent empty, and all three arguments must be non-null.
     */
    public static AwaitImpl<BotBean> createBotToken(String nickname, String foreignId, String extraInfo) {
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(foreignId, "foreign_id");
        Intrinsics.checkNotNullParameter(extraInfo, "extra_info");
        RxHttpRequest form = RxHttpRequest.Companion.postForm("v1/bot/token");
        form.addForm(AppContextHolder.getAppName() + "+" + nickname, "nickname");
        form.addForm(foreignId, "foreign_id");
        form.addForm("", "telephone");
        form.addForm("", "email");
        form.addForm(extraInfo, "extra_info");
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(BotBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type rawType = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                rawType = tType.getActualTypeArguments()[0];
            }
        }
        if (rawType == null) rawType = fullType;
        ResParser resParser = new ResParser(rawType);
        return CallFactoryExtKt.toAwait(form, !Intrinsics.areEqual(rawType, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Appends one value to the builder. A transform, when given, always wins. Otherwise null and
     * CharSequence are appended directly, a Character as a single char, and anything else through
     * String.valueOf.
     */
    public static final void appendValue(StringBuilder receiver, Object value, Function1 transform) {
        try {
            // Appendable.append with a null CharSequence writes the text "null", so a null value
            // is never skipped.
            if (transform != null) {
                ((Appendable) receiver).append((CharSequence) transform.invoke(value));
            } else if (value == null || value instanceof CharSequence) {
                ((Appendable) receiver).append((CharSequence) value);
            } else if (value instanceof Character) {
                ((Appendable) receiver).append(((Character) value).charValue());
            } else {
                ((Appendable) receiver).append((CharSequence) String.valueOf(value));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Page `pageNum` of records is requested at a fixed page size of 20.
     */
    public static AwaitImpl<AutoBuyRecordListBean> getKbRecords(int pageNum) {
        RxHttpRequest postRequest = RxHttpRequest.Companion.post("cloud/v1/kb/records");
        RxHttpRequest line_size = postRequest.add("page_size", 20, true).add("page_num", pageNum, true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(AutoBuyRecordListBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(line_size, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Returns a fresh SupervisorJob with no parent, so a failing child does not cancel its
     * siblings or this job.
     */
    public static CompletableJob createEmptyState() {
        return SupervisorKt.SupervisorJob(null);
    }

    /**
     * Device login through the dedicated login client with retry off. It reports install
     * timestamps and whether this is the first open after installing, and passes clipText as
     * report_link_url.
     */
    public static AwaitImpl<UserBean> loginByDevice(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "device");
        Intrinsics.checkNotNullParameter(str2, "clipText");
        RxHttpRequest post = RxHttpRequest.Companion.post("user/v3/account/login");
        post.setClient((OkHttpClient) DefaultHttpClient.INSTANCE.getLoginClient().getValue());
        post.setNoRetry();
        RxHttpRequest addnv = post.add("device", str, true);
        long firstInstall = CoroutineUtils.firstInstallTime;
        long lastUpdate;
        boolean installFirstOpen;
        // If both timestamps are known and differ, the app has been updated, so install_first_open
        // is false. For example, 1000 and 2000 give false, while 1000 and 1000, or either value 0,
        // fall through to the stored flag.
        if (firstInstall != 0L && (lastUpdate = CoroutineUtils.lastUpdateTime) != 0L && firstInstall != lastUpdate) {
            installFirstOpen = false;
        } else {
            // The stored flag defaults to true when nothing has been saved under
            // INSTALL_FIRST_OPEN.
            installFirstOpen = (Boolean) SPUtils.INSTANCE.getGlobalValue(Boolean.TRUE, "INSTALL_FIRST_OPEN");
        }

        RxHttpRequest first_install_time = addnv.add("install_first_open", Boolean.valueOf(installFirstOpen), true)
                .add("first_install_time", Long.valueOf(CoroutineUtils.firstInstallTime), true).add("last_update_time", Long.valueOf(CoroutineUtils.lastUpdateTime), true).add("report_link_url", str2, true);
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(UserBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(first_install_time, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * GET of the account detail with retry off.
     */
    public static AwaitImpl<UserBean> getAccountDetail() {
        RxHttpRequest setNoRetry = RxHttpRequest.Companion.get("user/v1/account/detail");
        setNoRetry.setNoRetry();
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(UserBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type rawType = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                rawType = tType.getActualTypeArguments()[0];
            }
        }
        if (rawType == null) rawType = fullType;
        ResParser resParser = new ResParser(rawType);
        return CallFactoryExtKt.toAwait(setNoRetry, !Intrinsics.areEqual(rawType, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Both welfare-pop requests decode the same TodayTaskWelfarePopBean and differ only in path.
     */
    public static AwaitImpl<TodayTaskWelfarePopBean> getWelfarePop() {
        RxHttpRequest params = RxHttpRequest.Companion.get("v1/welfare/pop");
        params.setNoCache();
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(TodayTaskWelfarePopBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) { type = tType.getActualTypeArguments()[0]; }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    public static AwaitImpl<TodayTaskWelfarePopBean> getWelfarePopV2() {
        RxHttpRequest params = RxHttpRequest.Companion.get("v1/welfare/pop_v2");
        params.setNoCache();
        Type fullType = TypesJVMKt.getJavaType(Reflection.typeOf(TodayTaskWelfarePopBean.class));
        ParameterizedType tType = fullType instanceof ParameterizedType ? (ParameterizedType) fullType : null;
        Type type = null;
        if (tType != null) {
            Type raw = tType.getRawType();
            if (raw == ResponseWrapper.class) {
                type = tType.getActualTypeArguments()[0];
            }
        }
        if (type == null) type = fullType;
        ResParser resParser = new ResParser(type);
        return CallFactoryExtKt.toAwait(params, !Intrinsics.areEqual(type, fullType) ? new ResponseConverterAdapter(resParser) : resParser);
    }

    /**
     * Runs `function2` with `receiver` inside a ScopeCoroutine built from the given context. The
     * thread context is switched to `countOrElement` only for the duration of the call. The raw
     * result is returned, whether a value or COROUTINE_SUSPENDED.
     */
    public static final Object invokeInContext(CoroutineContext coroutineContext, Object receiver, Object countOrElement, Function2 function2, Continuation continuation) {
        CoroutineContext context = coroutineContext;
        // The returned token is what restoreThreadContext needs to undo the switch, so it must be
        // kept until the finally block.
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, countOrElement);
        Object result = null;
        try {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine(context, continuation);
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(function2, 2);
            result = function2.invoke(receiver, scopeCoroutine);
        } finally {
            // Runs even when the lambda throws, so a failure never leaves this thread with the
            // switched context.
            ThreadContextKt.restoreThreadContext(context, updateThreadContext);
        }
        return result;
    }

    /**
     * Supplies the empty-star image and the left and right button ids used by the rating dialog.
     */
    @Override
    public StateImageHolder getDialogStyle() {
        return new StateImageHolder(R.mipmap.score_ic_star_none_b, R.id.btnLeft, R.id.btnRight);
    }

    /**
     * Converts a payment result map to JSON for the bean and the log, then posts one of two events
     * keyed by resultStatus. Status "9000" and "8000" post box 1112 carrying the PaymentBean.
     * Every other status posts box 1107 with no value and shows a toast.
     */
    @Override
    public void onPayResult(Map map) {
        String json;
        try {
            // JSONObject rejects a null map with NullPointerException; the JSON then becomes an
            // empty string, while the later map.get calls still need a non-null map.
            json = new JSONObject(map).toString();
        } catch (NullPointerException e) {
            json = "";
        }
        PaymentBean paymentBean;
        paymentBean = new PaymentBean();
        paymentBean.setJsonStrCallback(json);
        XLog.INSTANCE.printLog(5, 5, json, "payResult");
        paymentBean.setPayType(4);

        PaymentBean.ValueHolder value = new PaymentBean.ValueHolder();
        value.value = map;
        paymentBean.setPayMsgBean(value);
        // Box 1107 is never given a value, so listeners receive only the id.
        ValueBox valueBox = new ValueBox(1107);

        ValueBox valueBox1 = new ValueBox(1112);
        valueBox1.setValue(paymentBean);
        // A non-String resultStatus would fail this cast with ClassCastException before any event
        // is posted.
        String resultStatus = (String) map.get("resultStatus");
        if (resultStatus == null || !Intrinsics.areEqual(resultStatus, "9000")) {
            // Status "8000" posts the success-path event but also shows a toast that the result is
            // still being confirmed.
            if (!Intrinsics.areEqual(resultStatus, "8000")) {
                // "6001" is treated as a user cancellation. Any other status, or a missing one,
                // shows the memo from the map, or a default retry message when the memo is absent.
                if (!Intrinsics.areEqual(resultStatus, "6001")) {
                    CoroutineUtils.postEvent(valueBox);
                    String memo = (String) map.get("memo");
                    CommExtKt.showToast(memo == null ? "支付失败,请重试" : memo, null, null);
                    Log.i("AppLog", "TIP_PAY_ERROR");
                } else {
                    CoroutineUtils.postEvent(valueBox);
                    CommExtKt.showToast("您已取消支付", null, null);
                    Log.i("AppLog", "TIP_PAY_CANCEL");
                }
            } else {
                CoroutineUtils.postEvent(valueBox1);
                CommExtKt.showToast("支付结果确认中", null, null);
                Log.i("AppLog", "TIP_PAY_ING");
            }
        } else {  // 成功
            CoroutineUtils.postEvent(valueBox1);
        }
    }

    /**
     * Reports whether young mode is on by asking YoungModeHelper.
     */
    @Override
    public boolean isYoungMode() {
        return YoungModeHelper.INSTANCE.isYoungModeOn();
    }

    /**
     * Forwards push SDK log lines to Logger2 under a fixed tag, prefixed so they can be told apart
     * from error lines.
     */
    @Override
    public void log(String str) {
        Intrinsics.checkNotNullParameter(str, "content");
        Logger2.logMessage("MiPush.log: " + str, "Push:XiaoMiPushPlatform");
    }

    /**
     * The three ad callbacks only write a log line and have no other effect.
     */
    @Override
    public void onAdClicked(View widget, TTNativeAd ttNativeAd) {
        Log.i("AppLog", "draw onAdClicked");
    }

    @Override
    public void onAdCreativeClick(View widget, TTNativeAd ttNativeAd) {
        Log.i("AppLog", "draw onAdCreativeClick");
    }

    @Override
    public void onAdShow(TTNativeAd ttNativeAd) {
        Log.i("AppLog", "draw onAdShow自渲染");
    }

    /**
     * Logs the fetched video model and returns false every time.
     */
    @Override
    public boolean onFetchedVideoInfo(VideoModel videoModel) {
        Log.v("VideoPlay", "onFetchedVideoInfo " + videoModel);
        return false;
    }

    /**
     * Opens the user-agreement page in BaseWebActivity with a fixed title and URL; the clicked
     * view is only null-checked.
     */
    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        int flags = BaseWebActivity.DEFAULT_FLAGS;
        BaseWebActivity.Launcher.INSTANCE.start("用户协议", "https://h5.app.example/pages/userAgreement/index.html", "");
    }

    /**
     * Persists the OAID under the "oaid" key of the config key-value store.
     */
    @Override
    public void onGetOaid(String str) {
        // A null OAID is ignored, so any stored value is left as it was.
        if (null != str) {
            ConfigPresenter.INSTANCE.getKv().encode("oaid", str);
        }
    }

    /**
     * onAction and onCancel do nothing.
     */
    public void onAction() {
    }

    public void onCancel() {
    }

    /**
     * The tag is null-checked but not stored, so it has no effect on logging.
     */
    @Override
    public void setTag(String str) {
        Intrinsics.checkNotNullParameter(str, "tag");
    }

    /**
     * Same as the plain log callback but with an error prefix, and it also prints the stack trace.
     */
    @Override
    public void log(String str, Throwable t) {
        Intrinsics.checkNotNullParameter(str, "content");
        Intrinsics.checkNotNullParameter(t, "t");
        Logger2.logMessage("MiPush.errorLog: " + str, "Push:XiaoMiPushPlatform");
        t.printStackTrace();
    }

    /**
     * Interpolates each ARGB channel separately from `axes` (f = 0) toward `shopSpec` (f = 1).
     * Each channel difference is scaled, truncated toward zero and added to the start value. For
     * example, 0xFF000000 to 0xFFFFFFFF at f = 0.5 gives 0 + (int) 127.5 = 127 per colour channel,
     * which is 0xFF7F7F7F.
     */
    public static int blendColor(float f, int axes, int shopSpec) {
        int i = 255;
        // Masking with 255 after the shift removes the sign bits that >> copies in for colours
        // with alpha of 128 or more.
        int axesAlpha = axes >> 24 & i;
        int shopSpecAlpha = shopSpec >> 24 & i;
        // The difference can be negative, which moves the channel down toward the target.
        int i2 = (int) (((float) (shopSpecAlpha - axesAlpha)) * f);
        int i3 = axesAlpha + i2 << 24;
        int i4 = axes >> 16 & i;
        int shopSpec3 = shopSpec >> 16 & i;
        int i5 = (int) (((float) (shopSpec3 - i4)) * f);
        // The channel sums are OR-ed in without masking; with f between 0 and 1 each sum stays
        // within 0..255, so no bits spill into the neighbouring channel.
        int i6 = i3 | (i4 + i5 << 16);
        int i7 = axes >> 8 & i;
        int shopSpec4 = shopSpec >> 8 & i;
        int i8 = (int) (((float) (shopSpec4 - i7)) * f);
        int i9 = i6 | (i7 + i8 << 8);
        int i10 = axes & 255;
        int i11 = shopSpec & 255;

        int i12 = (int) (((float) (i11 - i10)) * f);
        // The blue channel needs no shift and goes into the lowest byte.
        return i9 | (i10 + i12);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure turns the cast to T into a no-op, so the original throwable is thrown
        // unchanged. Declaring RuntimeException as the return type lets callers write `throw
        // rethrow(t)`, so the compiler sees that the path ends there.
        throw (T) thrown;
    }
}
