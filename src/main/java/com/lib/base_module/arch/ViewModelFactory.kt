package com.lib.base_module.arch

import androidx.lifecycle.ViewModelProvider

/** The factory that makes view models with their no-argument constructor. */
fun viewModelFactory(): ViewModelProvider.Factory = ViewModelProvider.NewInstanceFactory()
