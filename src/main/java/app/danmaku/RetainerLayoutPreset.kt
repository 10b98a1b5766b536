package app.danmaku

import util.Logger2
import com.kuaishou.akdanmaku.layout.retainer.a_2

/**
 * Uses an a_2 retainer, with Logger2 passed as the listener.
 */
class RetainerLayoutPreset : LayoutPreset(a_2(), Logger2())
