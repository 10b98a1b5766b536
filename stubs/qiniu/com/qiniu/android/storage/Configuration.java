// Stand-in for the Qiniu cloud upload SDK (not served by any registry): upload settings.
package com.qiniu.android.storage;

public final class Configuration {
    private Configuration() {
    }

    public static class Builder {
        public Configuration build() {
            return new Configuration();
        }
    }
}
