// Stand-in for BannerViewPager's BaseViewHolder (io.github.zhpanvip:bannerviewpager, served by no
// registry): the holder of one banner page. Written from this project's callers.
package com.zhpan.bannerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView)
