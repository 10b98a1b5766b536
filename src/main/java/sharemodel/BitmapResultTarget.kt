/*
 * CustomTarget's no-argument constructor asks Glide for the image at its original size; whichever
 * callback comes first resumes the caller once.
 */
package sharemodel

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Hands the loaded bitmap to the suspended caller, or null when the load fails; a caller that has
 * already been resumed or cancelled is left alone.
 */
class BitmapResultTarget(private val continuation: CancellableContinuation<Bitmap?>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Resuming an already resumed continuation throws, so the isActive check also covers a
        // late second callback.
        if (continuation.isActive) continuation.resume(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (continuation.isActive) continuation.resume(null)
    }

    /**
     * Clearing the target does nothing to a bitmap already handed over.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
