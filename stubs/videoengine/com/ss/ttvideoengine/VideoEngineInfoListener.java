// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): told of cache hits (never, for the stand-in).
package com.ss.ttvideoengine;

public interface VideoEngineInfoListener {
    void onVideoEngineInfos(VideoEngineInfos infos);
}
