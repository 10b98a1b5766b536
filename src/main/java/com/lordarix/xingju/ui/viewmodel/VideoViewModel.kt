/*
 * Holds the like state and drives like, follow, unfollow and share requests. The like state is
 * LiveData seeded with a default icon. Follow and unfollow go through rxHttpRequestCallBack, which
 * writes the TheaterRepository result into its iAwaitLiveData. On failure they set the caller's
 * MediatorLiveData to "error". Like and share both call one shared FuncMenuBehaviorHelper.
 */
package com.lordarix.xingju.ui.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lordarix.xingju.app.gold.behavior.FuncMenuBehaviorHelper
import com.lordarix.xingju.data.repository.TheaterRepository
import kotlinx.coroutines.launch
import com.lib.base_module.api.ApiError
import com.lordarix.xingju.R

open class VideoViewModel : BaseViewModel() {

    var loading: MutableLiveData<Boolean> = MutableLiveData()

    val liked = MutableLiveData(false)

    // Default like icon resource
    val likeIcon = MutableLiveData(R.mipmap.icon_share)

    // Five seconds, in milliseconds
    fun getTimeout() = 5 * 1000

    /**
     * Works the same way as followTheater, but also passes false as a third argument to
     * TheaterRepository.followTheater.
     */
    fun unfollowTheater(
        theaterId: Int,
        mplace: Int,
        data: MediatorLiveData<String>,
    ) = rxHttpRequestCallBack(this) {
        onRequest {
            iAwaitLiveData?.value = TheaterRepository.followTheater(theaterId, mplace, false)
        }
        loadingMessage = "."
        requestCode = "v1/boot/isShow"
        onError {
            data.value = "error"
        }
    }


    val funcMenuHelper = FuncMenuBehaviorHelper()

    /**
     * Suspends until the helper returns; a null result is replaced by Unit, so callers never
     * receive null.
     */
    suspend fun like(
        theaterId: Int,
        episodeNo: Int,
        isLiked: Boolean,
    ) = funcMenuHelper.like(theaterId, episodeNo) ?: Unit

    fun followTheater(
        theaterId: Int,
        place: Int,
        data: MediatorLiveData<String>,
    ) = rxHttpRequestCallBack(this) {
        onRequest {
            iAwaitLiveData?.value = TheaterRepository.followTheater(theaterId, place)
        }
        loadingMessage = "."
        requestCode = "v1/boot/isShow"
        onError {
            data.value = "error"
        }
    }

    val shareResult = MutableLiveData<ApiError>()

    /**
     * Each call returns a new LiveData, set once the launched coroutine finishes: to the helper's
     * ApiError, or to Unit when there is none.
     */
    fun share(
        theaterId: Int,
        episodeNo: Int,
    ) = MutableLiveData<Any?>().also {
        viewModelScope.launch {
            val apiError = funcMenuHelper.share(theaterId, episodeNo)
            it.value = apiError ?: Unit
        }
    }

    fun resetLikeIcon() {
        likeIcon.value = R.mipmap.icon_share
    }
}
