package app.ui

import com.lordarix.xingju.ellatia.ScoreUseCase
import com.lordarix.xingju.ui.dialog.NewVideoDialog

class ScoreListener(
    private val dialog: NewVideoDialog
) : ScoreUseCase.ScoreCallback {

    /**
     * Both buttons are locked while scoring runs, which stops navigation mid-score.
     */
    override fun onStart() {
        // Disable buttons when scoring starts
        dialog.binding.btnPrev.isEnabled = false
        dialog.binding.btnNext.isEnabled = false
    }

    /**
     * Both buttons are re-enabled whatever the scoring outcome.
     */
    override fun onFinish() {
        // Enable buttons when scoring finishes
        dialog.binding.btnPrev.isEnabled = true
        dialog.binding.btnNext.isEnabled = true
    }
}
