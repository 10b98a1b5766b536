package app.ad

import com.lordarix.xingju.ui.activity.shortvideo.TextureSurface

/**
 * What a [TextureHolder] tells its owner about the surface of its TextureView. Written from
 * TextureSurfaceCallback.
 */
interface SurfaceCallback {
    fun onSurfaceAvailable(surface: TextureSurface)

    fun onSurfaceResumed()

    fun onSurfacePaused()

    fun onSurfaceReleased()
}
