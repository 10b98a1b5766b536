/*
 * Applies tab configuration and related updates to TheaterFragment, dispatching on the
 * construction-time kind. The main path takes a tabs config and keeps only tabs whose show_type
 * matches a TheaterTab type. It splits the first kept tab into one tab per secondary class, then
 * rebuilds the tab bar, pager and sub-fragment list and picks the starting page. It also shows or
 * hides the header's title area according to the stored rank position. Other kinds report a bonus
 * popup value, show a delivery tip, or mark and show the last-play bottom block, sharing
 * bottomShown and animJob with the data observer's scroll handling.
 */
package com.lordarix.xingju.theatertab.view

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.theatertab.TabData
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.player.lastplay.LastPlayInfo
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.theatertab.model.TheaterSecondaryCateBean
import com.lordarix.xingju.theatertab.model.TheaterTabBean
import com.lordarix.xingju.theatertab.model.TheaterTabsConfigBean
import com.lordarix.xingju.ui.viewmodel.MainViewModel

class TheaterTabsObserver(
    private val kind: Int,
    private val fragment: TheaterFragment
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val it: Int? = value as Int?
                with(fragment) {
                    // The emitted Int is reported as text together with the current statusText; a
                    // null value becomes the text "null".
                    viewModel.reportBonusPopup(statusText, "signin_extra_bonus_popup", "${it}")
                }
            }
            1 -> {
                val it: Boolean = value as Boolean
                with(fragment) {
                    // The tip is shown only for true while DeliveryUserPresent.canShowTip holds,
                    // and it waits until the fragment is resumed.
                    if (it && DeliveryUserPresent.canShowTip) {
                        lifecycleScope.launchWhenResumed {
                            showDeliveryTip()
                        }
                    }
                }
            }
            2 -> {
                val it: TheaterTabsConfigBean = value as TheaterTabsConfigBean

                with(fragment) {
                    // Unsupported tabs are dropped first, so list[0] below is the first supported
                    // tab; the filtered list must not be empty, and that tab's alg_class must be
                    // non-null.
                    val list: MutableList<TheaterTabBean> = it.list.filter { originTab ->
                        TheaterFragment.TheaterTab.values().any { it.type == originTab.show_type }
                    }.toMutableList()

                    // 二级页存在的分区单独添加分页
                    list[0].run {
                        // Each class is inserted at index plus one, which keeps the order: [first,
                        // X] with classes A and B becomes [first, A, B, X].
                        for (index in alg_class!!.indices) {
                            list.add(
                                index + 1,
                                TheaterTabBean(
                                    id, class_name, check_image, un_check_image, show_type, arrayListOf(
                                        TheaterSecondaryCateBean(alg_class!![index].id, alg_class!![index].class_name)
                                    ), da_class
                                )
                            )
                        }
                    }

                    // The first tab is removed after its split copies are inserted right after it,
                    // so only those copies stand in for it, in its place.
                    list.removeAt(0)

                    // jumpPair is observed only after the tab list is built, and the observation
                    // is tied to viewLifecycleOwner.
                    val jumpPairLive = (mainViewModel.value as MainViewModel).jumpPair
                    jumpPairLive.observe(
                        viewLifecycleOwner,
                        tabObserver
                    )

                    val type = it.type

                    tabs = list
                    // Each label comes from the tab's first alg_class entry; a split copy always
                    // has exactly one, but every other kept tab also needs a non-null, non-empty
                    // alg_class.
                    binding.tabLayout.setTabs(list.map {
                        TabData(
                            it.id,
                            it.alg_class!![0].class_name,
                            it.check_image,
                            it.un_check_image
                        )
                    })

                    // Cleared before the new adapter is installed, so no entries from the previous
                    // tab set remain.
                    subFragments.clear()
                    binding.tabLayout.applySelectedStyle(0)
                    binding.viewPager.adapter = createPagerAdapter(list, type)
                    // Falls back to index 0 when no tab has default_selectid. Split copies share
                    // the original tab's id, so a default matching that tab selects its first
                    // copy.
                    var subFragIndex = list.indexOfFirst { tab -> tab.id == it.default_selectid }
                    if(subFragIndex == -1){
                        subFragIndex = 0
                    }
                    binding.viewPager.setCurrentItem(subFragIndex, false)

                    // The selected style is first applied to tab 0, then reapplied to the pager's
                    // actual current item once the fragment is resumed.
                    lifecycleScope.launchWhenResumed {
                        binding.tabLayout.applySelectedStyle(binding.viewPager.currentItem)
                    }

                    Log.i("lordaRixLog", "rank111 " + ConfigPresenter.getRankPosition())
                    // A rank position not starting with "1" hides the title, divider and subtitle
                    // and widens the header to the full width; otherwise they are shown and the
                    // header takes 60 percent of the width.
                    if (!ConfigPresenter.getRankPosition().startsWith("1")){
                        Log.i("lordaRixLog","rank 隐藏热榜")
                        binding.titleView.visibility = View.GONE
                        binding.dividerView.visibility = View.GONE
                        binding.subtitleView.visibility = View.GONE
                        // The layout params are reassigned rather than only mutated, so the new
                        // width percent takes effect.
                        binding.headerLayout.layoutParams = (binding.headerLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentWidth = 1f
                        }
                    }else{
                        Log.i("lordaRixLog","rank 显示热榜")

                        binding.titleView.visibility = View.VISIBLE
                        binding.dividerView.visibility = View.VISIBLE
                        binding.subtitleView.visibility = View.VISIBLE
                        binding.headerLayout.layoutParams = (binding.headerLayout.layoutParams as ConstraintLayout.LayoutParams).apply {
                            matchConstraintPercentWidth = 0.6f
                        }
                    }
                }

            }
            else -> {
                val it: LastPlayInfo = value as LastPlayInfo
                with(fragment) {
                    with(it) {
                        // A nonzero theaterId marks the block as shown. A zero id leaves
                        // bottomShown as it was, so an earlier nonzero record still lets the block
                        // show, now called with id 0.
                        if (theaterId != 0) {
                            bottomShown = true
                        }
                        if (bottomShown) {
                            // The launch waits for the resumed state, and the job is stored in
                            // animJob.
                            animJob = lifecycleScope.launchWhenResumed {
                                showBottomBlock(theaterId)
                            }
                        }
                    }
                }
            }
        }
    }


}
