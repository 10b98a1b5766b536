/*
 * A global list cache. The first access to the object calls ConfigPresenter.getGoldCycleMillis
 * once and discards its result.
 */
package app.config

import com.lordarix.xingju.app.config.ConfigPresenter

object ConfigHolder {

    @JvmField
    val cache: ArrayList<Any> = ArrayList()

    init {
        ConfigPresenter.getGoldCycleMillis()
    }
}
