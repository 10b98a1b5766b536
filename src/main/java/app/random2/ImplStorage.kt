package app.random2

/** Holds one java.util.Random per thread for ThreadLocalRandomDelegate; each thread's first get() makes its own. */
internal class ImplStorage : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
