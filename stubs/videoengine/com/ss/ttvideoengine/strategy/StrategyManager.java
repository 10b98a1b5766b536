// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): the engine-wide preload/pre-render strategy (it does nothing).
package com.ss.ttvideoengine.strategy;

public final class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();

    private StrategyManager() {
    }

    public static StrategyManager instance() {
        return INSTANCE;
    }

    public void enableReleasePreRenderEngineInstanceByLRU(boolean enable) {
    }
}
