/*
 * Lets data binding attach an ExposeEventHelper to a view through the bindExposeEvent attribute.
 * The bind is posted to the view's queue, so it runs after the current pass, when the lifecycle
 * owner is looked up from the view tree. A null helper makes the posted runnable do nothing.
 */
package ixvono

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.lordarix.xingju.log.expose.ExposeEventHelper

@BindingAdapter("bindExposeEvent")
fun View.bindExposeEvent(helper: ExposeEventHelper?) {
    val view = this@bindExposeEvent
    val runnable = Runnable {
        helper?.bind(view, view.findViewTreeLifecycleOwner(), helper.callback)
    }
    view.post(runnable)
}

/** [bindExposeEvent] under the names the binding classes and fragments call it by. */
object ExposeBindings {
    @JvmStatic
    fun bindExposeEvent(view: View, helper: ExposeEventHelper?) = view.bindExposeEvent(helper)

    @JvmStatic
    fun bind(view: View, helper: ExposeEventHelper?) = view.bindExposeEvent(helper)

    @JvmStatic
    fun bindExpose(view: View, helper: ExposeEventHelper?) = view.bindExposeEvent(helper)
}
