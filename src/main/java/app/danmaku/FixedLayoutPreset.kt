/*
 * Layout preset built from LayoutConfig(0f, 3), with an AppApiHelper passed as the listener.
 */
package app.danmaku

import app.retainer.LayoutConfig
import app.service.AppApiHelper

class FixedLayoutPreset : LayoutPreset(LayoutConfig(0f, 3), AppApiHelper())
