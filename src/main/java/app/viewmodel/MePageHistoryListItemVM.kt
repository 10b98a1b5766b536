/*
 * History row with a nullable cover; exposeHelper is per instance and ignored by equality.
 */
package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class MePageHistoryListItemVM(val id: Int, val title: String, val num: String, val cover: String?, val lookNum: String){
    val exposeHelper = ExposeEventHelper()
}
