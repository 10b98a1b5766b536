// Stand-in for an AkDanmaku data filter (served by no registry): holds the item types it names.
// Written from this project's callers.
package filter

class IdSetFilter : DataFilter(1) {
    val ids = HashSet<Int>()
}
