package ixvono

import android.view.View
import androidx.databinding.BindingAdapter
import com.lordarix.xingju.log.expose.ExposeEventHelper

@BindingAdapter("bindExposeEvent")
fun View.bindExposeEvent(helper: ExposeEventHelper?) {
    val view = this@bindExposeEvent
    val runnable = Runnable {
        helper?.setView(view)
    }
    view.post(runnable)
}
