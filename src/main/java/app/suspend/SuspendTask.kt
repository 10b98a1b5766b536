/*
 * A single suspending operation that yields one result of type T.
 */
package app.suspend

interface SuspendTask<T> {
    suspend fun run(): T
}
