/*
 * Watches the report text field. After each edit it shows the character count on the submit button
 * and enables the title view only for non-blank text. It shows a toast when the length reaches
 * 100.
 */
package app.barrage.report

import android.text.Editable
import android.text.TextWatcher
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.DialogBarrageReportBinding
import com.lordarix.xingju.ui.dialog.feedback.BarrageReportDialog

internal class BarrageReportTextWatcher(
  private val binding: DialogBarrageReportBinding,
  private val dialog: BarrageReportDialog,
) : TextWatcher {
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(editable: Editable?) {
    // A null Editable is treated as empty text, giving a count of 0 and a disabled title view.
    val text = editable?.toString().orEmpty()
    val length = text.length
    binding.submitButton.text = "$length"
    // A whitespace-only entry such as three spaces has length 3 but stays disabled.
    binding.titleView.isEnabled = length != 0 && !text.isBlank()

    // The check is equality, so the toast appears only when the length is exactly 100, not on
    // every edit beyond it.
    if (length == 100) {
      showToast(dialog.getString(R.string.fakeapp22), null, 17)
    }
  }
}
