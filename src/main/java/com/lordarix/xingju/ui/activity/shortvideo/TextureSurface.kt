/*
 * Wraps a SurfaceTexture in a Surface and keeps a nullable reference to it, so each release path
 * runs only once. releaseTexture frees both the Surface and the texture, while release frees only
 * the Surface; both then clear the reference.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.graphics.SurfaceTexture
import android.view.Surface

class TextureSurface(surfaceTexture: SurfaceTexture) : Surface(surfaceTexture) {
    private var surfaceTexture: SurfaceTexture? = surfaceTexture

    /**
     * 释放Surface和SurfaceTexture
     */
    fun releaseTexture() {
        surfaceTexture?.let { texture ->
            super.release()
            texture.release()
            surfaceTexture = null
        }
    }

    override fun isValid(): Boolean {
        // Once either release path has run, the reference is null, so this returns false even if
        // the base Surface is still valid.
        return super.isValid() && surfaceTexture != null
    }

    override fun release() {
        surfaceTexture?.let {
            super.release()
            surfaceTexture = null
        }
    }

}
