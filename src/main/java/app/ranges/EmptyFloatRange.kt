/*
 * A fixed 0.0f..0.0f float range. All instances are equal, share one hash and report 0.0f for both
 * bounds.
 */
package app.ranges

internal class EmptyFloatRange : ClosedRange<Float> {
  override fun equals(other: Any?): Boolean {
    return other is EmptyFloatRange
  }

  override fun hashCode(): Int {
    val result: Float = 0.0f
    var result_1 = (result).hashCode()
    // 0.0f hashes to 0, so the result is 31 * 0 + 0 = 0 for every instance.
    result_1 = 31 * result_1 + 0.0f.hashCode()
    return result_1
  }

  override fun toString(): String = "0.0..0.0"

  override val endInclusive: Float
    get() {
      return 0.0f
    }
  override val start: Float
    get() {
      return 0.0f
    }
}
