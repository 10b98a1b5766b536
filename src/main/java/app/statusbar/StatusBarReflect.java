/*
 * Resolves three optional platform hooks once, in the static initializer that runs on first use of
 * the class, so callers read plain fields instead of repeating reflection. Each lookup has its own
 * try, so one absent member leaves the others set, and callers must test for null or 0 before
 * using any of them.
 */
package app.statusbar;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The dark status-bar icon hooks StatusBarUtil looks up once by reflection: the ROM's
 * Activity.setStatusBarDarkIcon(boolean), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, and the
 * LayoutParams.statusBarColor field. Each is null (or 0) where the platform lacks it.
 */
final class StatusBarReflect {
    static Method darkMethod;
    static int darkIconFlag;
    static Field darkIconField;

    static {
        try {
            darkMethod = Activity.class.getMethod("setStatusBarDarkIcon", boolean.class);
        } catch (Throwable e) {
            darkMethod = null;
        }
        try {
            // getInt(null) reads the static constant; the fallback 0 adds no bit when OR-ed into
            // the system UI flags.
            darkIconFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (Throwable e) {
            darkIconFlag = 0;
        }
        try {
            darkIconField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (Throwable e) {
            darkIconField = null;
        }
    }

    private StatusBarReflect() {
    }
}
