// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): a stream resolution.
package com.ss.ttvideoengine;

public enum Resolution {
    Undefine,
    Standard,
    High,
    SuperHigh,
    ExtremelyHigh
}
