package views

import android.view.View
import ext.visible

/** Shown when [condition] holds, gone otherwise. */
fun View?.setVisibleWhen(condition: Boolean) = visible(condition)
