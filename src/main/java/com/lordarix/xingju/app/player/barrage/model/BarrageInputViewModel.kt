/*
 * Backs the barrage input box: it mirrors the player's barrage on/off switch into LiveData, caches
 * barrages the user sent, and sends new ones through BarrageModel. A send goes from trySend
 * through the login page callback to sendReal, which posts the server reply to sendResultAction or
 * a limit message to limitEvent. One-off UI signals travel as strings on actionEvent.
 */
package com.lordarix.xingju.app.player.barrage.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import util.appContext
import barrage.BarrageText
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.barrage.data.BarrageResult
import com.lordarix.xingju.ui.activity.LoginOneKeyActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

class BarrageInputViewModel: BaseViewModel() {

    /**
     * Seeded with the switch's current value so observers get a state at once, before the flow
     * collected in init delivers anything.
     */
    private val _barrageStatus = MutableLiveData(BarragePlayController.BarragePlayer.turnOn())
    /**
     * These event flows keep no replay, so an event emitted while nothing collects is lost.
     */
    private val _actionFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    private val _limitFlow = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private val _resultLiveData = MutableLiveData<BarrageResult>()
    private val model = BarrageModel()

    init {
        BarragePlayController.BarragePlayer.barrageStatusAsFlow()
            .onEach { _barrageStatus.value = it }
            .launchIn(viewModelScope)
    }

    val actionEvent: Flow<String>
        get() = _actionFlow

    val barrageEnable: LiveData<Boolean>
        get() = _barrageStatus

    val limitEvent: Flow<String>
        get() = _limitFlow

    val sendResultAction: LiveData<BarrageResult>
        get() = _resultLiveData

    /**
     * Does nothing when either argument is null.
     */
    fun insertToCache(videoNum: Int?, barrage: BarrageText?) {
        if (videoNum == null || barrage == null) return
        model.insertToCache(
            videoNum = videoNum,
            itemData = barrage,
        )
    }

    fun trySend(content: String, inputData: BarrageInputData) {
        // Read once, before the login page opens, so the callback still knows whether the user had
        // to log in first.
        val isLogin = User.isLogin()

        if (!isLogin) {
            _actionFlow.tryEmit("login_toast")
        }

        // Opened whether or not the user is logged in; sending happens only inside this callback.
        LoginOneKeyActivity.openLoginPageWithDefault(28) {
            viewModelScope.launch {
                // When barrages are off the switch is turned on first, and a user who just logged
                // in gets the soft-input signal instead, so that text is not sent.
                if (BarragePlayController.BarragePlayer.turnOn()) {
                    sendReal(content, inputData)
                } else {
                    BarragePlayController.BarragePlayer.toggle()

                    if (!isLogin) {
                        _actionFlow.tryEmit("show_soft_input_after_login")
                    } else {
                        sendReal(content, inputData)
                    }
                }
            }
        }
    }

    private fun sendReal(content: String, inputData: BarrageInputData) {
        viewModelScope.launch {
            val params = hashMapOf<String, Any>(
                "theater_parent_id" to inputData.parentId,
                "theater_id" to inputData.theaterId,
                "theater_no" to inputData.theaterNum,
                "offset_seconds" to inputData.offsetMilliSeconds / 1000,
                "offset_milli_seconds" to inputData.offsetMilliSeconds,
                "content" to content
            )

            // A reply posts the content with the server data; a failure is dropped unless it is a
            // ParseException carrying the limit code.
            model.send(params).apply {
                getOrNull()?.let { result ->
                    _resultLiveData.value = BarrageResult(
                        content = content,
                        data = result,
                    )
                }

                exceptionOrNull()?.let {
                    if (it is ParseException) {
                        // error code reported when the send limit is reached
                        if (it.errorCode == "300000000") {
                            // Falls back to a local default tip when the exception carries no
                            // message.
                            val errorMessage = it.message
                                ?: appContext.getString(R.string.barrage_send_limit_default_tip)
                            _limitFlow.tryEmit(errorMessage)
                        }
                    }
                }
            }
        }
    }
}
