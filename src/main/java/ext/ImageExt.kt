/*
 * The view extension builds the Glide request; the plain function and the String extension pass on
 * to it, doing nothing for a null view.
 */
@file:JvmName("ImageExt")

package ext

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import util.dp

/**
 * Loads [url] (an address, a resource id or a file) into this view with Glide, showing
 * [defaultRes] while it loads and when it fails, with the corners rounded by [radius] dp.
 */
fun ImageView.loadImage(url: Any?, defaultRes: Int = 0, radius: Int = 0) {
    var request = Glide.with(this).load(url)
    // A 0 resource means none, so no placeholder or error image is set.
    if (defaultRes != 0) {
        request = request.placeholder(defaultRes).error(defaultRes)
    }
    // Cropping first makes the rounded corners match the view's bounds; radius is converted from
    // dp.
    if (radius > 0) {
        request = request.transform(CenterCrop(), RoundedCorners(radius.dp))
    }
    request.into(this)
}

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView?, url: Any?, defaultRes: Int = 0, radius: Int = 0) {
    imageView?.loadImage(url, defaultRes, radius)
}

/** Loads the image at this address into [imageView]. */
fun String?.loadImage(imageView: ImageView?) = loadImage(imageView, this)
