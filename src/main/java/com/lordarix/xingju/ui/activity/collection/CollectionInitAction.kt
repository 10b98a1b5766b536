/*
 * Callback that has the activity's view model load the collection by its id and number.
 */
package com.lordarix.xingju.ui.activity.collection

class CollectionInitAction (private val activity: VideoCollectionDetailsActivity) :
    Function0<Unit> {
    override fun invoke() {
        (activity.viewModel).loadCollection(activity.collectionId, activity.collectionNum)
    }
}
