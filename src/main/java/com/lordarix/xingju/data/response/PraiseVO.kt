/*
 * Holds the observable like state, the pending action and the enabled flag for a like control,
 * plus its label text. toggle only records the requested action from the current state:
 * ACTION_SELECTED when not praised, ACTION_UN_SELECTED when praised. sync then writes the
 * confirmed state and count back.
 */
package com.lordarix.xingju.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import util.formatCount

data class PraiseVO(val isPraised: ObservableInt,
                    val action: ObservableInt,
                    val enable:ObservableBoolean) {

    companion object{
        /**
         * 状态 默认 | 已赞 0 | 1
         */
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1

        /**
         * 动作 闲置 | 点赞 | 取消点赞 1 | 2 | 3
         */
        const val ACTION_IDLE = 1
        const val ACTION_SELECTED = 2
        const val ACTION_UN_SELECTED = 3

    }

    /**
     * 文案
     */
    val labelText = MutableLiveData<String>("")

    private fun hasPraised() = isPraised.get()  == STATE_SELECTED

    fun toggle(){
        if (hasPraised()) {
            action.set(ACTION_UN_SELECTED)
        } else {
            action.set(ACTION_SELECTED)
        }
    }
    fun enable(enable:Boolean){
        this.enable.set(enable)
    }

    fun sync(isPraised:Boolean,count:Int){
        if (isPraised){
            this.isPraised.set(STATE_SELECTED)
        }else{
            this.isPraised.set(STATE_NORMAL)
        }
        // A count of -1 leaves the label unchanged, 0 shows the default like label, and any other
        // count is formatted by formatCount.
        if (count != -1) {
            labelText.value = if (count == 0) "点赞" else count.formatCount()
        }
    }

}
