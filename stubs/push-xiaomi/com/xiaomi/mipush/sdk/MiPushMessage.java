// Stand-in for the Xiaomi push SDK (not served by any registry): a pushed message (never sent).
package com.xiaomi.mipush.sdk;

import java.util.Map;

public class MiPushMessage {
    private final String content;
    private final Map<String, String> extra;

    public MiPushMessage(String content, Map<String, String> extra) {
        this.content = content;
        this.extra = extra;
    }

    public String getContent() {
        return content;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    @Override
    public String toString() {
        return "MiPushMessage{content=" + content + ", extra=" + extra + "}";
    }
}
