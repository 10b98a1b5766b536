/*
 * Runs a timed red packet rain round: it loads the round's settings, counts down, lets the packets
 * fall until a Lottie animation ends, and then waits for a coin result. `gameStatus` drives it
 * through Stop, CountDown, GamePlaying, Pause and Settlement, and `refreshViewVisibility` maps
 * each state to the layouts shown. `rainData` from the view model starts the countdown. The lottie
 * end listener moves the round to Settlement, and `coinResult` tears it down and shows the
 * outcome. A `java.util.Timer` feeds `RedPacketRainTickTask`, which reads `gameStatus` on each
 * tick, so pausing stops packets from being reset without cancelling the timer.
 */
package com.lordarix.xingju.ui.activity.redPacketRain

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.Gravity
import android.view.LayoutInflater
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import audio.SoundPlayer
import app.vip.setDebouncedClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.JSRewardDialogBean
import com.lordarix.xingju.databinding.ActivityRedPacketRainBinding
import com.lordarix.xingju.databinding.ToastTodayTaskAdCompleteBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.activity.redPacketRain.media.IPlayer.SoundType
import com.lordarix.xingju.ui.activity.redPacketRain.model.RedPacketRainViewModel
import com.lordarix.xingju.ui.dialog.redPacketRain.RedPacketRainCoinRewardDialog
import com.lordarix.xingju.ui.view.redPacketRain.RedPacketView
import dialog.AppContextHolder
import ext.loadImage
import app.service.CoroutineUtils
import views.showView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.logInfo
import app.ui.recycle.Recyclable
import app.redpacket.RedPacketRainConfig
import app.redpacket.RedPacketRainVM
import stat.EventLogger
import stat.PageSource
import java.util.Timer
import java.util.concurrent.atomic.AtomicLong
import kotlin.random.Random

/*红包雨*/
@Route(path = "/app/welfare/redPacketRain")
class RedPacketRainActivity : BaseActivity<RedPacketRainViewModel, ActivityRedPacketRainBinding>(R.layout.activity_red_packet_rain) {

    /**
     * Created on first access. `initView` attaches it to this activity and `onDestroy` releases
     * it, so every play and stop call in between goes to the same instance.
     */
    private val player by lazy { SoundPlayer() }

    /**
     * Public because `RedPacketRainTickTask` reads it on each tick. `startCountDown` only leaves
     * Stop, and only the `coinResult` observer returns to Stop from Settlement.
     */
    var gameStatus = RedPacketRainGameStatus.Stop
    /**
     * Set in `startPlayGame`. It is cancelled both when a settled round is torn down and in
     * `onDestroy`.
     */
    private var timer: Timer? = null
    /**
     * Kept so that a tap on the root layout, or a new countdown, can cancel a running countdown.
     */
    private var countDownJob: Job? = null

