/*
 * The Kotlin-property form of ValueEnum; T is the value's type.
 */
package json

/**
 * An enum whose constants stand for a wire value: [value] is what is sent or matched.
 */
interface ValueProvider<T> {
    val value: T
}
