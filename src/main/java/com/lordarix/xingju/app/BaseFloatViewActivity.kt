/*
 * Base activity whose screens react to a single floating-view visibility flag shared by all of
 * them. The flag lives in the companion object, so every instance observes the same value. On
 * destroy, listener is removed from ConfigHolder.cache.
 */
package com.lordarix.xingju.app

import android.view.MotionEvent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import app.config.ConfigHolder

abstract class BaseFloatViewActivity<VM : BaseViewModel, VB : ViewDataBinding>(layoutId: Int) :
    BaseActivity<VM, VB>(layoutId) {

    /**
     *   pageName to Pair<pitId,coinName>
     */
    val pageCoinProgress = mapOf(
        "page_preferred_theater" to Pair(
            3,
            "page_preferred_theater_click_coin_progress"
        ),
        "page_rank" to Pair(
            9,
            "page_rank_click_coin_progress"
        ),
        "page_drama_detail" to Pair(
            4,
            "page_drama_detail_click_coin_progress"
        ),
        "theater_collection_feed" to Pair(
            5,
            "theater_collection_feed-coin_progress"
        )
    )


    companion object {

        val floatVisibleLiveData = MutableLiveData<Boolean>()
    }

    val listener = object {
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    open fun onChangeFloatVisible(isShow: Boolean) {
    }


    override fun initObserver() {
        super.initObserver()
        // The activity is the lifecycle owner, so the observer is removed on destroy, and a value
        // set while the activity is stopped is delivered when it becomes active again.
        floatVisibleLiveData.observe(this) {
            onChangeFloatVisible(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ConfigHolder.cache.remove(listener)
    }

    override fun initView() {
    }
}
