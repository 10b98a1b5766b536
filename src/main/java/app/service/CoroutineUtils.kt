package app.service

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import org.greenrobot.eventbus.EventBus
import util.Logger2
import java.io.Closeable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

/**
 * Java-callable helpers for views, images, events, flows and coroutine scopes.
 */
class CoroutineUtils {

    companion object {

        /** Time the app was first installed, in ms; 0 until known. */
        @JvmField
        var firstInstallTime: Long = 0L

        /** Time the app was last updated, in ms; 0 until known. */
        @JvmField
        var lastUpdateTime: Long = 0L

        // ------------------------------------------------------------ views

        @JvmStatic
        fun setVisible(view: View?, visible: Boolean) {
            view?.visibility = if (visible) View.VISIBLE else View.GONE
        }

        @JvmStatic
        fun setShown(view: View?, shown: Boolean) = setVisible(view, shown)

        @JvmStatic
        fun setViewVisible(view: View?, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun setToolbarVisible(view: View?, visible: Boolean) = setVisible(view, visible)

        @JvmStatic
        fun showView(view: View?) = setVisible(view, true)

        @JvmStatic
        fun show(view: View?) = setVisible(view, true)

        @JvmStatic
        fun visible(view: View?) = setVisible(view, true)

        @JvmStatic
        fun hideView(view: View?) = setVisible(view, false)

        @JvmStatic
        fun hide(view: View?) = setVisible(view, false)

        @JvmStatic
        fun gone(view: View?) = setVisible(view, false)

        @JvmStatic
        fun setGone(view: View?) = setVisible(view, false)

        // ------------------------------------------------------------ images

        /** Loads [url] into [imageView] with corners rounded by [radiusDp], showing [placeholder] meanwhile. */
        @JvmStatic
        fun loadImage(imageView: ImageView?, url: String?, placeholder: Int, radiusDp: Int) {
            if (imageView == null) return
            var request = Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder)
            if (radiusDp > 0) {
                request = request.transform(CenterCrop(), RoundedCorners(Logger2.dp(radiusDp)))
            }
            request.into(imageView)
        }

        @JvmStatic
        fun loadRoundImage(url: String?, imageView: ImageView?, placeholder: Int, radiusDp: Int) =
            loadImage(imageView, url, placeholder, radiusDp)

        // ------------------------------------------------------------ events

        /** Posts [event] to the default EventBus. */
        @JvmStatic
        fun postEvent(event: Any) = EventBus.getDefault().post(event)

        @JvmStatic
        fun post(event: Any) = postEvent(event)

        // ------------------------------------------------------------ flows and coroutines

        /** A boolean state that starts false and replays its current value to each collector. */
        @JvmStatic
        fun createFlow(): MutableStateFlow<Boolean> = MutableStateFlow(false)

        /** An event stream without replay; a slow collector sees only the latest event. */
        @JvmStatic
        fun <T> createIOFlow(): MutableSharedFlow<T> =
            MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

        @JvmStatic
        suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

        @JvmStatic
        suspend fun delay(timeMillis: Int) = kotlinx.coroutines.delay(timeMillis.toLong())

        @JvmStatic
        fun newCoroutineScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

        @JvmStatic
        fun newNamedContext(name: String): CoroutineContext = CoroutineName(name)

        // ------------------------------------------------------------ misc

        /** Closes [closeable]; a failure while closing is added to [cause] when there is one. */
        @JvmStatic
        fun closeFinally(closeable: Closeable?, cause: Throwable?) {
            if (closeable == null) return
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }

        @JvmStatic
        fun compareLongs(a: Long, b: Long): Int = a.compareTo(b)

        @JvmStatic
        fun orZero(value: Int?): Int = value ?: 0

        @JvmStatic
        fun toJavaClass(type: KClass<*>): Class<*> = type.java

        /** A yuan amount as whole fen: "6.5" -> "650"; text that is not a number gives "0". */
        @JvmStatic
        fun yuanToFen(yuan: String?): String =
            (yuan?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                .multiply(BigDecimal(100)).setScale(0, RoundingMode.HALF_UP).toPlainString()

        @JvmStatic
        fun getNotificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        @JvmStatic
        fun notificationManager(context: Context): NotificationManager = getNotificationManager(context)
    }
}
