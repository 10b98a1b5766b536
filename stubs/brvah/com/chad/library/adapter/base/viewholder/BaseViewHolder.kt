// Stand-in for BRVAH 3.x's BaseViewHolder (BaseRecyclerViewAdapterHelper, served by no registry):
// the view holder of BRVAH adapters. Written from this project's callers.
package com.chad.library.adapter.base.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
