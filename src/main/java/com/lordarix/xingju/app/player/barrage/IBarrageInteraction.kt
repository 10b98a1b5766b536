package com.lordarix.xingju.app.player.barrage

/**
 * toggle and reportStatus suspend and need a coroutine; the other checks return immediately.
 */
interface IBarrageInteraction {
    /**
     * 弹幕当前实体的唯一标识
     */
    fun getCurIdentifier(): Int

    // region 开关

    /**
     * 弹幕开关是否打开
     */
    fun turnOn(): Boolean

    /**
     * 是否展示弹幕
     */
    fun shown(): Boolean

    /**
     * 是否正在播放弹幕
     */
    fun playing(): Boolean

    /**
     * 播放 / 暂停 切换弹幕
     */
    suspend fun toggle(): Boolean
    // endregion

    //region 配置
    /**
     * 修改弹幕播放速度
     */
    fun updateSpeed(speed: Float)

    fun create(): Int

    //endregion

    // region 状态
    /**
     * 上报状态
     */
    suspend fun reportStatus(status: Boolean): Boolean
    //endregion
}
