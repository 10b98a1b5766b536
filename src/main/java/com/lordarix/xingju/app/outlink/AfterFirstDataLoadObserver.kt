/*
 * Hands one theater-availability value to the callback, then detaches itself from that LiveData,
 * so later changes don't reach it.
 */
package com.lordarix.xingju.app.outlink

import androidx.lifecycle.Observer

class AfterFirstDataLoadObserver(private val callback: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(available: Boolean) {
        callback(available)
        OutLinkReceiver.theaterReceiver.theaterAvailable.removeObserver(this)
    }
}
