/*
 * Runs the ChainSteps in order, and each step advances only by calling next on the continuation it
 * receives. Once the index passes the last step, onSuccess runs.
 */
package app.config2

/**
 * 步骤链处理机制，用于管理一系列顺序执行的任务
 *
 * 该类允许通过添加多个步骤来构建一个任务链，并按顺序执行这些步骤。
 */
class StepChain {

    /**
     * 步骤链完成时的回调接口
     */
    interface ChainCallback {
        /**
         * 当所有步骤成功执行完毕时调用
         */
        fun onSuccess()
    }

    /**
     * 步骤间继续执行的决策接口
     */
    interface ChainContinuation {
        /**
         * 继续执行下一个步骤
         */
        fun next()
    }

    val steps: ArrayList<ChainStep> = ArrayList<ChainStep>()

    /**
     * 从指定索引开始依次执行步骤链中的步骤
     *
     * @param index 起始步骤的索引
     * @param callback 当所有步骤成功完成时执行的回调
     */
    fun runStep(index: Int, callback: ChainCallback) {
        if (index < steps.size) {
            // A step that never calls next ends the chain silently, and calling next twice runs
            // the remaining steps twice.
            steps[index].proceed(object : ChainContinuation {
                override fun next() {
                    // 递归执行下一个步骤
                    runStep(index + 1, callback)
                }
            })
        } else {
            // 所有步骤执行完成，调用成功回调
            callback.onSuccess()
        }
    }
}
