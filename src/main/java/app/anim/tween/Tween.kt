/*
 * Records a timed run. start stores the duration in nanoseconds, the speed and a System.nanoTime
 * start stamp, and it clears the stopped flag, which begins true.
 */
package app.anim.tween

internal class Tween {
  var startTime = 0L
  var ratio = 0f

  private var durationNanos = 0L
  private var speed = 1f
  private var stopped = true

  /**
   * The defaults reuse the previous duration and speed, so a bare start() repeats the last run's
   * settings.
   */
  fun start(
    durationMillis: Long = getDuration(),
    speed: Float = this.speed,
  ) {
    stopped = false
    durationNanos = durationMillis * 1_000_000
    this.speed = speed
    startTime = System.nanoTime()
  }

  /**
   * Integer division truncates, so 1,500,000 ns reads back as 1 ms.
   */
  fun getDuration(): Long = durationNanos / 1_000_000

  fun isStopped(): Boolean = stopped
}
