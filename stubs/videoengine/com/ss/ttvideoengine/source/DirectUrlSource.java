// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): a source played from URLs. Its length is
// the "duration" query parameter (milliseconds) of its first URL, when there is one.
package com.ss.ttvideoengine.source;

import android.net.Uri;

import com.ss.ttvideoengine.strategy.source.StrategySource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DirectUrlSource implements StrategySource {
    private final String vid;
    private final List<UrlItem> items;
    private final Object tag;

    private DirectUrlSource(String vid, List<UrlItem> items, Object tag) {
        this.vid = vid;
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        this.tag = tag;
    }

    /** The caller's own value given to the builder, or null. */
    public Object tag() {
        return tag;
    }

    @Override
    public String vid() {
        return vid;
    }

    public List<UrlItem> urlItems() {
        return items;
    }

    /** The length the first URL names, or 0. */
    public int durationMs() {
        if (items.isEmpty() || items.get(0).url == null) {
            return 0;
        }
        try {
            String value = Uri.parse(items.get(0).url).getQueryParameter("duration");
            return value == null ? 0 : Integer.parseInt(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static class Builder {
        private String vid;
        private final List<UrlItem> items = new ArrayList<>();
        private Object tag;

        public Builder setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder setVid(String vid) {
            this.vid = vid;
            return this;
        }

        public Builder addItem(UrlItem item) {
            items.add(item);
            return this;
        }

        public DirectUrlSource build() {
            return new DirectUrlSource(vid, items, tag);
        }
    }

    public static class UrlItem {
        final String url;
        final String cacheKey;
        final long playExpiredTime;

        private UrlItem(Builder builder) {
            this.url = builder.url;
            this.cacheKey = builder.cacheKey;
            this.playExpiredTime = builder.playExpiredTime;
        }

        public String getUrl() {
            return url;
        }

        public String getCacheKey() {
            return cacheKey;
        }

        public long getPlayExpiredTime() {
            return playExpiredTime;
        }

        public static class Builder {
            private String url;
            private String cacheKey;
            private long playExpiredTime;

            public Builder setUrl(String url) {
                this.url = url;
                return this;
            }

            public Builder setCacheKey(String cacheKey) {
                this.cacheKey = cacheKey;
                return this;
            }

            public Builder setPlayExpiredTime(long playExpiredTime) {
                this.playExpiredTime = playExpiredTime;
                return this;
            }

            public UrlItem build() {
                return new UrlItem(this);
            }
        }
    }
}
