/*
 * Push platform that reports its type as PUSH_HONOR. Its tag is internal so that
 * HonorTokenCallback can log under it.
 */
package app.push

import com.lordarix.xingju.push.AbstractPushPlatform
import com.lordarix.xingju.push.model.PushPlatformType

/**
 * 荣耀推送实现
 */
class HonorPushPlatform : AbstractPushPlatform() {

    internal val tag = "Push_HonorPushPlatform"

    override fun getPlatform(): PushPlatformType =
        PushPlatformType.PUSH_HONOR

}
