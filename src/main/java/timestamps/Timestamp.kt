/*
 * Holds a raw Long timestamp and compares it with millisecond values, first turning ten-digit
 * second values into milliseconds; equality and hashing use the raw value.
 */
package timestamps

internal class Timestamp(
    val value: Long
) : Comparable<Long> {

    companion object {

        // 10-digit values are taken as seconds and turned into milliseconds
        fun toMillis(timestamp: Long) = if (timestamp.toString().length == 10) timestamp * 1000 else timestamp
    }

    /**
     * Other is used as milliseconds unchanged; for example, a value of 1234567890 becomes
     * 1234567890000 before comparing.
     */
    override fun compareTo(other: Long) = when {
        toMillis(value) < other -> -1
        toMillis(value) == other -> 0
        else -> 1
    }

    override fun equals(other: Any?): Boolean {
        return other is Timestamp && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Timestamp(value=${value})"
    }
}
