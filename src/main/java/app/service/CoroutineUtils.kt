package app.service

import android.app.NotificationManager
import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.net.RxHttpRequest
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.data.response.ConfigsBean
import com.lordarix.xingju.data.response.TheaterHistoryBean
import kotlinx.coroutines.CoroutineName
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.buffer
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.toAwaitResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import ext.loadImage
import ext.visible
import org.greenrobot.eventbus.EventBus
import java.io.Closeable
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import com.lordarix.xingju.data.response.BookCollectListBean
import com.lordarix.xingju.data.response.TheaterAppointmentBean
import com.lordarix.xingju.data.response.TheaterLikeItBean
import rxhttp.toAwait
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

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
        fun setVisible(view: View?, visible: Boolean) = view.visible(visible)

        /** The coin amount's pulse on each turn of the reward packet: a short scale up and back. */
        @JvmStatic
        fun playAmountAnimation(view: View) {
            view.animate().scaleX(1.2f).scaleY(1.2f).setDuration(150)
                .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(150).start() }.start()
        }

        /** The Dc/Dl apps show the drama's cover without the avatar frame: its background goes. */
        @JvmStatic
        fun hideAvatarBorder(view: View?) {
            view?.background = null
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

        // ------------------------------------------------------------ lists

        /** The list's adapter, typed as the caller expects (the pages' binding adapter). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : RecyclerView.Adapter<*>> getBindingAdapter(rv: RecyclerView): T = rv.adapter as T

        @JvmStatic
        fun <T : RecyclerView.Adapter<*>> bindingAdapterOf(rv: RecyclerView): T = getBindingAdapter(rv)

        @JvmStatic
        fun <T : RecyclerView.Adapter<*>> bindingAdapter(rv: RecyclerView): T = getBindingAdapter(rv)

        // ------------------------------------------------------------ images

        /** Loads [url] into [imageView] with corners rounded by [radiusDp] dp, showing [placeholder] meanwhile. */
        @JvmStatic
        fun loadImage(imageView: ImageView?, url: String?, placeholder: Int, radiusDp: Int) {
            imageView?.loadImage(url, placeholder, radiusDp)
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

        /** [createIOFlow] for the callers that name the event type. */
        @JvmStatic
        @JvmName("createSharedFlow")
        fun <T> createFlow(): MutableSharedFlow<T> = createIOFlow()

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

        // ------------------------------------------------------------ requests

        /**
         * A client for downloads that reports the body's progress to [progress] (bytes read, total
         * bytes, whether the body is complete) as it is read.
         */
        @JvmStatic
        fun createClient(progress: (Long, Long, Boolean) -> Unit): OkHttpClient =
            OkHttpClient.Builder().addNetworkInterceptor { chain ->
                val response = chain.proceed(chain.request())
                val body = response.body ?: return@addNetworkInterceptor response
                response.newBuilder().body(ProgressBody(body, progress)).build()
            }.build()

        private class ProgressBody(
            private val body: ResponseBody,
            private val progress: (Long, Long, Boolean) -> Unit,
        ) : ResponseBody() {
            private val source: BufferedSource by lazy {
                object : ForwardingSource(body.source()) {
                    var read = 0L
                    override fun read(sink: Buffer, byteCount: Long): Long {
                        val count = super.read(sink, byteCount)
                        if (count != -1L) read += count
                        progress(read, body.contentLength(), count == -1L)
                        return count
                    }
                }.buffer()
            }

            override fun contentType(): MediaType? = body.contentType()
            override fun contentLength(): Long = body.contentLength()
            override fun source(): BufferedSource = source
        }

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
        // ------------------------------------------------------------ requests (sent when awaited)

        /** The request, its response body's data parsed as T. */
        inline fun <reified T> await(request: CallFactory): AwaitImpl<T> = request.toAwaitResponse()

        @JvmStatic
        fun <T> toAwait(request: CallFactory, parser: Parser<T>): AwaitImpl<T> = request.toAwait(parser)

        /** The app's switches and texts (kb entry, welfare, ...). */
        @JvmStatic
        fun getConfigs(): AwaitImpl<ConfigsBean> = await(RxHttpRequest.get(NetUrl.CONFIGS_V1).setNoCache())

        /** One page of the recently watched theaters. */
        @JvmStatic
        fun getHistory(page: Int, pageSize: Int): AwaitImpl<TheaterHistoryBean> =
            await(RxHttpRequest.get(NetUrl.MINE_HISTORY_LIST).setNoCache().add("page_num", page).add("page_size", pageSize))

        /** Deletes the watch records of ids, or all of them when isAll. */
        @JvmStatic
        fun deleteCollect(ids: List<Int>?, isAll: Boolean): AwaitImpl<Any> =
            await(RxHttpRequest.postForm(NetUrl.MINE_HISTORY_DELETE).add("id_list", ids.orEmpty()).add("is_all", isAll))

        /** One page of the collected books. */
        @JvmStatic
        fun recentLookList(_page: Int, _pageSize: Int): AwaitImpl<BookCollectListBean> =
            await(RxHttpRequest.get(NetUrl.MINE_BOOK_COLLECT_LIST).setNoCache().add("page_num", _page).add("page_size", _pageSize))

        /** One page of the liked theaters. */
        @JvmStatic
        fun requestLikeRecord(page: Int, pageSize: Int): AwaitImpl<TheaterLikeItBean> =
            await(RxHttpRequest.get(NetUrl.LIKEIT_THEATER_LIST).setNoCache().add("page_num", page).add("page_size", pageSize))

        /** One page of the theaters booked for new episodes. */
        @JvmStatic
        fun fetchAppointRecord(page: Int, pageSize: Int): AwaitImpl<TheaterAppointmentBean> =
            await(RxHttpRequest.get(NetUrl.APPOINTMENT_THEATER_LIST).setNoCache().add("page_num", page).add("page_size", pageSize))
    }
}
