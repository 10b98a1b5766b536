/*
 * Item with an icon defaulting to R.drawable.icon_more and required text; exposeHelper stays out
 * of equality.
 */
package app.viewmodel

import com.lordarix.xingju.R
import com.lordarix.xingju.log.expose.ExposeEventHelper

data class CollectMoreItemVM(
    var image: Int = R.drawable.icon_more,
    var text: String
){
    val exposeHelper = ExposeEventHelper()
}
