/*
 * Fetches a theater's mark from the repository, combines it with the passed theater info and the
 * locally recorded watch time, and shows the result in a score dialog. The callback brackets the
 * work: onStart comes before the request and onFinish after it ends, whether it succeeded or
 * threw.
 */
package com.lordarix.xingju.ellatia

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.presenter.VideoWatchPresent
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.ui.dialog.ScoreDialogFragment
import com.lordarix.xingju.ui.dialog.ScoreEntity
import com.lordarix.xingju.ui.dialog.TheaterInfo
import kotlinx.coroutines.launch

class ScoreUseCase(val activity: FragmentActivity) {

    interface ScoreCallback {
        fun onFinish()
        fun onStart()
    }

    fun showScore(info: TheaterInfo, callback: ScoreCallback) {
        // onStart is called before the coroutine is launched, so the caller can show a loading
        // state before the request begins.
        callback.onStart()
        activity.lifecycleScope.launch {

            try {
                val respond = TheaterRepository.getTheaterMark(info.theaterId).await()
                val entity = ScoreEntity(
                    theater = TheaterInfo(info.theaterId, info.score, info.num),
                    score = respond.score,
                    watchedDuring = (VideoWatchPresent.getTheaterWatchTime(info.theaterId) / 60f).toInt()
                )
                val scoreFragment = ScoreDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("key_score_entity", entity)
                scoreFragment.arguments = bundle
                scoreFragment.show(
                    activity.supportFragmentManager, "ScoreDialogFragment"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This runs after both success and a caught exception, so the caller can undo whatever
            // it did in onStart.
            callback.onFinish()
        }
    }
}
