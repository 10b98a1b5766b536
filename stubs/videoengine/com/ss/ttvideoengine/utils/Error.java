// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): a player error.
package com.ss.ttvideoengine.utils;

public class Error {
    /** No source was set before prepare or play. */
    public static final int SOURCE_MISSING = -499999;

    public final int code;
    public final String description;

    public Error(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "Error{code=" + code + ", description=" + description + "}";
    }
}
