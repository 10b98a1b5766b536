package app.auth;

import android.app.Activity;

import com.umeng.umverify.UMVerifyHelper;

/**
 * The one-key login page's UI set-up: each subclass fills the SDK's auth page in
 * {@link #configureAuthPage()}; LoginOneKeyActivity calls {@link #start()} before it asks for the
 * login token.
 */
public abstract class BaseAuthPage {
    public final Activity context;
    public final UMVerifyHelper verifyHelper;

    public BaseAuthPage(Activity activity, UMVerifyHelper verifyHelper) {
        this.context = activity;
        this.verifyHelper = verifyHelper;
    }

    public abstract void configureAuthPage();

    public void start() {
        configureAuthPage();
    }

    /** The auth page follows the host page's orientation. */
    protected void adjustOrientation(int orientation) {
        context.setRequestedOrientation(orientation);
    }
}
