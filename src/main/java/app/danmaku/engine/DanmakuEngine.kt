/*
 * Builds a DanmakuContext from the render config, exposes its timer, then instantiates each system
 * class with that context and registers it in the base engine. Registration follows the two arrays
 * in order, so EngineSystem and PrimarySystem are added before the three secondary systems.
 */
package app.danmaku.engine

import app.barrage.BarrageRenderConfig
import app.stub.EmptySystem
import com.kuaishou.akdanmaku.ecs.DanmakuContext
import config.EngineOptions
import ecs.EngineSystem
import app.systems.NoopSystem
import ecs.PrimarySystem
import ecs.SecondarySystem
import engine.SystemEngine
import util.ReflectionUtils

class DanmakuEngine(renderer: BarrageRenderConfig, options: EngineOptions?) : SystemEngine(200, 1000, 200, 1500) {

 private var lastTimestamp: Long = 0

 val context: DanmakuContext = DanmakuContext(renderer)

 val timer = context.timer

 init {
  // systems get consecutive priorities starting at 1, primary ones first
  var priority = 1
  for (systemClass in PRIMARY_RENDERER_TYPES) {
   val system = ReflectionUtils.newInstance(systemClass, context)
   system.priority = priority
   addSystem(system)
   priority++
  }
  // The counter carries on from the primary loop, so with two primary types EmptySystem gets 3,
  // NoopSystem 4 and SecondarySystem 5.
  for (systemClass in SECONDARY_RENDERER_TYPES) {
   val system = ReflectionUtils.newInstance(systemClass, context)
   system.priority = priority
   addSystem(system)
   priority++
  }
  getSystem(EmptySystem::class.java)?.javaClass
 }

 companion object{

  private val PRIMARY_RENDERER_TYPES = arrayOf(EngineSystem::class.java, PrimarySystem::class.java)

  private val SECONDARY_RENDERER_TYPES = arrayOf(EmptySystem::class.java, NoopSystem::class.java, SecondarySystem::class.java)
 }

}
