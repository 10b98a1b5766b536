/*
 * Declares no members; all it offers comes from BaseViewModel.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class TestViewModel : BaseViewModel()
