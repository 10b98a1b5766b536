/*
 * Declares a search home ViewModel with no members beyond BaseViewModel.
 */
package com.lordarix.xingju.search.viewmodel

import com.lib.base_module.baseUI.BaseViewModel

class SimpleSearchHomeViewModel : BaseViewModel()
