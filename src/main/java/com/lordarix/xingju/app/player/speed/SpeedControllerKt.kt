/*
 * Turns a rate into text for statistics, for example 1.5 into "1.5".
 */
@file:JvmName("SpeedControllerKt")

package com.lordarix.xingju.app.player.speed

import com.lordarix.xingju.app.player.speed.data.SpeedRate

internal fun SpeedRate.toStatType() = this.rate.toString()
