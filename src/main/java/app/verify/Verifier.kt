/*
 * Suspending check that reports whether the given input string passes verification.
 */
package app.verify

interface Verifier {
    suspend fun verify(input: String): Boolean
}
