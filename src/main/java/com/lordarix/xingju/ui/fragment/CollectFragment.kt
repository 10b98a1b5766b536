/*
 * Shows the collected items in a ViewPager2 with two text headers styled by hand as tabs. The
 * adapter holds a single theater page. Each page selection restyles both headers, stores the index
 * on the parent fragment's CollectTabFragmentViewModel and moves the pager. Header taps drive the
 * pager, and every resume reports a show event.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.vip.setDebouncedClickListener
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.FragmentCollectBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.CollectFragmentViewModel
import com.lordarix.xingju.ui.viewmodel.CollectTabFragmentViewModel
import dialog.AppContextHolder
import stat.EventLogger

class CollectFragment : BaseFragment<CollectFragmentViewModel, FragmentCollectBinding>(
    R.layout.fragment_collect
) {

    /**
     * The cast needs this fragment to be hosted as a child of CollectTabFragment; any other
     * parent, or none, makes the first access throw. The first access happens inside
     * onPageSelected, so nothing is read before a page is selected.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(parentFragment as CollectTabFragment)
            .get(CollectTabFragmentViewModel::class.java)
    }

    override fun initView() {
        super.initView()
        binding.pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            // Only the theater page is shown
            override fun getItemCount(): Int = 1

            override fun createFragment(position: Int): Fragment {
                return if (position == 0) {
                    CollectTheaterFragment()
                } else {
                    CollectBookFragment()
                }
            }
        }
        // Registered before the initial setCurrentItem below, so a selection that call raises
        // reaches this callback.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected header gets the gradient drawable, dark text and bold; the other
                // gets a flat background, grey text and normal weight. Index 0 styles firstText as
                // selected; any other index styles secondText.
                if (position == 0) {
                    binding.firstText.setBackgroundResource(R.drawable.bg_gradient10_f7f7f7)
                    binding.firstText.setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.color_333333
                        )
                    )
                    binding.firstText.setTypeface(null, Typeface.BOLD)
                    binding.secondText.setBackgroundColor(Color.parseColor("#F7F7F7"))
                    binding.secondText.setTextColor(Color.parseColor("#999999"))
                    binding.secondText.setTypeface(null, Typeface.NORMAL)
                } else {
                    binding.secondText.setBackgroundResource(R.drawable.bg_gradient10_f7f7f7)
                    binding.secondText.setTextColor(
                        ContextCompat.getColor(
                            AppContextHolder.getContext(),
                            R.color.color_333333
                        )
                    )
                    binding.secondText.setTypeface(null, Typeface.BOLD)
                    binding.firstText.setBackgroundColor(Color.parseColor("#F7F7F7"))
                    binding.firstText.setTextColor(Color.parseColor("#999999"))
                    binding.firstText.setTypeface(null, Typeface.NORMAL)
                }
                // Shares the choice with the parent, whose edit entry sends it on as "currentTab".
                parentViewModel.selectedTab = position
                binding.pager.setCurrentItem(position, false)
            }
        })
        binding.pager.setCurrentItem(DEFAULT_TAB, false)
        // Tapping secondText (the book tab) asks for page 1, which the single-page adapter does not offer.
        binding.firstText.setDebouncedClickListener {
            binding.pager.setCurrentItem(0, true)
        }
        binding.secondText.setDebouncedClickListener {
            binding.pager.setCurrentItem(1, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, not only on first creation, so returning to this page logs the show
        // again.
        EventLogger.reportShow(
            "page_my_collect_show",
            "page_my_collect",
            ActionType.EVENT_TYPE_SHOW
        ) {
            addParam(statPageName(), "page")
            addParam("page_view", "action")
        }
    }

    /**
     * Matches the page name passed to reportShow above, so the event and its "page" parameter
     * carry the same value.
     */
    override fun statPageName(): String {
        return "page_my_collect"
    }

    companion object {
        private const val DEFAULT_TAB = 0
    }

}
