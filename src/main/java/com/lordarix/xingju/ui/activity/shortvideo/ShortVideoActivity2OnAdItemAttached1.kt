/*
 * Runs when an ad item at a position is attached and shows the shared draw ad controller in that
 * item's frame. It skips entries that are out of range, still loading or already shown, and clears
 * the previous ad holder's frame. Then, for view types 1 and 2, it shows the ad if the activity
 * has not shown it yet and marks the entry as shown.
 */
package com.lordarix.xingju.ui.activity.shortvideo

import android.util.Log
import com.lordarix.xingju.databinding.HolderPlayVideoAdBinding
import ext.gone
import kotlinx.coroutines.CoroutineScope
import util.Logger2

class ShortVideoActivity2OnAdItemAttached1(private val activity:ShortVideoActivity2,private val  position:Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val it = activity.itemList.getOrNull(position) ?: return
        //未加载成功 或者已展示
        if (it.isLoading || it.isShown) {
            return
        }
        Logger2.logInfo("onAdItemAttached position=$position, it.viewType=${it.viewType}", "ShortVideoActivity2")
        if (activity.currentItemBinding is HolderPlayVideoAdBinding) {
            (activity.currentItemBinding as HolderPlayVideoAdBinding).frameLayout.removeAllViews()
        }
        // Returns when no ad binding is found for the position, leaving the entry unmarked so a
        // later attach can try again.
        val curItemBinding = activity.getCurrBinding<HolderPlayVideoAdBinding>(position)
        if (curItemBinding == null) return
        Log.i("lordaRixLog", "curItemBinding33 ${activity.currentItemBinding}")
        when (it.viewType) {
            1 -> {
                if (!activity.isDrawShow) {
                    Log.i("lordaRixLog", "item_type_ad isDrawShow ${activity.isDrawShow} draw显示draw")
                    // When already loaded, the controller is reset before showIn and the
                    // render-success handler runs at once; type 2 below does the same without
                    // calling onRenderSuccess.
                    if (activity.isDrawLoadSuccess) {
                        Log.i("lordaRixLog", "onDraw 直接显示11")
                        activity.adController.reset()
                        activity.adController.showIn(curItemBinding.frameLayout)
                        activity.onRenderSuccess()
                    } else {
                        Log.i("lordaRixLog", "onDraw 加载完显示")
                        activity.adController.showIn(curItemBinding.frameLayout)
                    }
                    // isDrawShow is activity-wide, so once it is set, later ad items of either
                    // type skip showing and are only marked and relabelled.
                    activity.isDrawShow = true
                }
                //标记为已展示
                it.isShown = true
                curItemBinding.frameLayout.removeAllViews()
                curItemBinding.textView.text = "关闭广告"
            }

            2 -> {
                if (!activity.isDrawShow) {
                    Log.i("lordaRixLog", "item_type_ad isDrawShow11 ${activity.isDrawShow} draw显示draw")
                    if (activity.isDrawLoadSuccess) {
                        Log.i("lordaRixLog", "onDraw 直接显示")
                        activity.adController.reset()
                        activity.adController.showIn(curItemBinding.frameLayout)
                    } else {
                        Log.i("lordaRixLog", "onDraw 加载完显示")
                        activity.adController.showIn(curItemBinding.frameLayout)
                    }
                    activity.isDrawShow = true
                }
                //标记为已展示
                it.isShown = true

                Log.i("lordaRixLog", "onCannotAdItemSelect")
                curItemBinding.frameLayout.removeAllViews()
                curItemBinding.textView.gone()
                ShortVideoActivity2.logScroll("onCannotAdItemSelect 2")
                // Type 2 also clears the view model's loading flag; view types other than 1 and 2
                // get no handling past the frame clearing above.
                activity.viewModel.isLoading.value = false
            }

        }
    }

}
