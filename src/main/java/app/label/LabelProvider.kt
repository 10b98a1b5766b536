/*
 * Declares a single contract for types that return a text label.
 */
package app.label

/**
 *标签接口
 */
interface LabelProvider {

    fun label(): String
}
