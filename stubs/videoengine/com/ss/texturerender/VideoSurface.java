// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): the SDK's own render surface (never made by the stand-in).
package com.ss.texturerender;

import android.graphics.SurfaceTexture;
import android.view.Surface;

public class VideoSurface extends Surface {
    public VideoSurface(SurfaceTexture surfaceTexture) {
        super(surfaceTexture);
    }
}
