/*
 * Backs DelegatingRandom with ThreadLocalRandom. Every call fetches the current thread's
 * generator, so each thread draws from its own instance and no generator object is shared.
 */
package app.random.impl

import app.random2.DelegatingRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadLocalRandomImpl : DelegatingRandom() {
  /**
   * This is a getter rather than a stored value, because a cached current() result would belong to
   * the thread that created it.
   */
  override val delegate: Random
    get() {
    return ThreadLocalRandom.current()
  }

  override fun nextLong(until: Long): Long {
    val threadLocalRandom = ThreadLocalRandom.current()
    return threadLocalRandom.nextLong(until)
  }

  override fun nextDouble(until: Double): Double {
    return ThreadLocalRandom.current().nextDouble(until)
  }

  /**
   * Bounds are half-open, so nextInt(0, 10) yields 0 through 9. ThreadLocalRandom throws
   * IllegalArgumentException when from is not below until.
   */
  override fun nextInt(from: Int, until: Int): Int {
    return ThreadLocalRandom.current().nextInt(from, until)
  }

  override fun nextLong(from: Long, until: Long): Long {
    return ThreadLocalRandom.current().nextLong(from, until)
  }
}
