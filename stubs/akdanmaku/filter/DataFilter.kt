// Stand-in for AkDanmaku's data filters (served by no registry): a filter the player's settings
// carry, told apart by its [key]. Written from this project's callers (BarragePlayController), which
// only build them and key them.
package filter

abstract class DataFilter(val key: Int)
