/*
 * Exposes read-only LiveData views of the same objects it writes: checked is selected and onClick
 * is clickListener, so a value set on either mutable one reaches the row's observers.
 */
package speed

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * One row of the speed setting list (speed_setting_item_layout): the rate, its label, whether it is
 * the chosen one, and the row's click listener. Written from SpeedSettingActivity and the row's
 * binding.
 */
class SpeedItem(val rate: Float, title: String, val selected: MutableLiveData<Boolean>) {
    @JvmField
    val text: String = title

    @JvmField
    val checked: LiveData<Boolean> = selected

    val clickListener = MutableLiveData<View.OnClickListener>()

    @JvmField
    val onClick: LiveData<View.OnClickListener> = clickListener
}
