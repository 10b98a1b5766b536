package vip.model

import android.text.SpannedString
import android.view.View

/**
 * The spanned texts are exposed under their general type, CharSequence; the listener is the
 * dialog's own click lambda.
 */
class UpgradeTip(
	primaryText: SpannedString,
	secondaryText: SpannedString,
	clickListener: View.OnClickListener
) {
	val primaryText: CharSequence = primaryText
	val secondaryText: CharSequence = secondaryText
	val clickListener: View.OnClickListener = clickListener
}
