/*
 * Shows a centred custom toast whose single text line has one substring coloured yellow and
 * enlarged, and separately logs a show event for a barrage task through EventLogger. The two
 * functions share no state and neither calls the other, so each can be used on its own.
 */
package com.lordarix.xingju.app.gold.view

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import com.lib.common.util.Toaster
import com.lordarix.xingju.databinding.ToastTodayTaskAdCompleteBinding
import com.lordarix.xingju.log.ActionType
import dialog.AppContextHolder
import stat.EventLogger

object TaskCompleteHelper {

    private val highlightColor by lazy {
        Color.parseColor("#FFDE33")
    }

    // 弹幕上报
    fun reportBarrageTaskStat(text: String) {
        // The passed text is paired with the "element_id" key, alongside fixed values describing
        // the show action, the rank page and the toast element type.
        EventLogger.log("welfare_coin_toast-show", "page_rank", ActionType.EVENT_TYPE_SHOW) {
            put("show", "action")
            put("page_rank", "page")
            put("welfare_coin_toast", "element_type")
            put(text, "element_id")
        }
    }

    fun showCompleteToast(text: String, highlight: String) {
        Toaster.showCustomView(gravity = Gravity.CENTER) {
            // The layout is inflated from the context held by AppContextHolder rather than from an
            // activity.
            ToastTodayTaskAdCompleteBinding.inflate(LayoutInflater.from(AppContextHolder.context()))
                .apply {
                    // The second and third text views are blanked so that only the first line
                    // carries content.
                    secondTextView.text = ""
                    thirdTextView.text = ""

                    firstTextView.setTextColor(Color.WHITE)
                    firstTextView.setTextSize(14f)

                    // Only the first occurrence is styled. For example, text "获得+10金币" with
                    // highlight "+10" gives index 2 and spans covering 2 to 5.
                    val index = text.indexOf(highlight)
                    firstTextView.text = SpannedString(SpannableStringBuilder().apply {
                        append(text)
                        // The highlight may be absent from the text; leave it unstyled then
                        if (index != -1) {
                            setSpan(
                                ForegroundColorSpan(highlightColor),
                                index,
                                index + highlight.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            // The second argument true makes 22 a dip size, so the highlight
                            // scales with screen density.
                            setSpan(
                                AbsoluteSizeSpan(22, true),
                                index,
                                index + highlight.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    })
                }.root

        }
    }
}
