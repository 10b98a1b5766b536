/*
 * Visibility aliases that all call ext.visible on a nullable view.
 */
@file:JvmName("ViewsVisibility")

package views

import android.view.View
import ext.visible

fun View?.showView() = visible(true)

fun View?.hideView() = visible(false)

fun View?.setVisible(visible: Boolean) = visible(visible)

fun View?.setViewVisible(visible: Boolean) = visible(visible)

/**
 * The JvmName keeps it from clashing with the extension showView, which also compiles to a static
 * showView(View).
 */
@JvmName("showViewOf")
fun showView(view: View?) = view.visible(true)

@JvmName("hideViewOf")
fun hideView(view: View?) = view.visible(false)
