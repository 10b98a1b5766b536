package app.push

import android.util.Log
import com.hihonor.push.sdk.HonorPushCallback

/**
 * Token回调
 */
class HonorTokenCallback(private val platform: HonorPushPlatform) : HonorPushCallback<String?> {
    /**
     * A null token is only logged; reportPushToken only ever receives a non-null token.
     */
    override fun onSuccess(token: String?) {
        Log.i(platform.tag, "onSuccess: 获取到了新token = $token")
        if (token != null) {
            platform.reportPushToken(token)
        }
    }

    /**
     * Failures are only logged; nothing here retries the token request.
     */
    override fun onFailure(code: Int, errorString: String) {
        Log.e(platform.tag, "onFailure: 获取新token ,errorcode = $code,errmsg = $errorString")
    }
}
