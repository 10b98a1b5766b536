/*
 * Every helper here only forwards: the click helpers to setDebouncedClickListener, s2px to
 * util.dp, findInnerView to Logger2.firstChild, setImageURI to loadImage with no corner radius,
 * logTrace to Logger2.logD. listOfItems builds a new list on each call, so an adapter may change
 * it without touching another caller's rows.
 */
package ext

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.vip.setDebouncedClickListener
import util.Logger2
import util.dp

// Small view helpers under the names the tab and list pages use for them.

/** A click listener that ignores repeated taps within 500 ms. */
fun View.clickDebounce(action: (View) -> Unit) = setDebouncedClickListener(action)

/**
 * Same debounced listener as clickDebounce.
 */
fun View.clickWithTrigger(action: (View) -> Unit) = setDebouncedClickListener(action)

/** The given rows as a list a BindingAdapter can take and change. */
fun <T> listOfItems(vararg items: T): MutableList<T> = mutableListOf(*items)

/** This many dp, in pixels. */
fun Float.s2px(): Float = this.dp

/** The view a container (such as a ViewPager2's inner RecyclerView) holds first, or null. */
fun ViewGroup.findInnerView(): View? = Logger2.firstChild(this)

/** Loads [url] into this view, showing [defaultRes] while it loads and when it fails. */
fun ImageView.setImageURI(url: String?, defaultRes: Int) = loadImage(url, defaultRes)

/** Writes a debug line under [tag]. */
fun logTrace(msg: String?, tag: String?) = Logger2.logD(msg, tag)
