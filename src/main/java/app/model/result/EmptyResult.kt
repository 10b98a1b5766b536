/*
 * Wraps one nullable value and prints it as Empty[value].
 */
package app.model.result

class EmptyResult(
    val value: Any?,
)  {
    override fun toString(): String {
        return "Empty[$value]"
    }
}
