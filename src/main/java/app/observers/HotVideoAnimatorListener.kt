/*
 * Rearranges the hot video fragment's layouts around an expand or collapse animation; each
 * listener instance is fixed to one direction. At start the bottom layout is hidden and, when
 * expanding, the content layout takes the place of the top layout. At the end, expanding hides
 * barrages and shows the bottom layout, while collapsing restores the top layout, hides the
 * content and bottom layouts, and shows barrages again.
 */
package app.observers

import android.animation.Animator
import android.view.View
import com.lordarix.xingju.ui.fragment.HotVideoListFragment
import com.lordarix.xingju.ui.viewmodel.HotVideoListViewModel

class HotVideoAnimatorListener(private val fragment: HotVideoListFragment, private val isExpand: Boolean) : Animator.AnimatorListener {
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        if (isExpand) {
            // The null-safe binding access means the listener changes no views once the fragment's
            // binding is gone.
            fragment.binding?.topLayout?.visibility = View.GONE
            // firstLoad mirrors the direction: true after an expand, false after a collapse.
            fragment.firstLoad = true
            (fragment.viewModel as HotVideoListViewModel).barrageHidden.value=true
            fragment.binding?.bottomLayout?.visibility = View.VISIBLE
        } else {
            fragment.binding?.topLayout?.visibility = View.VISIBLE
            fragment.binding?.contentLayout?.visibility = View.GONE
            fragment.firstLoad = false
            (fragment.viewModel as HotVideoListViewModel).barrageHidden.value=false
            fragment.binding?.bottomLayout?.visibility = View.GONE
        }
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        if (isExpand) {
            fragment.binding?.topLayout?.visibility = View.GONE
            fragment.binding?.contentLayout?.visibility = View.VISIBLE
        }
        fragment.binding?.bottomLayout?.visibility = View.GONE
    }
}
