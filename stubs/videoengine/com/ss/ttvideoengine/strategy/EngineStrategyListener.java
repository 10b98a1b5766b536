// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): asked for pre-render engines (never, for the stand-in).
package com.ss.ttvideoengine.strategy;

import com.ss.ttvideoengine.TTVideoEngine;
import com.ss.ttvideoengine.strategy.source.StrategySource;

public interface EngineStrategyListener {
    TTVideoEngine createPreRenderEngine(StrategySource source);
}
