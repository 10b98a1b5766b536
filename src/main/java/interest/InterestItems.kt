/*
 * Row models for the interest settings list; each keeps its check state in MutableLiveData, so
 * bound views update when a tap changes it, and the alias getters return that same LiveData
 * object.
 */
package interest

import androidx.lifecycle.MutableLiveData

/** An interest in the interest settings; [index] is its place in the server's list. */
class InterestItem(val index: Int, checked: Boolean, val interestId: String?, @JvmField val tag: String) {
    /** Whether the interest is chosen; the row's tap toggles it. */
    @JvmField val selected = MutableLiveData(checked)
    /**
     * The same LiveData as selected, not a copy.
     */
    val checkState: MutableLiveData<Boolean> get() = selected
}

/** A gender channel in the interest settings (sex 1: the first, boy option; 2: the second, girl option). */
class InterestGenderItem(val id: String?, name: String, val sex: Int, checked: Boolean) {
    @JvmField val label: String = name
    @JvmField val checked = MutableLiveData(checked)
    val selected: MutableLiveData<Boolean> get() = checked
    val checkState: MutableLiveData<Boolean> get() = checked
    /**
     * Both false when unchecked; sex 1 or 2 picks which is true, and any other sex gives neither.
     */
    val isFirstChecked: Boolean get() = checked.value == true && sex == 1
    val isSecondChecked: Boolean get() = checked.value == true && sex == 2
}

/** The title row over the gender channels. */
class InterestGenderTitle(@JvmField val title: String)

/** The "全部" row over the interests; [content] shows how many are chosen. */
class AllOptionItem {
    @JvmField val title: String = "全部"
    /**
     * Starts as empty text until a count is set.
     */
    @JvmField val content = MutableLiveData("")
    val selectedCountText: MutableLiveData<String> get() = content
}
