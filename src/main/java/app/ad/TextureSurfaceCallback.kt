/*
 * Attaches the video engine to a texture surface once it becomes available and re-enables that
 * surface's holder. The resume, pause and release callbacks do nothing.
 */
package app.ad

import com.lordarix.xingju.ui.activity.shortvideo.TextureSurface
import com.ss.ttvideoengine.TTVideoEngine

class TextureSurfaceCallback(val engine: TTVideoEngine, val textureHolder: TextureHolder) :  SurfaceCallback {
    override fun onSurfaceAvailable(surface: TextureSurface) {
        engine.setSurface(surface)
        textureHolder.setSurfaceEnabled(true)
    }

    override fun onSurfaceResumed() {
    }

    override fun onSurfacePaused() {
    }

    override fun onSurfaceReleased() {
    }
}
