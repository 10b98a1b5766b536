// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): playback settings (speed).
package com.ss.ttm.player;

public class PlaybackParams {
    private float speed = 1f;

    public PlaybackParams setSpeed(float speed) {
        this.speed = speed;
        return this;
    }

    public float getSpeed() {
        return speed;
    }
}
