/*
 * Draws a small tag bitmap over the normal image content, at the left edge by default or the right
 * edge after bind. Bitmaps are loaded through Glide and kept in a companion cache keyed by
 * imageKey. Views that draw before their key is loaded wait in pendingViews, so each key has at
 * most one load in flight. When the load finishes, every waiting view is redrawn.
 */
package com.lordarix.xingju.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.mainScope

import ext.DimensionUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TagImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    /**
     * Leaves the old key's waiting set, so a load that finishes later does not redraw this view
     * for a key it no longer shows.
     */
    private var imageKey: Any? = null
        set(value) {
            pendingViews[field]?.remove(this)
            field = value
        }

    /**
     * This view's scaled copy, built on the first draw after the bitmap is cached and cleared by
     * bind.
     */
    private var scaledBitmap: Bitmap? = null

    var alignLeft = true

    var sizePx: Int = DimensionUtils.dpToPx(10)

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * With no cached bitmap, the view joins the key's waiting set and returns without drawing the
     * tag. Only the first waiting view starts a load.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val key = imageKey ?: return

        val bmp =
                bitmapCache[key] ?: run {
                    val pending = pendingViews[key]
                    if (pending == null) {
                        pendingViews[key] = mutableSetOf(this)

                        mainScope().launch(Dispatchers.IO) {
                            Glide.with(context)
                                    .asBitmap()
                                    .load(key)
                                    .into(BitmapLoadTarget(key))
                        }
                    } else {
                        // 已有加载任务，只等待其完成后重绘
                        pending.add(this)
                    }

                    return
                }

        // Scales once per bind and then reuses the copy. When right-aligned, x = width - scaled
        // width, for example 200 - 40 = 160.
        canvas.drawBitmap(
                scaledBitmap
                        ?: run { BitmapUtils.scaleBitmap(bmp, 0, sizePx, true) }
                                .also { scaledBitmap = it },
                if (alignLeft) 0f else (width - scaledBitmap!!.width).toFloat(),
                0f,
                paint
        )
    }

    /**
     * Always switches to right alignment and drops the old scaled copy, so the next draw rescales
     * at the new size.
     */
    fun bind(key: Any?, sizeDp: Int) {
        this.imageKey = key
        this.alignLeft = false
        this.sizePx = DimensionUtils.dpToPx(sizeDp)
        this.scaledBitmap = null
        postInvalidate()
    }

    companion object {
        /**
         * Shared by every TagImageView. The shown code only adds entries to it.
         */
        private val bitmapCache = mutableMapOf<Any?, Bitmap>()

        // 等待同一图片加载完成后需要重绘的视图
        private val pendingViews = mutableMapOf<Any?, MutableSet<TagImageView>>()
    }

    /**
     * Caches the loaded bitmap and redraws every view waiting on its key, then clears that key's
     * waiting set.
     */
    private class BitmapLoadTarget(private val key: Any) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            bitmapCache[key] = resource
            pendingViews[key]?.forEach { it.postInvalidate() }
            pendingViews.remove(key)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // The entry is dropped so the next draw of a view with this key can start a new load.
            pendingViews.remove(key)
        }

    }
}
