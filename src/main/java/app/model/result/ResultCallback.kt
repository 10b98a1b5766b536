/*
 * A suspending invoke that yields a value, paired with accept, which takes one.
 */
package app.model.result

interface ResultCallback {
    suspend operator fun invoke(): Any?

    fun accept(iResult: Any?)
}
