/*
 * Adds no members to ReadOnlyFlow; MutableStateFlow and ReadOnlyStateFlowWrapper extend it.
 */
package flow

interface SharedReadOnlyFlow<out T> : ReadOnlyFlow<T> {
}
