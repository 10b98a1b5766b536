/*
 * Exception handler registered under the CoroutineExceptionHandler key, so a scope whose context
 * holds it routes uncaught failures here. It logs the message, then prints the stack trace of a
 * wrapper exception around the throwable.
 */
package app.net

import android.util.Log
import com.lib.common.json.JZCustomException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext
import app.coroutine.base.AbstractCoroutineElement

class CoroutineErrorHandler : AbstractCoroutineElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Log.i("lordaRixLog", "throwable ${exception.message}")
    JZCustomException(
        "autoCatchMainScope:自动catch异常的协程scope捕获到异常",
        exception
    ).printStackTrace()
  }

}
