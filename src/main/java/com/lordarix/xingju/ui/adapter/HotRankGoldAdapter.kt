/*
 * Binds hot-ranking entries into a RecyclerView with the gold item layout, styling each row by
 * rank and wiring click and exposure reporting. ListAdapter diffs submitted lists through
 * DiffCallback, onCreateViewHolder inflates the binding, and onBindViewHolder fills it. Because
 * rankType is fixed at 3, every row takes the default branches: entrance ranking_list_subpage,
 * black text, a white background, and a report with page_name ranking_list and source theater. A
 * click stores the entrance, posts to HotListViewModel, opens play detail and sends a report off
 * the main thread.
 */
package com.lordarix.xingju.ui.adapter

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.databinding.HotListItemGoldLayoutBinding
import com.lordarix.xingju.log.expose.ExposeEventHelper
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.viewmodel.HotListViewModel
import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoActivity2
import dialog.AppContextHolder
import ixvono.bindExposeEvent
import hotlist.HotListItemData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.vip.setDebouncedClickListener
import com.lordarix.xingju.R

class HotRankGoldAdapter(private val hotListViewModel: HotListViewModel)
    : ListAdapter<HotListItemData, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * 0 recommend 推荐tab,
     * 1 home_ranking_list 首页榜单,
     * 2 ranking_list_subpage 榜单subpage
     */
    private val rankType: Int = 3

    internal class DiffCallback : DiffUtil.ItemCallback<HotListItemData>() {
        /**
         * Rows count as the same entry when their ids match, so a reordered list moves rows
         * instead of rebinding them as new ones.
         */
        override fun areItemsTheSame(oldItem: HotListItemData, newItem: HotListItemData): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Uses ==, so a row is rebound whenever any field compared by HotListItemData's equals
         * differs.
         */
        override fun areContentsTheSame(oldItem: HotListItemData, newItem: HotListItemData): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HotListItemGoldLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder (val binding: HotListItemGoldLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        val item = getItem(position)
        val sender = DefaultLogSender()
        vh.binding.setItem(item)
        // 0 推荐tab,1 首页榜单,2 榜单subpage
        val entrance: String = when (rankType) {
            0 -> "recommend_ranking_list"
            1 -> "home_ranking_list"
            else -> "ranking_list_subpage"
        }

        // 前三名使用专属角标背景
        val resourceId = when (vh.adapterPosition + 1) {
            1 -> R.mipmap.top_rank_1
            2 -> R.mipmap.top_rank_2
            3 -> R.mipmap.top_rank_3
            else -> R.mipmap.top_rank_normal
        }

        vh.binding.secondaryText.setBackgroundResource(resourceId)
        vh.binding.quaternaryText.setTextColor(if (rankType == 0) {
            Color.WHITE
        } else Color.BLACK)
        vh.binding.rootLayout.setBackgroundResource(if (rankType == 0) R.drawable.bg_black_radius_5 else R.drawable.bg_white_radius_5)
        /**
         * Applies the item binding immediately so the row shows its data before the listeners are
         * attached.
         */
        vh.binding.executePendingBindings()

        vh.binding.rootLayout.setDebouncedClickListener {
            Log.i("appEventLog", "entrance $entrance")
            ConfigPresenter.setEntrance(entrance)
            // The rank is read from vh.position when the click fires, not at bind time, so it
            // reflects where the row sits at that moment.
            hotListViewModel.postClickCover(entrance,item.id.toString(),"1",(vh.position + 1).toString())
            ShortVideoActivity2.PlayDetailLauncher.openPlayDetail(item.id, 13, item.title)

            // The report is built and serialized on the IO dispatcher, so the click handler
            // returns without waiting for it; it uses the sender created for this bind.
            GlobalScope.launch(Dispatchers.IO) {
                val reportContent = ReportUtils.buildContent(AppContextHolder.getApplication(), mapOf(
                    "event_id" to "29",
                    "event_name" to "page_enter",
                    "page_name" to if(rankType == 2) "ranking_list_subpage" else "ranking_list",
                    "source" to if(rankType == 0) "recommend" else "theater",
                    "action" to "click",
                    "click_content" to "cover",
                    "rank" to ""
                ))

                Log.i("appEventLog", "点击封面")
                val jsonStr = Gson().toJson(reportContent)
                sender.verify(jsonStr)
            }
        }


        /**
         * Exposure posts the same entrance, id, "1" and rank as a click, through postShowCover
         * instead of postClickCover.
         */
        vh.binding.root.bindExposeEvent (ExposeEventHelper(callback = {
            hotListViewModel.postShowCover(entrance,item.id.toString(),"1",(vh.position + 1).toString())
        }))

        vh.binding.executePendingBindings()
    }
}
