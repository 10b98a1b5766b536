/*
 * Static helpers that switch the status bar to dark icons, make it transparent with content drawn
 * beneath it, and read its height. setStatusBarDarkMode calls setMiuiDarkMode first and calls
 * setFlymeDarkMode only when that returns false. setFlymeDarkMode then uses StatusBarReflect
 * members or, on API 23 and above, the standard light-status-bar flag. The first reflection step
 * of each path catches any Exception and reports failure through its boolean result instead of
 * throwing.
 */
package app.statusbar;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 状态栏相关帮助类
 * 支持全屏显示 图片顶入系统状态栏的效果
 */
public final class StatusBarUtil {


    /**
     * Miui+Flyme+6.0 深色模式
     * 布局充满整个屏幕
     *
     * @param activity 需要设置的activity
     */
    public static void setStatusBarDarkMode(final Activity activity) {
        // setMiuiDarkMode returns false only on a null window or a failed reflection step, and
        // only then is setFlymeDarkMode reached; its result is not used here.
        if (setMiuiDarkMode(activity)) {
            return;
        }
        // 不是 MIUI 时走 Flyme 方案，Flyme 失败时再使用6.0的方案
        setFlymeDarkMode(activity);
    }


    /**
     * 小米MIUI设置状态栏深色模式 darkmode 就是黑色字体
     */
    private static boolean setMiuiDarkMode(Activity activity) {
        // 第一步设置 Extra Flag
        Window window = activity.getWindow();
        // With no window no flag can be set, so the method returns false and the caller falls
        // through to setFlymeDarkMode.
        if (window != null) {
            Class clazz = window.getClass();
            try {
                // On a system without this class, field or method, the lookup throws and the
                // method returns false before any view flag is touched.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                int darkModeFlag = field.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags", int.class, int.class);
                method.invoke(window, darkModeFlag, darkModeFlag);
            } catch (Exception e) {
                return false;
            }
            // 第二步设置 View Flag
            try {
                // Once the extra flag is set, failures in this step are ignored and the method
                // still reports success.
                if (Build.VERSION.SDK_INT >= 23) {
                    // setSystemUiVisibility replaces the whole value, so any earlier visibility
                    // flags on the decor view are dropped in favour of these two.
                    activity.getWindow().getDecorView().setSystemUiVisibility(
                            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            } catch (Exception e) {
            }
            return true;
        }

        return false;
    }

    /**
     * 反射设置 Flyme 的黑色状态栏字体，失败时使用6.0的方案
     */
    private static boolean setFlymeDarkMode(Activity activity) {
        // result becomes true only when the MEIZU_FLAG_DARK_STATUS_BAR_ICON bit is found and
        // written back with setAttributes. It picks which branch below runs and is the return
        // value.
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag field is static, so it is read with a null receiver; OR-ing it into
                // meizuFlags keeps the bits already set there.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                meizuFlags.setInt(lp, bit | value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {
            }
        }

        if (result) { // 如果修改状态栏颜色成功
            // When StatusBarReflect supplies a dark-mode method, it is invoked with the activity
            // and true, and the manual branches below are skipped.
            Method darkMethod = StatusBarReflect.darkMethod;
            if (darkMethod != null) {
                try {
                    darkMethod.invoke(activity, true);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            } else {
                final Window window1 = activity.getWindow();
                int version = Build.VERSION.SDK_INT;
                // Below API 23 the bit is OR-ed into meizuFlags again and written only when that
                // changes the value; this branch does not call setAttributes afterwards.
                if (version < 23) {
                    int value;
                    WindowManager.LayoutParams lp = window1.getAttributes();
                    Field darkFlag = null;
                    try {
                        darkFlag = lp.getClass()
                                .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                        darkFlag.setAccessible(true);
                        value = darkFlag.getInt(lp);
                        Field meizuFlags = lp.getClass()
                                .getDeclaredField("meizuFlags");
                        meizuFlags.setAccessible(true);
                        int originalValue = meizuFlags.getInt(lp);
                        // Example: flags 0b0100 with bit 0b0001 give 0b0101, which differs, so the
                        // field is written; if the bit was already set the values match and
                        // nothing is written.
                        value = originalValue | value;
                        if (originalValue != value) {
                            meizuFlags.setInt(lp, value);
                        }
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                } else {
                    View decorView = window1.getDecorView();
                    if (decorView != null) {
                        int vis = decorView.getSystemUiVisibility();

                        // From API 23 the StatusBarReflect icon flag is added to the decor view's
                        // current visibility rather than replacing it, and the view is updated
                        // only if that changes something.
                        vis |= StatusBarReflect.darkIconFlag;

                        if (vis != decorView.getSystemUiVisibility()) {
                            decorView.setSystemUiVisibility(vis);
                        }
                        WindowManager.LayoutParams lp = window1.getAttributes();
                        // If StatusBarReflect exposes a LayoutParams field holding a nonzero
                        // value, it is reset to 0 and the params are applied again; a null field
                        // skips this step.
                        Field light = StatusBarReflect.darkIconField;
                        if (light != null) {
                            try {
                                if (light.getInt(lp) != 0) {
                                    StatusBarReflect.darkIconField.set(lp, 0);
                                    window1.setAttributes(lp);
                                }
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        } else {
            // 修改状态栏颜色失败
            if (Build.VERSION.SDK_INT >= 23) {
                // When the bit could not be set on API 23 and above, the standard light-status-bar
                // flag is used instead, again replacing all other visibility flags on the decor
                // view.
                activity.getWindow().getDecorView()
                        .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // setStatusBarDarkMode does not use this value.
        return result;
    }


    /**
     * 透明状态栏，布局延伸到状态栏下方
     */
    @TargetApi(19)
    public static void setTranslucentStatus(Activity activity) {
        final int version = Build.VERSION.SDK_INT;
        Window window = activity.getWindow();
        // FLAG_TRANSLUCENT_STATUS is cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added so that
        // setStatusBarColor takes effect, while the layout flags let content extend under the bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Below API 22 the bar gets alphaToColor(10), an opaque 0xFF000056, and the translucent
        // flag is set again afterwards. From API 22 it gets alphaToColor(0), which is 90
        // (0x0000005A) and has zero alpha, so the bar is fully transparent.
        if (version < 22) {
            window.setStatusBarColor(alphaToColor(10));
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            window.setStatusBarColor(alphaToColor(0));
        }
    }


    /**
     * 获得状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context
                .getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the system dimen is not found, so the height falls back to
        // 0 instead of failing on an invalid id.
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }


    // i 为 0 时返回 90，否则返回按 (1 - i / 255) 缩放后的不透明颜色
    public static int alphaToColor(int i) {
        if (i == 0) {
            return 90;
        }
        // Example for i = 10: f = 1 - 10/255 ≈ 0.9608, and blue = (int)(90 × 0.9608 + 0.5) = 86
        // (0x56), giving 0xFF000056.
        float f = 1.0F - i / 255.0F;
        int red = (int) (0 * f + 0.5);
        int green = (int) (0 * f + 0.5);
        // Only blue can be nonzero, since red and green scale a base of 0; adding 0.5 before the
        // int cast rounds non-negative values to the nearest integer.
        int blue = (int) (90 * f + 0.5);
        // The top byte here is always 0xFF, so every nonzero i gives an opaque colour; only i == 0
        // returns a value with zero alpha.
        return 0xFF000000 | red << 16 | green << 8 | blue;
    }

}
