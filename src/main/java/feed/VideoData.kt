package feed

/** The video data of a loaded feed ad (ShortVideoAdHelper keeps one). */
class VideoData
