/*
 * Inflates the collection-success toast layout with the activity's inflater and returns its root,
 * building a fresh view on each call.
 */
package com.lordarix.xingju.ui.activity.collection

import android.view.LayoutInflater
import android.view.View
import com.lordarix.xingju.databinding.ToastCollectCollectionSuccessBinding

class CollectionSuccessToastFactory(private val activity: VideoCollectionDetailsActivity) :
    () -> View {
    override fun invoke(): View {
        return ToastCollectCollectionSuccessBinding.inflate(
            LayoutInflater.from(activity)
        ).root
    }
}
