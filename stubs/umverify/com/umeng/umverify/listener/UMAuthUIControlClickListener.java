// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): told of clicks on the SDK's login page.
package com.umeng.umverify.listener;

import android.content.Context;

public interface UMAuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
