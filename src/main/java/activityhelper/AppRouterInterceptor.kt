/*
 * ARouter interceptor at priority 8 that lets every navigation through. init does nothing, and
 * process hands the postcard on unchanged. With a null callback, no call is made.
 */
package activityhelper

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 8, name = "AppARouterInterceptor")
class AppRouterInterceptor : IInterceptor {
    override fun init(context: Context) {

    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        callback?.onContinue(postcard)
    }
}
