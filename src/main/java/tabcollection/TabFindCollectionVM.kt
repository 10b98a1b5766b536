package tabcollection

import com.drake.brv.BindingAdapter

data class TabFindCollectionVM(
        val traceIndex:Int=0,
        val id: Int = 0,//合集id

        val title: String? = null,
        val bgColor: String? = null,
        val theaters: ArrayList<TabFindCollectionTheaterItemVM>? = null
){
    /**
     * Must be assigned before it is read, or an UninitializedPropertyAccessException is thrown; it
     * is outside the constructor, so equals and copy ignore it.
     */
    lateinit var adapter:BindingAdapter
}
