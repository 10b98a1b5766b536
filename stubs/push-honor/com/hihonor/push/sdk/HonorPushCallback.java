// Stand-in for the Honor push SDK (not served by any registry): the answer to a token request.
package com.hihonor.push.sdk;

public interface HonorPushCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String errorString);
}
