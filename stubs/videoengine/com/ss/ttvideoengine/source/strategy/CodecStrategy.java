// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): codec support checks; the stand-in has no hardware decoder.
package com.ss.ttvideoengine.source.strategy;

public final class CodecStrategy {
    private CodecStrategy() {
    }

    public static final class Dimension {
        public static final int h264_HARDWARE = 1;
        public static final int h265_HARDWARE = 2;

        private Dimension() {
        }
    }

    public static final class Decoder {
        private Decoder() {
        }

        public static boolean isSupport(int dimension) {
            return false;
        }
    }
}
