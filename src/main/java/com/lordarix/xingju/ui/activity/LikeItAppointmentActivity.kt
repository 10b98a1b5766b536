/*
 * Shows a tabbed screen: a likes tab, plus an appointments tab unless the ConstantChange flags
 * rule it out. The tab list is built first and sets the page count for the ViewPager2 adapter. The
 * same list supplies the labels for the MagicIndicator navigator. A page-change callback forwards
 * every scroll event to the indicator so both stay in step. The starting tab comes from the routed
 * extra.
 */
package com.lordarix.xingju.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityLikeitAppointmentBinding
import com.lordarix.xingju.ui.fragment.MineAppointmentFragment
import com.lordarix.xingju.ui.fragment.MineLikeItFragment
import app.listeners.TitleAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

@Route(path = "/app/me/likeit_appointment")
class LikeItAppointmentActivity : BaseActivity<BaseViewModel, ActivityLikeitAppointmentBinding>(
    R.layout.activity_likeit_appointment
) {

    /**
     * ARouter fills this from the "extras_intent_type" extra; without it the likes tab (index 0)
     * opens.
     */
    @Autowired(name = "extras_intent_type")
    @JvmField
    var intentType: Int = defaultIndex

    override fun initView() {

        val titles = mutableListOf<String>()

        titles.add("点赞")

        if (ConstantChange.isNotDcApp && ConstantChange.isNotDlApp) {
            titles.add("预约")
        }

        // The page count comes from titles, so only one page exists when the appointment tab is
        // left out.
        binding.viewPager.adapter = object : FragmentStateAdapter(
            supportFragmentManager, lifecycle
        ) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment {
                // With either flag set, every position gets the likes fragment.
                if (ConstantChange.isDcApp || ConstantChange.isDlApp) {
                    return MineLikeItFragment()
                }
                return when (position) {
                    0 -> MineLikeItFragment()
                    else -> MineAppointmentFragment()
                }
            }
        }

        // Adjust mode spreads the titles evenly across the indicator's width.
        binding.magicIndicator.navigator = CommonNavigator(this).apply {
            isAdjustMode = true
            adapter = TitleAdapter(titles, this@LikeItAppointmentActivity)
        }

        // ViewPager2 does not drive MagicIndicator by itself, so each callback relays scroll
        // state, offset and selection to keep the indicator under the current page.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                binding.magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.magicIndicator.onPageSelected(position)
            }
        })

        // Passing false jumps without animation; ViewPager2 clamps the index, so intentType 1 with
        // only one tab opens tab 0.
        binding.viewPager.setCurrentItem(intentType, false)
        binding.imageView.setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
    }

    /**
     * The default toolbar is hidden; imageView serves as the back control.
     */
    override fun showToolBar() = false

    override fun statusToNavLightMode() = Pair(false, true)

    override fun registerEventBus() = false

    companion object {
        const val defaultIndex = 0
    }
}
