package bindingadapter

import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import util.dp

/**
 * The view adapters the binding classes call: visibility, corner radius, selected, checked,
 * enabled and text style.
 */
object ViewBindingAdapter2 {

    // ------------------------------------------------------------ visibility

    /** VISIBLE when [visible] is true, GONE otherwise (null counts as false). */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean?) {
        view?.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun visible(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun bindVisible(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun bindVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisibleOrGone(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun setShown(view: View?, visible: Boolean?) = setVisible(view, visible)

    @JvmStatic
    fun applyVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** GONE when [gone] is true, VISIBLE otherwise. */
    @JvmStatic
    fun setGone(view: View?, gone: Boolean?) = setVisible(view, gone != true)

    /** VISIBLE when [visible] is true, INVISIBLE otherwise. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean?) {
        view?.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    // ------------------------------------------------------------ corners

    /** Clips the view and its background to a rounded rectangle with corners of [radiusDp] dp. */
    @JvmStatic
    fun setCornerRadius(view: View?, radiusDp: Float) {
        if (view == null) return
        val radius = radiusDp.dp
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }

    @JvmStatic
    fun setRadius(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun bindCornerRadius(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun round(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun setShapeRadius(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun setDimension(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun applyDimension(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun applyTextStyle(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun bindFloatValue(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun setFloatValue(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun setLayoutProgress(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun bindMagicIndicator(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @JvmStatic
    fun setBackground(view: View?, background: Drawable?) {
        view?.background = background
    }

    // ------------------------------------------------------------ states

    @JvmStatic
    fun setChecked(view: View?, checked: Boolean?) {
        view?.isSelected = checked == true
    }

    @JvmStatic
    fun setActivated(view: View?, activated: Boolean?) {
        view?.isActivated = activated == true
    }

    @JvmStatic
    fun setEnable(view: View?, enable: Boolean) {
        view?.isEnabled = enable
    }

    @JvmStatic
    fun bindEnable(view: View?, enable: Boolean) = setEnable(view, enable)

    @JvmStatic
    fun setEnabledState(view: View?, enable: Boolean) = setEnable(view, enable)

    @JvmStatic
    fun setBoolState(view: View?, enable: Boolean) = setEnable(view, enable)

    /** A followed or liked state (1) shows the view selected. */
    @JvmStatic
    fun setState(view: View?, state: Int) {
        view?.isSelected = state == 1
    }

    @JvmStatic
    fun bindState(view: View?, state: Int) = setState(view, state)

    @JvmStatic
    fun setCheckedState(view: View?, state: Int) = setState(view, state)

    @JvmStatic
    fun setIntState(view: View?, state: Int) = setState(view, state)

    // ------------------------------------------------------------ text

    @JvmStatic
    fun setBold(view: TextView?, bold: Boolean?) {
        view?.setTypeface(null, if (bold == true) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Marks the view selected; a text view also takes [selectedSizeSp] or [normalSizeSp] and,
     * when [boldWhenSelected] is true, a bold face while selected.
     */
    @JvmStatic
    fun setSelected(
        view: View?,
        selected: Boolean?,
        selectedSizeSp: Float?,
        normalSizeSp: Float?,
        boldWhenSelected: Boolean?
    ) {
        if (view == null) return
        val isSelected = selected == true
        view.isSelected = isSelected
        if (view is TextView) {
            val size = if (isSelected) selectedSizeSp else normalSizeSp
            if (size != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            if (boldWhenSelected == true) setBold(view, isSelected)
        }
    }

    @JvmStatic
    fun setSelectedState(view: View?, selected: Boolean?, selectedSizeSp: Float?, normalSizeSp: Float?, boldWhenSelected: Boolean?) =
        setSelected(view, selected, selectedSizeSp, normalSizeSp, boldWhenSelected)

    @JvmStatic
    fun setTextStyle(view: View?, selected: Boolean?, selectedSizeSp: Float?, normalSizeSp: Float?, boldWhenSelected: Boolean?) =
        setSelected(view, selected, selectedSizeSp, normalSizeSp, boldWhenSelected)

    @JvmStatic
    fun updateTabState(view: View?, selected: Boolean?, selectedSizeSp: Float?, normalSizeSp: Float?, boldWhenSelected: Boolean?) =
        setSelected(view, selected, selectedSizeSp, normalSizeSp, boldWhenSelected)
}
