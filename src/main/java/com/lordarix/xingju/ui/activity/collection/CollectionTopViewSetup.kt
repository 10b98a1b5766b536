/*
 * Sets up a BindingAdapter for the collection's top row of videos. It registers a single item
 * layout for CollectionItemBean models and fills each row's binding when it is bound. Each row
 * shows its cover and a tag icon that appears only on the playing item. It reports exposure
 * through a logger taken from the activity and hands clicks to CollectionItemClickListener.
 */
package com.lordarix.xingju.ui.activity.collection

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.databinding.ItemCollectionTopVideosBinding
import com.lordarix.xingju.log.expose.ExposeEventHelper
import model.CollectionItemBean
import ixvono.bindExposeEvent
import bindingadapter.ImageBindingAdapter
import imageloader.loadCoverImage

class CollectionTopViewSetup(
    private val activity: VideoCollectionDetailsActivity
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(
        bindingAdapter: BindingAdapter,
        recyclerView: RecyclerView
    ) {
        // The model cast relies on CollectionItemBean being the only type registered by the
        // addType call below.
        fun onBindData(item: BindingAdapter.BindingViewHolder) {
            val collectionItemBean = item.getModel<CollectionItemBean>()
            val binding = item.getBinding<ItemCollectionTopVideosBinding>()
            binding.data = collectionItemBean
            binding.coverImage.loadCoverImage(collectionItemBean.cover, 2131689811, false)
            ImageBindingAdapter.loadImageResource(binding.collectionTopPlaying, R.drawable.ic_vip_tag, null, 30)
            // Visibility is set on every bind, so a recycled holder never keeps a tag left from
            // another item.
            binding.collectionTopPlaying.isVisible = collectionItemBean.isPlaying

            val helper = ExposeEventHelper(0.0f, false, activity.itemExposeLogger(collectionItemBean))
            binding.root.bindExposeEvent(helper)
            binding.root.setOnClickListener(CollectionItemClickListener(collectionItemBean, activity))
            // Applies the binding changes now instead of on the next frame, so a recycled row does
            // not briefly show its old data.
            binding.executePendingBindings()
        }

        bindingAdapter.addType<CollectionItemBean>(R.layout.item_collection_top_videos)
        // The adapter calls this each time a holder is bound, passing the holder as receiver.
        bindingAdapter.onBind {
            onBindData(this)
        }
    }
}
