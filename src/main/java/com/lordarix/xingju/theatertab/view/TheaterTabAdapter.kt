/*
 * Supplies the theater pager with one fragment per TheaterTabBean, read from a Ref that the host
 * fragment fills. show_type selects the fragment: the three list types all build
 * TheaterSubListNormal3cWithTopFragment from the tab's alg_class, da_class, name, id and the tab
 * count, "Bookstore" builds TheaterBookFragment, and any other type throws.
 */
package com.lordarix.xingju.theatertab.view

import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.lordarix.xingju.theatertab.model.TheaterTabBean
import kotlin.jvm.internal.Ref

internal class TheaterTabAdapter(private val fragment: TheaterFragment, private val tabsRef: Ref.ObjectRef<List<TheaterTabBean>>, private val cacheSize: Int): FragmentStateAdapter(fragment) {

    override fun createFragment(position: Int): Fragment {
        return tabsRef.element[position].run {
            val itemId = id
            val className = class_name
            val fragment = when (this.show_type) {
                TheaterFragment.TheaterTab.StaggeredFeeds2Col.type -> {
                    TheaterSubListNormal3cWithTopFragment.Factory.newInstance(this.alg_class,
                        this.da_class,
                        className,
                        itemId,
                        cacheSize)
                }

                TheaterFragment.TheaterTab.NormalFeeds3ColNoDes.type, TheaterFragment.TheaterTab.NormalFeeds3ColWithDes.type -> {
                    Log.i("lordaRixLog", "NormalFeeds3ColWithDes.type 3列")
                    TheaterSubListNormal3cWithTopFragment.Factory.newInstance(this.alg_class,
                        this.da_class,
                        className,
                        itemId,
                        cacheSize)
                }

                TheaterFragment.TheaterTab.Book.type -> {
                    TheaterBookFragment()
                }

                TheaterFragment.TheaterTab.NormalFeeds3ColWithTOP.type -> {
                    Log.i("lordaRixLog", "NormalFeeds3ColWithDes.type 3列+top")
                    TheaterSubListNormal3cWithTopFragment.Factory.newInstance(this.alg_class,
                        this.da_class,
                        className,
                        itemId, cacheSize)
                }

                else -> {
                    // Any show_type not in TheaterFragment.TheaterTab throws, so the tab list must
                    // hold only those types.
                    throw IllegalStateException("不兼容的type会在tabsConfigBean.list.filter中过滤掉")
                }
            }
            // Only TheaterSubListBaseFragment instances are recorded in the host's subFragments.
            if (fragment is TheaterSubListBaseFragment) {
                (this@TheaterTabAdapter.fragment.subFragments).add(fragment)
            }
            fragment
        }
    }

    override fun getItemCount(): Int {
        return tabsRef.element.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Sets the view cache to the tab count, for example 6 for six tabs, so every page's view
        // is kept instead of being recycled.
        recyclerView.setItemViewCacheSize(this.tabsRef.element.size)
        super.onAttachedToRecyclerView(recyclerView)
    }
}
