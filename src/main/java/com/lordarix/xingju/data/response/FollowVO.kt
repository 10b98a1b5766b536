/*
 * Holds a follow button's observable state for data binding. sync sets the followed state and
 * label from a flag and a count, while toggle only writes the opposite request into action and
 * leaves isFollowed unchanged.
 */
package com.lordarix.xingju.data.response

import util.formatCount
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

data class FollowVO(
    val isFollowed: ObservableInt,
    val action: ObservableInt,
    val enable: ObservableBoolean,
) {
    val labelText = MutableLiveData<String>("")
    /**
     * Only the value 1 (STATE_SELECTED) counts as followed; any other value reads as not followed.
     */
    private fun hasPraised() = isFollowed.get() == 1

    fun enable(enable: Boolean) {
        this.enable.set(enable)
    }

    /**
     * A count of 0 or below shows the default label instead of a number.
     */
    fun sync(isFollowed: Boolean, count: Int) {
        if (isFollowed) {
            this.isFollowed.set(STATE_SELECTED)
        } else {
            this.isFollowed.set(STATE_NORMAL)
        }
        // Show the follow count, or the default label when there is none
        labelText.value = if (count <= 0) "追剧" else count.formatCount()
    }

    fun toggle() {
        if (hasPraised()) {
            action.set(ACTION_UN_SELECTED)
        } else {
            action.set(ACTION_SELECTED)
        }
    }

    companion object {
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
        const val ACTION_IDLE = 1
        const val ACTION_SELECTED = 2
        const val ACTION_UN_SELECTED = 3

    }
}
