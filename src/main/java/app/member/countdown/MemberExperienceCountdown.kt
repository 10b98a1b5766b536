/*
 * Runs a countdown that ticks each second on a MemberExperienceDialog. Each tick writes the
 * remaining whole seconds to the dialog's countdown text and keeps result false. On finish it
 * shows zero, sets result true and dismisses the dialog.
 */
package app.member.countdown

import android.os.CountDownTimer
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.ui.dialog.member.activities.MemberExperienceDialog

internal class MemberExperienceCountdown(
  millisInFuture: Long,
  private val dialog: MemberExperienceDialog,
) : CountDownTimer(millisInFuture, 1_000L) {

  override fun onTick(millisUntilFinished: Long) {
    dialog.result = false

    // Integer division drops the partial second, so 4,999 ms left shows as 4 seconds.
    val timeText = TimeDateUtils.formatDuration(millisUntilFinished / 1000L)
    dialog.binding.countdownText.text = timeText
  }

  override fun onFinish() {
    dialog.binding.countdownText.text = TimeDateUtils.formatDuration(0L)
    dialog.result = true
    dialog.dismiss()
  }
}
