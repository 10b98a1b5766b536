// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): told when a vid source's video info arrives (never, for the stand-in).
package com.ss.ttvideoengine;

import com.ss.ttvideoengine.model.VideoModel;

public interface VideoInfoListener {
    boolean onFetchedVideoInfo(VideoModel videoModel);
}
