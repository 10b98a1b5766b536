/*
 * Static helpers used around dialogs: string building, map and event-argument filling, logging,
 * JSON conversion, ViewModelStore lookup and bottom-sheet window layout. None keeps state; the
 * StringBuilder and map arguments are filled in place.
 */
package unnamed;

import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import com.google.gson.Gson;
import com.huawei.hms.support.log.HMSLog;
import com.lordarix.xingju.data.response.member.ReportBean;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import stat.EventLogger;
import stat.PageSource;

public final class DialogHelper {
    public static int addCharAndSum(char c, ArrayList list, int i, int i2) {
        // The char goes in as a one-character string, and the returned sum does not depend on the
        // list.
        list.add(String.valueOf(c));
        return i + i2;
    }

    public static ViewModelStore getActivityViewModelStore(Fragment fragment, String str, String str2) {
        // requireActivity throws IllegalStateException if the fragment is not attached; the
        // returned store belongs to the activity, so ViewModels from it are shared by that
        // activity's fragments.
        ComponentActivity requireActivity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, str);
        ViewModelStore viewModelStore = requireActivity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, str2);
        return viewModelStore;
    }

    public static String toJson(ReportBean.ContentBean contentBean, String str) {
        // A fresh Gson with default settings serializes the bean; str only labels a null-check
        // failure.
        String json = new Gson().toJson(contentBean);
        Intrinsics.checkNotNullExpressionValue(json, str);
        return json;
    }

    public static String concatWithInt(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatWithLong(String str, long j) {
        return str + j;
    }

    public static String concatStrings(String str, String str2) {
        return str + str2;
    }

    public static String appendLongAndString(StringBuilder sb, long j, String str) {
        sb.append(j);
        sb.append(str);
        return sb.toString();
    }

    public static String appendIntegerAndChar(StringBuilder sb, Integer num, char c) {
        sb.append(num);
        sb.append(c);
        return sb.toString();
    }

    public static StringBuilder newBuilderWithChar(char c) {
        // append is used because new StringBuilder(c) would take c as an int capacity instead of
        // text.
        return new StringBuilder().append(c);
    }

    public static StringBuilder newBuilderWithString(String str) {
        return new StringBuilder().append(str);
    }

    /** WelfareObserver2's name for {@link #newBuilderWithString}. */
    public static StringBuilder newStringBuilder(String str) {
        return newBuilderWithString(str);
    }

    /**
     * Lays a dialog fragment's window out as a bottom sheet: full width, at the bottom, the rest
     * of the screen dimmed by dimAmount. Called from onStart, once the window exists.
     */
    public static void bottomDialog(androidx.fragment.app.DialogFragment fragment, float dimAmount) {
        android.app.Dialog dialog = fragment.getDialog();
        // A missing dialog or window makes this method do nothing.
        android.view.Window window = dialog == null ? null : dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(android.view.Gravity.BOTTOM);
        window.setLayout(android.view.WindowManager.LayoutParams.MATCH_PARENT, android.view.WindowManager.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(dimAmount);
    }

    public static void addTwoEntries(int i, EventLogger.DefArgsMap defArgsMap, String str, String str2, String str3) {
        defArgsMap.putString(i, str);
        defArgsMap.putString(str2, str3);
    }

    /**
     * Works like BundleableHelper.putFourMapEntries: each int pairs with the key after it, and a
     * repeated key keeps the later value.
     */
    public static void putFourEntries(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    public static void addEntriesChecked(EventLogger.DefArgsMap defArgsMap, String str, String str2, String str3, String str4, String str5) {
        // str only names the map in a null-check failure; both pairs are then written in order.
        Intrinsics.checkNotNullParameter(defArgsMap, str);
        defArgsMap.putString(str2, str3);
        defArgsMap.putString(str4, str5);
    }

    public static void throwIfNotNull(Object obj) {
        // Any non-null argument throws ClassCastException; null returns normally.
        if (obj != null) {
            throw new ClassCastException();
        }
    }

    public static void logInfoWithInt(String str, int i, String str2) {
        // The tag is the last argument, and the message is str followed by i.
        HMSLog.i(str2, str + i);
    }

    public static void addEntriesWithKey(String str, EventLogger.DefArgsMap defArgsMap, String str2, String str3, String str4) {
        // The first key is chosen by PageSource.currentPageOr with str as its argument, not str
        // itself.
        defArgsMap.putString(PageSource.INSTANCE.currentPageOr(str), str2);
        defArgsMap.putString(str3, str4);
    }

    public static void logError(String str, Throwable th, String str2) {
        // The tag is str2; the throwable is joined through its toString, so no stack trace is
        // logged.
        Log.e(str2, str + th);
    }

    /**
     * Adds the four strings to sb in order and returns nothing; the caller reads the result from
     * sb.
     */
    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }
}
