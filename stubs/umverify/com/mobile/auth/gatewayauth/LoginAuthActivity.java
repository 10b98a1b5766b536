// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): the SDK's own login-page activity
// (never started: one-key login is not available here).
package com.mobile.auth.gatewayauth;

import android.app.Activity;

public class LoginAuthActivity extends Activity {
}
