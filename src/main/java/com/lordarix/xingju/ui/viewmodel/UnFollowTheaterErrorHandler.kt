/*
 * Sets the optional LiveData to "error" on any failure. When the LiveData is null, nothing is
 * signalled.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MutableLiveData

class UnFollowTheaterErrorHandler(
  private val p0: MutableLiveData<String>?
) : (Throwable) -> Unit {
  override fun invoke(p1: Throwable) {
     p0?.value = "error"
  }
}
