/*
 * Contract for a guide that is checked, shown inside a parent view, and closed.
 */
package com.lordarix.xingju.app.player.speed.listener

import android.view.ViewGroup

interface ISpeedGuide {

    fun closeGuide()

    fun canGuide(): Boolean

    fun showGuide(parent : ViewGroup)
}
