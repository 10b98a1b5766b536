/*
 * Combines the speed tip and guide contracts and adds no members.
 */
package com.lordarix.xingju.app.player.speed.listener

interface ISpeedUIController : ISpeedTip, ISpeedGuide
