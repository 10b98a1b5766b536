// Stand-in for the TTVideoEngine / Volcengine VOD player SDK (not served by any registry): the video info of a vid source.
package com.ss.ttvideoengine.model;

/**
 * This stub holds no fields. The SDK's model carries the fetched info of a vid source.
 */
public class VideoModel {
}
