package app.ad

import android.graphics.SurfaceTexture
import android.view.TextureView
import com.lordarix.xingju.ui.activity.shortvideo.TextureSurface

/**
 * Holds the player's TextureView and hands its surface to [surfaceCallback]; the holder is
 * disabled while a new engine is being bound and enabled again once it has the surface
 * (VideoPlayerController, TextureSurfaceCallback).
 */
class TextureHolder(val textureView: TextureView) : TextureView.SurfaceTextureListener {

    var surfaceCallback: SurfaceCallback? = null
        set(value) {
            field = value
            // A callback set after the texture exists gets the current surface at once; it enables
            // the holder once its engine has the surface.
            surface?.let { value?.onSurfaceAvailable(it) }
        }

    private var surface: TextureSurface? = null

    private var enabled = false

    init {
        textureView.surfaceTextureListener = this
        textureView.surfaceTexture?.let { surface = TextureSurface(it) }
    }

    fun setSurfaceEnabled(enabled: Boolean) {
        val changed = this.enabled != enabled
        this.enabled = enabled
        if (!changed) return
        if (enabled) surfaceCallback?.onSurfaceResumed() else surfaceCallback?.onSurfacePaused()
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        val newSurface = TextureSurface(texture)
        surface = newSurface
        surfaceCallback?.onSurfaceAvailable(newSurface)
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        surface?.release()
        surface = null
        surfaceCallback?.onSurfaceReleased()
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {
    }
}
