/*
 * Holds two colon-separated strings and a table of two-character tokens. applyReplacements
 * rewrites every occurrence of each token in both strings with its paired value.
 */
package app.ad2

internal object SignatureKeyTable {
    private var primaryKey: String = "Z8:84:5E:27:91:74:DE:2E:5A:F7:F2:CC:79:OP:9A:65:FK:A0:EF:49"
    private var secondaryKey: String = "CA:36:2F:8A:DA:C6:25:02:CC:D8:XX:D6:2D:B7:9F:SS"
    private var fallbackIndex = -1
    private val emptyBytes = byteArrayOf(0)
    internal var replacements = mapOf(
        "Z8" to "C5",
        "XX" to "24",
        "D8" to "85",
        "SS" to "56",
        "OP" to "1F",
        "FK" to "CF"
    )


    internal fun applyReplacements() {
        // Entries are applied in the map's insertion order, so a value produced by an earlier
        // entry can be matched again by a later key.
        for ((key, value) in replacements) {

            primaryKey = primaryKey.replace(key, value)
            secondaryKey = secondaryKey.replace(key, value)
        }
    }
}
