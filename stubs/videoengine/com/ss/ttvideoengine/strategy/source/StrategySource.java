// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): a playable source.
package com.ss.ttvideoengine.strategy.source;

public interface StrategySource {
    String vid();
}
