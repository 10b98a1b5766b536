/*
 * Maps many attribute names onto a few base adapters: setVisible, setCornerRadius, setEnable,
 * setState, setAction and setSelected. Every other method passes its arguments through unchanged.
 * Layouts that use different attribute names therefore share one behaviour, and a change to a base
 * adapter changes all of its aliases at once. Nullable Boolean arguments treat null as false, and
 * the other adapters skip a null view through safe calls.
 */
package bindingadapter

import android.graphics.Outline
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ext.visible
import util.dp

/**
 * The view adapters the binding classes call: visibility, corner radius, selected, checked,
 * enabled and text style.
 */
object ViewBindingAdapter2 {

    // ------------------------------------------------------------ visibility

    /** VISIBLE when [visible] is true, GONE otherwise (null counts as false). */
    @BindingAdapter("setVisible")
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean?) = view.visible(visible == true)

    /**
     * visible through applyVisibility are plain aliases of setVisible: null or false gives GONE,
     * so a hidden view also gives up its layout space.
     */
    @BindingAdapter("visible")
    @JvmStatic
    fun visible(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("bindVisible")
    @JvmStatic
    fun bindVisible(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("bindVisibility")
    @JvmStatic
    fun bindVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("setVisibility")
    @JvmStatic
    fun setVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("setVisibleOrGone")
    @JvmStatic
    fun setVisibleOrGone(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("setViewVisibleOrGone")
    @JvmStatic
    fun setViewVisibleOrGone(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("setViewVisible")
    @JvmStatic
    fun setViewVisible(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("setShown")
    @JvmStatic
    fun setShown(view: View?, visible: Boolean?) = setVisible(view, visible)

    @BindingAdapter("applyVisibility")
    @JvmStatic
    fun applyVisibility(view: View?, visible: Boolean?) = setVisible(view, visible)

    /** GONE when [gone] is true, VISIBLE otherwise. */
    @BindingAdapter("setGone")
    @JvmStatic
    fun setGone(view: View?, gone: Boolean?) = setVisible(view, gone != true)

    /** VISIBLE when [visible] is true, INVISIBLE otherwise. */
    @BindingAdapter("setVisibleOrInvisible")
    @JvmStatic
    fun setVisibleOrInvisible(view: View?, visible: Boolean?) {
        // INVISIBLE keeps the view's space in the layout, unlike GONE; null counts as not visible.
        view?.visibility = if (visible == true) View.VISIBLE else View.INVISIBLE
    }

    // ------------------------------------------------------------ corners

    /** Clips the view and its background to a rounded rectangle with corners of [radiusDp] dp. */
    @BindingAdapter("setCornerRadius")
    @JvmStatic
    fun setCornerRadius(view: View?, radiusDp: Float) {
        if (view == null) return
        // The converted radius is computed once here and reused by every later outline call.
        val radius = radiusDp.dp
        // A fresh provider on each call replaces any earlier one, including a
        // RoundOutlineProvider; width and height are read when the outline is asked for, so the
        // rounded rectangle follows resizes.
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        // Without clipToOutline the outline only shapes shadows; setting it clips the view's
        // drawing to the rounded rectangle.
        view.clipToOutline = true
    }

    /**
     * Every attribute from setRadius to bindMagicIndicator takes its float as a corner radius in
     * dp and clips the view in the same way.
     */
    @BindingAdapter("setRadius")
    @JvmStatic
    fun setRadius(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("bindCornerRadius")
    @JvmStatic
    fun bindCornerRadius(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("round")
    @JvmStatic
    fun round(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("setShapeRadius")
    @JvmStatic
    fun setShapeRadius(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("setDimension")
    @JvmStatic
    fun setDimension(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("applyDimension")
    @JvmStatic
    fun applyDimension(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("applyTextStyle")
    @JvmStatic
    fun applyTextStyle(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("bindFloatValue")
    @JvmStatic
    fun bindFloatValue(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("setFloatValue")
    @JvmStatic
    fun setFloatValue(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("setLayoutProgress")
    @JvmStatic
    fun setLayoutProgress(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("bindMagicIndicator")
    @JvmStatic
    fun bindMagicIndicator(view: View?, radiusDp: Float) = setCornerRadius(view, radiusDp)

    @BindingAdapter("setBackground")
    @JvmStatic
    fun setBackground(view: View?, background: Drawable?) {
        // A null drawable clears the background.
        view?.background = background
    }

    // ------------------------------------------------------------ states

    @BindingAdapter("setChecked")
    @JvmStatic
    fun setChecked(view: View?, checked: Boolean?) {
        // This drives the selected state, so selector drawables for this attribute must key on
        // state_selected; null unselects.
        view?.isSelected = checked == true
    }

    @BindingAdapter("setActivated")
    @JvmStatic
    fun setActivated(view: View?, activated: Boolean?) {
        // A null flag clears the activated state.
        view?.isActivated = activated == true
    }

    @BindingAdapter("setEnable")
    @JvmStatic
    fun setEnable(view: View?, enable: Boolean) {
        // A disabled view also stops taking clicks and shows its disabled selector state.
        view?.isEnabled = enable
    }

    @BindingAdapter("bindEnable")
    @JvmStatic
    fun bindEnable(view: View?, enable: Boolean) = setEnable(view, enable)

    @BindingAdapter("setEnabledState")
    @JvmStatic
    fun setEnabledState(view: View?, enable: Boolean) = setEnable(view, enable)

    @BindingAdapter("setBoolState")
    @JvmStatic
    fun setBoolState(view: View?, enable: Boolean) = setEnable(view, enable)

    /** A followed or liked state (1) shows the view selected. */
    @BindingAdapter("setState")
    @JvmStatic
    fun setState(view: View?, state: Int) {
        // Only exactly 1 selects: 0, 2 or any other value unselects, so a state of 2 leaves the
        // view unselected.
        view?.isSelected = state == 1
    }

    /**
     * bindState, setCheckedState and setIntState all follow this rule.
     */
    @BindingAdapter("bindState")
    @JvmStatic
    fun bindState(view: View?, state: Int) = setState(view, state)

    @BindingAdapter("setCheckedState")
    @JvmStatic
    fun setCheckedState(view: View?, state: Int) = setState(view, state)

    @BindingAdapter("setIntState")
    @JvmStatic
    fun setIntState(view: View?, state: Int) = setState(view, state)

    /**
     * A follow/like request (FollowVO / PraiseVO action): ACTION_SELECTED (2) selects the view and
     * ACTION_UN_SELECTED (3) unselects it, so a LottieStateView plays its animation at once;
     * ACTION_IDLE leaves the view as the state set it.
     */
    @BindingAdapter("setAction")
    @JvmStatic
    fun setAction(view: View?, action: Int) {
        // Any other action leaves isSelected untouched, so while idle this adapter does not undo
        // what setState set on the same view.
        when (action) {
            2 -> view?.isSelected = true
            3 -> view?.isSelected = false
        }
    }

    @BindingAdapter("bindAction")
    @JvmStatic
    fun bindAction(view: View?, action: Int) = setAction(view, action)

    @BindingAdapter("setActionState")
    @JvmStatic
    fun setActionState(view: View?, action: Int) = setAction(view, action)

    /** The barrage area's expanded flag, kept as the view's activated state. */
    @BindingAdapter("setExpanded")
    @JvmStatic
    fun setExpanded(view: View?, expanded: Boolean?) {
        // Kept as activated rather than selected, so a view can carry both the expanded flag and a
        // selected state.
        view?.isActivated = expanded == true
    }

    /** A title that has an icon beside it (a hot word with an icon url) is shown activated. */
    @BindingAdapter("setHasIcon")
    @JvmStatic
    fun setHasIcon(view: View?, hasIcon: Boolean) {
        view?.isActivated = hasIcon
    }

    // ------------------------------------------------------------ text

    @BindingAdapter("setBold")
    @JvmStatic
    fun setBold(view: TextView?, bold: Boolean?) {
        // A null typeface keeps the default family and only applies the style; a null bold counts
        // as false and gives NORMAL.
        view?.setTypeface(null, if (bold == true) Typeface.BOLD else Typeface.NORMAL)
    }

    /**
     * Marks the view selected; a text view also takes [selectedSizeSp] or [normalSizeSp] and,
     * when [boldWhenSelected] is true, a bold face while selected.
     */
    @BindingAdapter(value = ["setSelected", "selectedSizeSp", "normalSizeSp", "boldWhenSelected"], requireAll = false)
    @JvmStatic
    fun setSelected(
        view: View?,
        selected: Boolean?,
        selectedSizeSp: Float?,
        normalSizeSp: Float?,
        boldWhenSelected: Boolean?
    ) {
        if (view == null) return
        // A null selected counts as false, so a missing binding clears the selection and, on a
        // text view, applies normalSizeSp.
        val isSelected = selected == true
        view.isSelected = isSelected
        if (view is TextView) {
            // Each size is optional: with selected true and selectedSizeSp 16 the text becomes
            // 16sp, while an absent normalSizeSp leaves an unselected text's size as it was.
            val size = if (isSelected) selectedSizeSp else normalSizeSp
            if (size != null) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            // Without boldWhenSelected the typeface is never touched, so a bold face set elsewhere
            // survives; with it, unselecting resets the face to NORMAL.
            if (boldWhenSelected == true) setBold(view, isSelected)
        }
    }

    /**
     * setSelectedState, setTextStyle and updateTabState pass all four attributes to setSelected
     * unchanged.
     */
    @BindingAdapter(value = ["setSelectedState", "selectedSizeSp", "normalSizeSp", "boldWhenSelected"], requireAll = false)
    @JvmStatic
    fun setSelectedState(view: View?, selected: Boolean?, selectedSizeSp: Float?, normalSizeSp: Float?, boldWhenSelected: Boolean?) =
        setSelected(view, selected, selectedSizeSp, normalSizeSp, boldWhenSelected)

    @BindingAdapter(value = ["setTextStyle", "selectedSizeSp", "normalSizeSp", "boldWhenSelected"], requireAll = false)
    @JvmStatic
    fun setTextStyle(view: View?, selected: Boolean?, selectedSizeSp: Float?, normalSizeSp: Float?, boldWhenSelected: Boolean?) =
        setSelected(view, selected, selectedSizeSp, normalSizeSp, boldWhenSelected)

    @BindingAdapter(value = ["updateTabState", "selectedSizeSp", "normalSizeSp", "boldWhenSelected"], requireAll = false)
    @JvmStatic
    fun updateTabState(view: View?, selected: Boolean?, selectedSizeSp: Float?, normalSizeSp: Float?, boldWhenSelected: Boolean?) =
        setSelected(view, selected, selectedSizeSp, normalSizeSp, boldWhenSelected)
}
