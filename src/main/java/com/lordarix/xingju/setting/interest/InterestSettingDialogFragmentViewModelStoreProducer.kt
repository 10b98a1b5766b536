/*
 * Hands ViewModelLazy the wrapped fragment's own ViewModelStore, so the view models it creates are
 * scoped to that fragment.
 */
package com.lordarix.xingju.setting.interest

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class InterestSettingDialogFragmentViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return fragment.viewModelStore
    }

}
