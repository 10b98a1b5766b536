package app.config2

/**
 * 链步骤接口，定义责任链中的处理步骤
 *
 * 每个步骤需要实现proceed方法，在执行完当前逻辑后
 * 通过ChainContinuation的next方法决定是否继续执行下一步
 */
fun interface ChainStep {
    /**
     * 处理当前步骤
     *
     * @param next 用于控制流程继续执行下一步的接口
     */
    fun proceed(next: StepChain.ChainContinuation)
}
