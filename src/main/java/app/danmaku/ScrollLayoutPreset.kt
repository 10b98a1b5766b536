/*
 * Layout preset built from LayoutConfig(0.5f, 1), with a Logger2 passed as the listener.
 */
package app.danmaku

import util.Logger2
import app.retainer.LayoutConfig

class ScrollLayoutPreset : LayoutPreset(LayoutConfig(0.5f, 1), Logger2())
