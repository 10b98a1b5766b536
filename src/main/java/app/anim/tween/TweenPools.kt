/*
 * Holds one shared pool that keeps up to 1,000 released BarrageItem2 objects for reuse.
 */
package app.anim.tween

import androidx.core.util.Pools
import app.barrage.BarrageItem2

internal object TweenPools {
  val pool = Pools.SimplePool<BarrageItem2>(1_000)
}
