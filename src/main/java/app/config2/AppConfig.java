/*
 * Holds app-wide settings behind one static instance, which callers must assign themselves: the
 * application context, an activity class, string extras, a debug flag and a cache size.
 */
package app.config2;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

public final class AppConfig {

    public static AppConfig instance;

    public final Context appContext;
    public Class<? extends Activity> activityClass;
    public ArrayMap<String, String> extras = new ArrayMap<>();
    public boolean debugEnabled;
    public int cacheSize = 100;

    public AppConfig(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * Throws until instance is assigned, so getContext fails early instead of dereferencing null.
     */
    public static void checkInit() {
        if (instance == null) {
            throw new IllegalArgumentException("you must call init");
        }
    }

    public static Context getContext() {
        checkInit();
        return instance.appContext;
    }
}
