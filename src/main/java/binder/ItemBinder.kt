/*
 * createView makes one child for the parent, and bindData then fills it with the item at position.
 */
package binder

import android.view.View
import android.view.ViewGroup

/** Makes and fills one child view of a list bound into a plain ViewGroup (ViewGroupBindings). */
interface ItemBinder<T> {
    fun createView(parent: ViewGroup): View

    fun bindData(view: View, position: Int, item: T)
}
