/*
 * Holds global StateLayout settings: the view-switching handler and a default delay of 500.
 */
package ui.statelayout

/**
 * StateLayout 的全局配置项
 */
object StateConfig {

    var defaultHandler: StateHandler.DefaultStateHandler = StateHandler.DefaultStateHandler

    /**
     * 默认延迟
     */
    var delay = 500L

}
