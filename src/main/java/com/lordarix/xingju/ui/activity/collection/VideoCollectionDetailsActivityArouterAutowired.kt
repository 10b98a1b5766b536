/*
 * Fills three int fields of a VideoCollectionDetailsActivity from its intent extras for ARouter
 * autowiring. inject casts the target, so passing any other type throws ClassCastException. Each
 * field's current value is passed as the default, so a missing extra leaves that field unchanged;
 * for example, with no collection_from_type extra, collectionFromType keeps its initial value.
 */
package com.lordarix.xingju.ui.activity.collection

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `VideoCollectionDetailsActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as VideoCollectionDetailsActivity
        
        // collection_id => collectionId
        substitute.collectionId = substitute.intent.getIntExtra("collection_id", substitute.collectionId)

        // collected_parent_id => collectedParentId
        substitute.collectedParentId = substitute.intent.getIntExtra("collected_parent_id", substitute.collectedParentId)

        // collection_from_type => collectionFromType
        substitute.collectionFromType = substitute.intent.getIntExtra("collection_from_type", substitute.collectionFromType)
    }
}
