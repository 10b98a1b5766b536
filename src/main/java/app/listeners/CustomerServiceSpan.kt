/*
 * Clickable text span that opens the customer-service chat page in WebActivity and draws itself as
 * blue link text without an underline.
 */
package app.listeners

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.drake.brv.BindingAdapter
import com.lib.base_module.User
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.ui.activity.NewVipRechargeActivity
import dialog.AppContextHolder

class CustomerServiceSpan(
    val holder: BindingAdapter.BindingViewHolder,
    val activity: NewVipRechargeActivity
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val intent = Intent(holder.context, WebActivity::class.java)
        // The URL is built by string concatenation with the current user's id and name; when
        // User.get() is null, Kotlin renders the missing id as the literal text null.
        intent.putExtra(
            "url", "https://ccc-v2.aliyun.com/v-chat?token=YOUR_CHAT_TOKEN&userId=" + User.get()?.user_id + "&userName=" + AppContextHolder.getUserName() + User.get()?.user_id
        )
        // The intent is built from the holder's context but is launched from the activity.
        activity.startActivity(intent)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // super sets the default link colour and underline first, and both are then overridden
        // here.
        ds.color = Color.parseColor("#01A9F5")
        ds.isUnderlineText = false
    }
}
