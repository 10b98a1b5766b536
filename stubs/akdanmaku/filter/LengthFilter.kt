// Stand-in for an AkDanmaku data filter (served by no registry). Written from this project's callers.
package filter

class LengthFilter : DataFilter(3)
