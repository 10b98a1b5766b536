// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): told when a seek has finished.
package com.ss.ttvideoengine;

public interface SeekCompletionListener {
    void onCompletion(boolean success);
}
