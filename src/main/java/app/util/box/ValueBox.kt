/*
 * Holds an integer code and an optional value of type T.
 */
package app.util.box

/**
 * 通用代码盒子
 *
 * @param T  类型
 */
class ValueBox<T>(
    var code: Int,
) {

    var value: T? = null

    @Suppress("UNCHECKED_CAST")
    constructor(code: Int, value: Boolean?) : this(code) {
        this.value = value as T
    }
}
