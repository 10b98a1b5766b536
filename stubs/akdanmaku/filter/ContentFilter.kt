// Stand-in for an AkDanmaku data filter (served by no registry): holds the test its caller gives.
// Written from this project's callers.
package filter

class ContentFilter(val test: (Long?) -> Boolean) : DataFilter(5)
