/*
 * A clickable span for the phone number in tips: tapping opens the dialer with the number filled
 * in, and the span draws in a fixed colour with no underline.
 */
package com.lordarix.xingju.ui.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class TipsClickableSpan(private val activity: NewKBRechargeActivity) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.lifecycleScope.launch {
            activity.startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse("tel:4000000000")
                )
            )
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is called first so the default link styling is applied before the colour and
        // underline are overridden.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#3A83FF")
        ds.isUnderlineText = false
    }
}
