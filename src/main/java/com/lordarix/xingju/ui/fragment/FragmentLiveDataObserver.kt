/*
 * Handles LiveData updates for HotVideoListFragment, where the constructor index decides how the
 * value is read. Index 0 treats it as a favourite result: true shows AddFavDialog, false shows the
 * follow tip. Any other index treats it as an ApiError.
 */
package com.lordarix.xingju.ui.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.util.FollowActionUtil
import com.lordarix.xingju.ui.dialog.AddFavDialog
import com.lib.base_module.api.ApiError

class FragmentLiveDataObserver(private val fragment: HotVideoListFragment, private val i: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // A value of the wrong type makes the cast throw, so the index must match the LiveData it
        // observes.
        when(i){
            //收藏
            0->{
                val isFav = value as Boolean
                if(isFav){
                    AddFavDialog(fragment.requireContext() as BaseActivity<*, *>).show()
                }else{
                    FollowActionUtil.showFollowTip(true);
                }
            }
             else->{
                val apiError = value as ApiError
                // The error task waits until the fragment is resumed before it runs.
                fragment.lifecycleScope.launchWhenResumed(InitObserverTask(apiError,fragment))
            }
        }
    }
}
