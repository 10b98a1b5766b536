/*
 * Sets a view's alpha from its pressed and enabled state and holds the view only weakly. Every
 * method returns early once the view is gone. The pressed and disabled alphas default to 0.5 and
 * are replaced by the ui_alpha_pressed and ui_alpha_disabled theme values when those resolve to
 * nonzero.
 */
package view.alpha

import android.view.View
import com.lib.common.R
import java.lang.ref.WeakReference

internal class PressAlphaHelper(target: View) {

    private var pressedAlpha = 0.5f
    private var disabledAlpha = 0.5f
    private var pressEnabled = true
    private var alphaEnabled = true
    private val normalAlpha = 1.0f
    private var targetRef: WeakReference<View> = WeakReference(target)

    init {
        var theme = ThemeAttrReader.resolveFloat(target.context, R.attr.ui_alpha_pressed)
        if (theme != 0f) {
            pressedAlpha = theme
        }

        theme = ThemeAttrReader.resolveFloat(target.context, R.attr.ui_alpha_disabled)
        if (theme != 0f) {
            disabledAlpha = theme
        }
    }

    fun setAlphaEnabled(alphaEnabled: Boolean) {
        this.alphaEnabled = alphaEnabled
        val target = targetRef.get() ?: return
        applyEnabledState(target, target.isEnabled)
    }

    fun applyEnabledState(current: View, enabled: Boolean) {
        val target = targetRef.get() ?: return
        val alpha =
            if (alphaEnabled) if (enabled) normalAlpha else disabledAlpha else normalAlpha
        // current may be a different view passing on its state. In that case the target's enabled
        // flag is synced to it, but only when the two differ.
        if (current !== target && target.isEnabled != enabled) {
            target.isEnabled = enabled
        }
        target.alpha = alpha
    }

    fun applyPressedState(current: View, pressed: Boolean) {
        val target = targetRef.get() ?: return
        if (current.isEnabled) {
            target.alpha =
                if (pressEnabled && pressed && current.isClickable) pressedAlpha else normalAlpha
        } else if (alphaEnabled) {
            target.alpha = disabledAlpha
        }
    }
}
