/*
 * Sets CollectionTheaterListActivity's collectionId from the launching intent's
 * collected_collection_id extra. When the extra is absent, the field keeps its current value.
 * ARouter calls inject with the activity as the target.
 */
package com.lordarix.xingju.ui.activity.collected

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CollectionTheaterListActivity$$ARouter$$Autowired` : ISyringe {

  private var serializationService: SerializationService? = null

  override fun inject(target: Any?) {
    serializationService =
      ARouter.getInstance().navigation(SerializationService::class.java)
    // The cast throws if the target is not a CollectionTheaterListActivity.
    val substitute = target as CollectionTheaterListActivity
    substitute.collectionId = substitute.intent.getIntExtra(
        "collected_collection_id", substitute.collectionId)

  }
}
