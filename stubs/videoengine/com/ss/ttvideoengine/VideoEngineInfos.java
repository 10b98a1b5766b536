// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): a cache-hit report.
package com.ss.ttvideoengine;

public class VideoEngineInfos {
    private final String key;
    private final long usingMDLHitCacheSize;

    public VideoEngineInfos(String key, long usingMDLHitCacheSize) {
        this.key = key;
        this.usingMDLHitCacheSize = usingMDLHitCacheSize;
    }

    public String getKey() {
        return key;
    }

    public long getUsingMDLHitCacheSize() {
        return usingMDLHitCacheSize;
    }
}
