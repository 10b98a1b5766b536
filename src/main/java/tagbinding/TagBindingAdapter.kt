package tagbinding

import com.lordarix.xingju.ui.view.TagImageView

/** The corner-tag adapters the binding classes call. */
object TagBindingAdapter {

    /** Draws the tag image at [tagUrl] in the cover's corner, [sizeDp] dp high. */
    @JvmStatic
    fun bindTag(view: TagImageView?, tagUrl: String?, sizeDp: Int) {
        view?.bind(tagUrl, sizeDp)
    }

    @JvmStatic
    fun setTagImage(view: TagImageView?, tagUrl: String?, sizeDp: Int) = bindTag(view, tagUrl, sizeDp)
}
