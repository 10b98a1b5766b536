package vip.model

import android.text.SpannedString
import android.view.View
import com.lordarix.xingju.app.upgrade.IndexedClickListener

/**
 * The spanned texts and the indexed listener are exposed under their general types, CharSequence
 * and OnClickListener.
 */
class UpgradeTip(
	primaryText: SpannedString,
	secondaryText: SpannedString,
	clickListener: IndexedClickListener
) {
	val primaryText: CharSequence = primaryText
	val secondaryText: CharSequence = secondaryText
	val clickListener: View.OnClickListener = clickListener
}
