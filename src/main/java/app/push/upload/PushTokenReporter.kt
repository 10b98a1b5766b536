/*
 * Posts the push switch, the brand and an optional token to the push host. The request is sent
 * only after ConfigPresenter reports that initialization is done. The suspend call waits for the
 * parsed response and then discards it, so a failed request surfaces as an exception to the
 * caller.
 */
package app.push.upload

import com.lib.base_module.api.ResponseConverterAdapter
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest
import com.lib.base_module.api.AppHosts
import com.lib.base_module.api.ResParser
import com.lordarix.xingju.app.config.ConfigPresenter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toAwait

class PushTokenReporter {

  @OptIn(ExperimentalStdlibApi::class)
  suspend fun uploadPushToken(pushSwitch: Boolean, token: String?, brand: String) {
    // Before initialization the call returns silently, and this method neither queues nor retries
    // the upload.
    if (!ConfigPresenter.isUmInitialized()) {
      return
    }

    val request = RxHttpRequest.post("/push/v2/token")
    request.setDomain(AppHosts.PUSH_URL)
    // The boolean switch is sent as 1 or 0, and brand is always included.
    val param = request
      .add("push_switch", if (pushSwitch) 1 else 0, true)
      .add("brand", brand, true)
    // A null token leaves the field out entirely rather than sending an empty value.
    if (token != null) {
      param.add("token", token)
    }
    // typeOf<Any>() maps to a plain class, not a ParameterizedType, so the unwrap below falls back
    // to the same type.
    val type: Type = typeOf<Any>().javaType
    // A ResponseWrapper<T> type is parsed as T and then wrapped again by the adapter
    val actualType = (type as? ParameterizedType)
      ?.takeIf { it.rawType == ResponseWrapper::class.java }
      ?.actualTypeArguments?.get(0)
      ?: type
    val parser = ResParser<Any>(actualType)
    // For Any, actualType equals type, so the bare ResParser is used. The adapter branch runs only
    // when a ResponseWrapper argument was unwrapped.
    param.toAwait(if (actualType != type) ResponseConverterAdapter(parser) else parser).await()
  }
}
