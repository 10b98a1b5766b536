// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): the answer to a token request.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
