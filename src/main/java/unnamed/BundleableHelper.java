/*
 * Static helpers that join strings, fill StringBuilders and maps, write to several logging
 * libraries and do small arithmetic. The appendX methods modify the caller's builder and return
 * its whole contents, not only the part just added; the newBuilderX methods return an open builder
 * for further appends.
 */
package unnamed;


import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;
import com.huawei.hms.support.log.HMSLog;
import com.ss.ttvideoengine.utils.TTVideoEngineLog;

import java.io.File;
import java.lang.reflect.Modifier;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds shared string and log helpers. (The decompiler also merged in here a media3 track-selector
 * Bundleable creator, a Guava map-to-table function and a service-loader iterator over obfuscated
 * kotlinx classes; no caller of the project uses them, so they are not kept.)
 */
public final class BundleableHelper {
    /**
     * Integer division truncates toward zero, so (10, 3, 2, 1) gives 7 / 2 = 3, plus 1 is 4; an i3
     * of zero throws ArithmeticException.
     */
    public static int scaledOffset(int i, int i2, int i3, int i4) {
        return ((i - i2) / i3) + i4;
    }

    /**
     * i only sets the initial capacity and does not limit the length; a negative i throws
     * NegativeArraySizeException.
     */
    public static String buildStringWithCapacity(int i, String str, String str2, String str3) {
        return new StringBuilder(i).append(str).append(str2).append(str3).toString();
    }

    public static String exceptionMessage(Exception exception, StringBuilder sb) {
        // toString gives the exception class name, followed by the message when there is one.
        sb.append(exception.toString());
        return sb.toString();
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatFour(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String appendIntAndChar(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStringAndTwoChars(StringBuilder sb, String str, char c, char c2) {
        sb.append(str);
        sb.append(c);
        sb.append(c2);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static StringBuilder newBuilderMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static StringBuilder newBuilderWithLong(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    public static StringBuilder newBuilderPair(String str, String str2) {
        // Starting from the constructor means a null str throws, whereas the other builders append
        // null as the text null.
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder newBuilderTriple(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder newBuilderFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Each int goes with the key that follows it; a repeated key keeps the later value.
     */
    public static void putFourMapEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    public static void logExceptionMessage(Exception exception, StringBuilder sb, String str) {
        // A null message is appended as the text null.
        sb.append(exception.getMessage());
        HMSLog.e(str, sb.toString());
    }

    public static void logWarning(String str, String str2, String str3) {
        // The tag is the last argument; the message is str followed by str2.
        Log.w(str3, str + str2);
    }

    /**
     * The int is appended after whatever sb already holds, and the result is logged under tag str.
     */
    public static void logVideoInfo(StringBuilder sb, int i, String str) {
        sb.append(i);
        TTVideoEngineLog.i(str, sb.toString());
    }

    public static boolean isInterfaceClass(BindingAdapter bindingAdapter, String str, RecyclerView recyclerView, String str2, Class cls) {
        // The two strings only name the parameters in a null-check failure; the result depends on
        // cls alone.
        Intrinsics.checkNotNullParameter(bindingAdapter, str);
        Intrinsics.checkNotNullParameter(recyclerView, str2);
        return Modifier.isInterface(cls.getModifiers());
    }

    public static boolean fileExists(String str) {
        return new File(str).exists();
    }

    public static String logAndConcat(String str, String str2, String str3, String str4) {
        // The logged message and the returned string are independent: str2 is logged under tag
        // str, and str3 + str4 is returned.
        android.util.Log.d(str, str2);
        return str3 + str4;
    }

    public static void logExceptionSdk(Exception exception, StringBuilder sb, String str) {
        sb.append(exception.getMessage());
        com.tencent.mm.opensdk.utils.Log.e(str, sb.toString());
    }

    public static float affineScale(float f, float f2, float f3, float f4, float f5) {
        // For example, 2 * 3 * 0.5 * 1 + 4 gives 7.
        return f * f2 * f3 * f4 + f5;
    }
}