    override fun initView() {
        CoroutineUtils.setToolbarVisible(mToolbar, false)

        // While playing, this pauses the round and shows the retain layout. While paused, it
        // resumes. In any other state it closes the page.
        binding.closeIcon.setDebouncedClickListener {
            when (gameStatus) {
                RedPacketRainGameStatus.GamePlaying -> {
                    pauseGame(true)

                    if (gameStatus == RedPacketRainGameStatus.Pause) {
                        // The Pause layout shows `resultLayout`, and `tipText` acts as the
                        // continue button.
                        refreshViewVisibility()
                        binding.tipText.showView()

                        // This is null while `rainData` has not arrived. The bundled retain image
                        // is passed alongside it.
                        val retainPopUrl = viewModel.rainData.value?.second?.retainPopUrl
                        binding.decorImage.loadImage(
                            retainPopUrl,
                            R.mipmap.icon_red_packet_rain_retain
                        )

                        EventLogger.report(
                            "page_welfare_red_envelope_rain_keep_pv",
                            PageSource.getCurrentPage(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putString("page_view", "action")
                            putString(PageSource.getCurrentPage(""), "page")
                            putString("daily_task", "block")
                            putString("red_envelope_rain", "element_type")
                        }
                    }
                }

                RedPacketRainGameStatus.Pause -> {
                    resumeGame(true)

                    EventLogger.report(
                        "page_welfare_red_envelope_rain_continue_click",
                        PageSource.getCurrentPage(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putString("click", "action")
                        putString(PageSource.getCurrentPage(""), "page")
                        putString("daily_task", "block")
                        putString("red_envelope_rain", "element_type")
                    }
                }

                else -> finish()
            }

            // Reported on every close-icon click, whichever branch ran, including the one that
            // calls `finish()`.
            EventLogger.report(
                "page_welfare_red_envelope_rain_return_click",
                "page_welfare_red_envelope_rain",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString("page_welfare_red_envelope_rain", "page")
                putString("daily_task", "block")
                putString("red_envelope_rain", "element_type")
            }
        }

        binding.rootLayout.setDebouncedClickListener {
            // Taps are ignored until the load result has arrived.
            viewModel.rainData.value ?: return@setDebouncedClickListener

            // Tapping during the countdown skips the remaining seconds. The job is cancelled first
            // so it cannot call `startPlayGame` a second time.
            if (gameStatus == RedPacketRainGameStatus.CountDown) {
                countDownJob?.cancel()
                startPlayGame()
            }
        }

        binding.titleText.setDebouncedClickListener {
            EventLogger.report(
                "page_welfare_red_envelope_rain_close_click",
                PageSource.getCurrentPage(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.getCurrentPage(""), "page")
                putString("daily_task", "block")
                putString("red_envelope_rain", "element_type")
            }
            finish()
        }

        binding.tipText.setDebouncedClickListener {
            // Only resumes a pause the user started, because `resumeGame(true)` acts only in
            // Pause.
            resumeGame(true)

            EventLogger.report(
                "page_welfare_red_envelope_rain_continue_click",
                PageSource.getCurrentPage(""),
                ActionType.EVENT_TYPE_CLICK
            ) {
                putString("click", "action")
                putString(PageSource.getCurrentPage(""), "page")
                putString("daily_task", "block")
                putString("red_envelope_rain", "element_type")
            }
        }

        player.attach(this)
    }

    override fun initData() {
        // The outcome comes back through `rainData` and is handled in `initObserver`.
        viewModel.loadRedPacketRain()
    }

    override fun initObserver() {
        binding.setViewModel(viewModel)
        // `first` is the success flag and `second` is the round config. `startCountDown` does
        // nothing unless the state is Stop, so a repeated delivery during a round is ignored.
        viewModel.rainData.observe(this) {
            if (it.first) {
                startCountDown(it.second)
            } else {
                "活动加载失败，请稍后重试！".showToast()
                finish()
            }
        }
        viewModel.coinResult.observe(this) { pair ->
            if (gameStatus == RedPacketRainGameStatus.Settlement) {
                gameStatus = RedPacketRainGameStatus.Stop
                refreshViewVisibility()

                binding.lottieView.isVisible = false

                binding.rainView.run {
                    val adapter = binding.rainView.redPacketRainAdapter

                    forEach {
                        it.isVisible = false
                    }
                    player.stop()

                    // Cancelling the timer stops further tick tasks from resetting packets in the
                    // view that is cleared next.
                    timer?.cancel()

                    // Children are recycled before `removeAllViews`, while they are still
                    // reachable through the container.
                    forEach {
                        (it as? Recyclable)?.recycle()
                    }
                    removeAllViews()

                    // Clearing the beans means the next settlement count covers only packets from
                    // the new round.
                    adapter.redPacketBeans.clear()
                }
            }

            player.play(SoundType.GETCOIN)

            // A false flag offers a retry dialog showing 0 coins. A true flag shows a "+0" toast
            // and closes the page.
            if (!pair.first) {
                RedPacketRainCoinRewardDialog(
                    this@RedPacketRainActivity,
                    JSRewardDialogBean(
                        0,
                        "本次游戏获得0金币",
                        "再玩一次",
                        "",
                        "0"
                    ).apply {
                        this.closeTilte = "返回福利页"
                    },
                    {
                        it.dismiss()
                        // The retry reuses the already loaded `rainData`. `startCountDown` only
                        // proceeds because the teardown above set the state to Stop; if that
                        // branch was skipped, the retry does nothing.
                        viewModel.rainData.value?.let { rainData ->
                            if (rainData.first) {
                                startCountDown(rainData.second)
                            } else {
                                "活动加载失败，请稍后重试！".showToast()
                                finish()
                            }
                        }

                        EventLogger.report(
                            "page_welfare_red_envelope_rain_settlement_retry_click",
                            PageSource.getCurrentPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(PageSource.getCurrentPage(""), "page")
                            putString("daily_task", "block")
                            putString("red_envelope_rain", "element_type")
                            putString(0, "gold_num")
                        }
                    },
                    {
                        it.dismiss()

                        EventLogger.report(
                            "page_welfare_red_envelope_rain_settlement_return_click",
                            PageSource.getCurrentPage(""),
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            putString("click", "action")
                            putString(PageSource.getCurrentPage(""), "page")
                            putString("daily_task", "block")
                            putString("red_envelope_rain", "element_type")
                            putString(0, "gold_num")
                        }
                        finish()
                    }
                ).show()
            } else {
                // The view is inflated with the application context, not the activity, and is
                // built before `finish()` runs on the next line.
                Toaster.showCustomView(gravity = Gravity.CENTER) {
                    ToastTodayTaskAdCompleteBinding
                        .inflate(LayoutInflater.from(AppContextHolder.context))
                        .run {
                            firstTextView.text = "+0"
                            root
                        }
                }
                finish()
            }
        }
    }

    /**
     * Only starts from Stop. Calls made in any other state are ignored, so a round cannot be
     * restarted while one is in progress.
     */
    private fun startCountDown(rainVm: RedPacketRainVM) {
        if (gameStatus == RedPacketRainGameStatus.Stop) {
            gameStatus = RedPacketRainGameStatus.CountDown
            refreshViewVisibility()

            // Integer division: a `countDown` of 3500 gives 3, so the screen shows 3, 2, 1 with
            // one sound per second, and play starts after about three seconds. Any value below
            // 1000 gives 0, which skips the loop and starts play at once.
            var second = rainVm.countDown / 1000
            binding.countdownText.text = second.toString()

            countDownJob?.cancel()
            countDownJob = lifecycleScope.launch {
                while (second > 0) {
                    // Only tick while the page is in the foreground
                    if (isResume) {
                        "player:START_COUNTDOWN".logInfo("dev")
                        player.play(SoundType.START_COUNTDOWN)

                        binding.countdownText.text = second.toString()
                        second--
                    }

                    delay(1000)
                }

                startPlayGame()
            }
        }
    }

    private fun startPlayGame() {
        // Guards against entering play twice, for example from a skip tap racing the end of the
        // countdown.
        if (gameStatus != RedPacketRainGameStatus.GamePlaying) {
            gameStatus = RedPacketRainGameStatus.GamePlaying
            refreshViewVisibility()

            player.play(SoundType.BGMUSIC)

            binding.countdownLayout.isVisible = false
            binding.headerLayout.isVisible = true

            // The single run of this animation (`repeatCount` 0) sets the round length, and
            // pausing or resuming it pauses or resumes the round.
            binding.lottieView.run {
                isVisible = true
                repeatCount = 0
                playAnimation()
                // A new listener is added on each call to `startPlayGame`.
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        lifecycleScope.launch {
                            // Waits half a second after the animation ends, then settles only if
                            // the round is still in GamePlaying.
                            delay(500)
                            if (gameStatus == RedPacketRainGameStatus.GamePlaying) {
                                gameStatus = RedPacketRainGameStatus.Settlement

                                binding.lottieView.isVisible = false

                                binding.rainView.forEach {
                                    it.isVisible = false
                                }
                                player.stop()

                                // Counts beans whose `loop` flag is set. The count is only written
                                // to the log here.
                                var clickNum = 0

                                val redPacketBeans = binding.rainView.redPacketRainAdapter.redPacketBeans
                                redPacketBeans.forEach {
                                    if (it.loop) {
                                        clickNum++
                                    }
                                }

                                "redPacketBeans:${redPacketBeans.size}-->clickNum:${clickNum}".logInfo("dev")
                            }
                        }
                    }
                })
            }

            // Posted so that it runs after the current layout pass.
            binding.rainView.post {
                val rainData = viewModel.rainData.value ?: return@post
                Timer().run {
                    timer = this

                    val rainBeans = mutableListOf<RedPacketRainConfig>()

                    // Builds 36 configs with a random `autoPlay` flag and `maxCoin` values of 10,
                    // 20 … 360. The tick task compares these values with its elapsed counter to
                    // decide when each packet becomes eligible.
                    for (index in 0..35) {
                        rainBeans.add(
                            RedPacketRainConfig(
                                Random.nextBoolean(),
                                (index + 1) * 10L
                            )
                        )
                    }

                    // Shuffling only changes iteration order. Eligibility depends on `maxCoin`,
                    // not on position in the list.
                    rainBeans.shuffle()

                    // First tick at 0 ms, then one tick every 20 ms until the timer is cancelled.
                    schedule(
                        RedPacketRainTickTask(
                            this@RedPacketRainActivity,
                            AtomicLong(0),
                            rainBeans,
                            rainData
                        ),
                        0,
                        20
                    )
                }
            }

            // Reassigned on each round, so the click sound is wired to the current adapter.
            binding.rainView.redPacketRainAdapter.onFinished = {
                player.play(SoundType.CLICK)
            }
        }
    }

    /**
     * Stop and Settlement fall to the last branch, which hides every control, including the close
     * icon.
     */
    private fun refreshViewVisibility() {
        when (gameStatus) {
            RedPacketRainGameStatus.GamePlaying -> {
                binding.run {
                    bottomImage.isVisible = true
                    closeIcon.isVisible = true
                    headerLayout.isVisible = true
                    countdownLayout.isVisible = false
                    resultLayout.isVisible = false
                }
            }

            RedPacketRainGameStatus.Pause -> {
                binding.run {
                    closeIcon.isVisible = true
                    resultLayout.isVisible = true

                    bottomImage.isVisible = false
                    headerLayout.isVisible = false
                    countdownLayout.isVisible = false
                }
            }

            RedPacketRainGameStatus.CountDown -> {
                binding.run {
                    countdownLayout.isVisible = true
                    closeIcon.isVisible = true

                    headerLayout.isVisible = false
                    resultLayout.isVisible = false
                    bottomImage.isVisible = false
                }
            }

            else -> {
                binding.run {
                    closeIcon.isVisible = false
                    resultLayout.isVisible = false
                    bottomImage.isVisible = false
                    headerLayout.isVisible = false
                    countdownLayout.isVisible = false
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer here stops tick tasks that would otherwise keep launching work on
        // this activity's scope.
        player.release()
        timer?.cancel()
    }

    override fun onBackPressed() {
        when (gameStatus) {
            // During play or pause, Back behaves exactly like the close icon, including its
            // reports.
            RedPacketRainGameStatus.GamePlaying, RedPacketRainGameStatus.Pause -> binding.closeIcon.callOnClick()
            else -> {
                super.onBackPressed()

                EventLogger.report(
                    "page_welfare_red_envelope_rain_return_click",
                    "page_welfare_red_envelope_rain",
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putString("click", "action")
                    putString("page_welfare_red_envelope_rain", "page")
                    putString("daily_task", "block")
                    putString("red_envelope_rain", "element_type")
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        // A system pause passes no flag, so `pauseGame` treats it differently from a user pause.
        pauseGame()
    }

    /**
     * The user path switches to the Pause layout and leaves the sound playing. The system path
     * stops the sound and, if a round is playing, pauses without changing the layout.
     */
    private fun pauseGame(isUser: Boolean = false) {
        if (isUser) {
            if (gameStatus == RedPacketRainGameStatus.GamePlaying) {
                gameStatus = RedPacketRainGameStatus.Pause
                refreshViewVisibility()
                binding.rainView.forEach {
                    (it as RedPacketView).pause()
                }
                binding.lottieView.pauseAnimation()
            }
        } else {
            // A visible `resultLayout` means a user pause is already on screen, so only the sound
            // is stopped and the state stays Pause.
            if (binding.resultLayout.isVisible) {
                player.stop()
            } else {
                if (gameStatus == RedPacketRainGameStatus.GamePlaying) {
                    // `refreshViewVisibility` is not called here, so `resultLayout` stays hidden.
                    // `resumeGame` relies on that to recognise a system pause.
                    gameStatus = RedPacketRainGameStatus.Pause
                    binding.rainView.forEach {
                        (it as RedPacketView).pause()
                    }
                    binding.lottieView.pauseAnimation()

                    player.stop()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A round paused by the system resumes by itself here, while a user pause keeps the retain
        // layout until the player chooses to continue.
        resumeGame()
        EventLogger.report(
            "page_welfare_red_envelope_rain_pv",
            "page_welfare_red_envelope_rain",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putString("page_view", "action")
            putString("page_welfare_red_envelope_rain", "page")
            putString("daily_task", "block")
            putString("red_envelope_rain", "element_type")
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    /**
     * It mirrors `pauseGame`. The user path restores play from Pause without touching the sound,
     * and the system path restarts the background music.
     */
    private fun resumeGame(isUser: Boolean = false) {
        if (isUser) {
            if (gameStatus == RedPacketRainGameStatus.Pause) {
                gameStatus = RedPacketRainGameStatus.GamePlaying
                refreshViewVisibility()
                binding.rainView.forEach {
                    (it as RedPacketView).resume()
                }
                binding.lottieView.resumeAnimation()
            }
        } else {
            if (binding.resultLayout.isVisible) {
                // Only the music comes back, and the game stays in the user-chosen Pause.
                player.play(SoundType.BGMUSIC)
            } else {
                if (gameStatus == RedPacketRainGameStatus.Pause) {
                    gameStatus = RedPacketRainGameStatus.GamePlaying
                    refreshViewVisibility()
                    binding.rainView.forEach {
                        (it as RedPacketView).resume()
                    }
                    binding.lottieView.resumeAnimation()
                    player.play(SoundType.BGMUSIC)
                }
            }
        }
    }

    override fun needRemoveWindowBg(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun statPageName(): String {
        return "page_welfare_red_envelope_rain"
    }

    companion object {
        const val ZERO_CODE = 0
    }
}
