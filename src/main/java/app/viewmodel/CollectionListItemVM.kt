/*
 * List item whose tagUrl is a nullable Int; exposeHelper is created per instance and is not part
 * of equals, hashCode or copy.
 */
package app.viewmodel

import com.lordarix.xingju.log.expose.ExposeEventHelper

data class CollectionListItemVM(val id: Int,
                                val cover: String,
                                val title: String,
                                val number: String,
                                val tagUrl : Int?){
    val exposeHelper = ExposeEventHelper()
}
