/*
 * Empty view model that adds nothing beyond what BaseViewModel provides.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class ZfbRealNameFragmentViewModel : BaseViewModel() {
}
