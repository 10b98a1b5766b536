package com.lordarix.xingju.log

/**
 * NORMAL 普通启动
 * PUSH 推送
 * WIDGET 小组件
 * EXPORT 外部端口
 */
enum class AppLaunchSource {
    /**
     * Reported as the lowercased name, so renaming a constant changes the reported value.
     */
    NORMAL, PUSH, WIDGET, EXPORT, ;
}
