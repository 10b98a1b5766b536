/*
 * Supplies DelegatingRandom with the Random held in implStorage, fetched afresh on every access.
 */
package app.random2

internal class ThreadLocalRandomDelegate : DelegatingRandom() {
    override val delegate: java.util.Random
        get() = implStorage.get() as java.util.Random

    private val implStorage: ImplStorage = ImplStorage()
}
