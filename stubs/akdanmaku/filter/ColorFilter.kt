// Stand-in for an AkDanmaku data filter (served by no registry): holds the text colours it names.
// Written from this project's callers.
package filter

class ColorFilter : DataFilter(2) {
    val colors = HashSet<Int>()
}
