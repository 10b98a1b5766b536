package feed

/** The data of a loaded feed ad (ShortVideoAdHelper keeps one). */
class AdData
