/*
 * Supplies the dialog fragment's ViewModelLazy with a factory by returning viewModelFactory() on
 * each invoke; also defines Lambda2 as an alias of Function2.
 */
package com.lordarix.xingju.setting.interest

import androidx.lifecycle.ViewModelProvider
import com.lib.base_module.arch.viewModelFactory

typealias Lambda2<A, B, R> = Function2<A, B, R>

object InterestSettingDialogFragmentViewModelFactoryProducer :
    () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory()
    }
}
