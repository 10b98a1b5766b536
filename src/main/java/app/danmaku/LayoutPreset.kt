package app.danmaku

import app.retainer.LayoutRetainer

// listener 只作为构造参数传入，本类不保存也不使用它
abstract class LayoutPreset(
    val layout: LayoutRetainer,
    listener: LayoutRetainer.LayoutRetainerListener
) : DanmakuLayout
