package app.danmaku

import util.Logger2
import com.kuaishou.akdanmaku.layout.retainer.RollingRetainer

/**
 * Uses a RollingRetainer, with Logger2 passed as the listener.
 */
class RetainerLayoutPreset : LayoutPreset(RollingRetainer(), Logger2())
