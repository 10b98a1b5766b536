/*
 * Holds one current set of reflected get, set and invoke methods. EMPTY has all three set to null.
 */
package metadata

import java.lang.reflect.Method

internal object MethodCache {
    var current: MethodSet? = null
    val EMPTY =
        MethodSet(null, null, null)

    class MethodSet(
        val getMethod: Method?,
        val setMethod: Method?,
        val invokeMethod: Method?
    )
}
