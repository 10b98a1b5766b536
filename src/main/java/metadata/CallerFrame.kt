/*
 * Link to the frame that called this one; null ends the chain.
 */
package metadata

internal interface CallerFrame {
    public val callerFrame: CallerFrame?
}
