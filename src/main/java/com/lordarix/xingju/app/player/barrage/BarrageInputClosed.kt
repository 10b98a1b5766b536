/*
 * Serves both barrage input callback interfaces with one lambda: a dismiss calls onClosed, and
 * every other callback returns Unit and keeps nothing.
 */
package com.lordarix.xingju.app.player.barrage

/**
 * The barrage input's actions for a page that keeps no draft and reports no stat of its own (the player and the
 * recommend feed): when the input closes, [onClosed] runs (the page plays on).
 */
class BarrageInputClosed(private val onClosed: () -> Unit) : BarrageInputDialog.Callback, BarrageInputDialog.TaskCallback {
    override fun onDismiss() = onClosed()
    override fun storeDrafts(text: String) = Unit
    override fun clearDrafts() = Unit
    override fun toggleStat() = Unit
    override fun sendStat() = Unit
    override fun onNode(from: String, global: String) = Unit
    override fun onComplete(from: String, global: String) = Unit
}
