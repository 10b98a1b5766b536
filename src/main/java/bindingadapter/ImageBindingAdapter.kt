package bindingadapter

import android.app.Activity
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import ext.loadImage

/**
 * The image adapters the binding classes call: Glide loads with a placeholder, an error image,
 * rounded corners or a circle crop.
 */
object ImageBindingAdapter {

    @JvmStatic
    fun loadImage(view: ImageView?, url: Any?) = view?.loadImage(url)

    /** Loads [url] showing [defaultRes] meanwhile, with corners rounded by [radiusDp] dp. */
    @JvmStatic
    fun loadImage(view: ImageView?, url: Any?, defaultRes: Int, radiusDp: Int) =
        view?.loadImage(url, defaultRes, radiusDp)

    @JvmStatic
    fun loadImageResource(view: ImageView?, url: Any?, placeholder: Int?, radiusDp: Int) =
        view?.loadImage(url, placeholder ?: 0, radiusDp)

    /**
     * Loads [url] with [placeholder] and [error] images; [skipMemoryCache] loads it afresh and
     * [isCircle] crops it to a circle. Nothing is loaded into a destroyed activity.
     */
    @JvmStatic
    fun loadImage(
        view: ImageView?,
        url: Any?,
        placeholder: Int?,
        error: Int?,
        skipMemoryCache: Boolean?,
        isCircle: Boolean?
    ) {
        if (view == null) return
        val context = view.context
        if (context is Activity && context.isDestroyed) return
        var options = RequestOptions()
        if (skipMemoryCache == true) {
            options = options.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
        }
        if (placeholder != null && placeholder != 0) options = options.placeholder(placeholder)
        if (error != null && error != 0) options = options.error(error)
        if (isCircle == true) options = options.circleCrop()
        Glide.with(view).load(url).apply(options).into(view)
    }

    @JvmStatic
    fun bindImage(view: ImageView?, url: Any?, placeholder: Int?, error: Int?, skipMemoryCache: Boolean?, isCircle: Boolean?) =
        loadImage(view, url, placeholder, error, skipMemoryCache, isCircle)

    @JvmStatic
    fun bindImageUrl(view: ImageView?, url: Any?, placeholder: Int?, error: Int?, skipMemoryCache: Boolean?, isCircle: Boolean?) =
        loadImage(view, url, placeholder, error, skipMemoryCache, isCircle)

    @JvmStatic
    fun setCornerImage(view: ImageView?, url: Any?, placeholder: Int?, error: Int?, skipMemoryCache: Boolean?, isCircle: Boolean?) =
        loadImage(view, url, placeholder, error, skipMemoryCache, isCircle)

    @JvmStatic
    fun setCircleImage(view: ImageView?, url: Any?, placeholder: Int?, error: Int?, skipMemoryCache: Boolean?, isCircle: Boolean?) =
        loadImage(view, url, placeholder, error, skipMemoryCache, isCircle)

    /** The image the view shows now, kept as the placeholder of the next load. */
    @JvmStatic
    fun resolvePlaceholder(view: ImageView): Drawable? = view.drawable
}
