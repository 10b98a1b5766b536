/*
 * Text constants; the line separator falls back to "\n" when unset.
 */
package constants

object TextConstants {
    /** The platform's line separator. */
    @JvmField
    val LINE_SEPARATOR: String = System.getProperty("line.separator") ?: "\n"
}
