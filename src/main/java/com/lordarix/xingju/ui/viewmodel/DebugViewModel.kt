package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

/**
 * 调试页面 ViewModel，不包含任何字段或方法。
 */
class DebugViewModel : BaseViewModel() {

}
