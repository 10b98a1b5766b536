// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): the answer to a pre-login (never given by the stand-in).
package com.umeng.umverify.listener;

public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
