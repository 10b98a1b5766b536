/*
 * Keeps the star icon and score text disabled from the start to the end of a ScoreUseCase scoring
 * run. Disabled views ignore taps, so the user cannot start another scoring run meanwhile. The
 * binding is read through the dialog on every call.
 */
package app.ui

import com.lordarix.xingju.ellatia.ScoreUseCase
import com.lordarix.xingju.ui.dialog.NewVideoDialog

class ScoreListener(
    private val dialog: NewVideoDialog
) : ScoreUseCase.ScoreCallback {

    override fun onStart() {
        // Disable buttons when scoring starts
        dialog.binding.ivStar.isEnabled = false
        dialog.binding.tvScore.isEnabled = false
    }

    override fun onFinish() {
        // Enable buttons when scoring finishes
        dialog.binding.ivStar.isEnabled = true
        dialog.binding.tvScore.isEnabled = true
    }
}
