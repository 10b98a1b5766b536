// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): told of clicks on an app view added to the login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMCustomInterface {
    void onClick(Context context);
}
