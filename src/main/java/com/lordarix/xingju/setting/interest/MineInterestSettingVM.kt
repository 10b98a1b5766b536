/*
 * Holds the interest settings screen state. items is a mixed list of gender title, gender,
 * all-option and interest rows, and the saved and selected lists compare what the server has with
 * what is checked. After a load, the update methods run with fromSave = true and make saved and
 * selected the same list. On user taps they replace only the selected list and recompute
 * hasChanges. saveResult publishes the outcome of saveInterest.
 */
package com.lordarix.xingju.setting.interest

import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.ui.utils.PublishLiveData
import interest.AllOptionItem
import interest.InterestGenderItem
import interest.InterestItem

class MineInterestSettingVM : BaseViewModel() {

    //接口返回的已保存性别，用于对比已保存值和当前选中值
    var savedGenders: ArrayList<String>? = null
    //接口返回的已保存兴趣，用于对比已保存值和当前选中值
    var savedInterests: ArrayList<String>? = null
    //当前选中的性别
    var selectedGenders: ArrayList<String>? = null
    //当前选中的兴趣
    var selectedInterests: ArrayList<String>? = null

    /**
     * Rows are typed Any, and selection is read from each row's own checkState rather than kept
     * separately.
     */
    var items = MutableLiveData<List<Any>>()

    /**
     * Starts false and becomes true whenever either saved list is null or differs from its
     * selected list.
     */
    val hasChanges = MutableLiveData<Boolean>(false)

    /** 保存结果事件 */
    val saveResult = PublishLiveData<Resource<Any>>()

    /** Loads the saved genders and interests with the option rows (MineInterestSettingVMLoadData). */
    fun loadData() = rxHttpRequest(MineInterestSettingVMLoadData(this))

    /**
     * 更新兴趣的选择状态
     */
    fun updateInterestSelection(fromSave: Boolean = false) {
        // Does nothing until a load has set items.
        val list = items.value ?: return
        val tempSelectedInterests = arrayListOf<String>()
        list.forEach {
            if (it is InterestItem && it.checkState.value == true) {
                it.interestId?.let { it1 ->
                    tempSelectedInterests.add(it1)
                }
            }
        }

        // 计算已选择数量,更新"全部"选项的显示
        val selectedCount = tempSelectedInterests.size
        // Three checked interests put the count 3 into the label, while zero checked gives an
        // empty string.
        val counterText = if (selectedCount > 0) "(已选${selectedCount}个)" else ""

        // Only the first AllOptionItem in the list gets the count text.
        list.firstNotNullOfOrNull { it as? AllOptionItem }?.let {
            it.selectedCountText.value = counterText
        }
        // 保存到 savedInterests 和 selectedInterests
        if (fromSave) {
            // Both fields point to one list, so right after a load nothing counts as changed.
            this.selectedInterests = tempSelectedInterests
            this.savedInterests = tempSelectedInterests
        } else {
            this.selectedInterests = tempSelectedInterests
            // 更新 hasChanges 状态
            updateSaveState()
        }
    }

    /**
     * 更新性别的选择状态
     */
    fun updateGenderSelection(fromSave: Boolean = false) {
        val list = items.value ?: return
        val tempSelectedGenders = arrayListOf<String>()

        list.forEach {
            if (it is InterestGenderItem && it.checkState.value == true) {
                it.id?.let { it1 ->
                    tempSelectedGenders.add(it1)
                }
            }
        }

        // 保存到 savedGenders 和 selectedGenders
        if (fromSave) {
            this.selectedGenders = tempSelectedGenders
            this.savedGenders = tempSelectedGenders
        } else {
            this.selectedGenders = tempSelectedGenders
            // 更新 hasChanges 状态
            updateSaveState()
        }
    }

    /**
     * 更新保存状态
     */
    fun updateSaveState() {
        // ArrayList equality checks both order and content, and order follows items, so the same
        // checked set always compares equal. For example, saved interests [x] against selected [x,
        // y] sets true.
        hasChanges.value =
            !(savedGenders?.equals(selectedGenders) == true && savedInterests?.equals(selectedInterests) == true)
    }

    /**
     * 统计id数据类
     */
    @Keep
    data class StatIdsBean(
        val gender: List<String>,
        val interest: List<String>
    )
}
