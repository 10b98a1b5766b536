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
     * The row's inner adapter, null until SquareFragment first binds the row (it reads it with ?.
     * and builds it then); it is outside the constructor, so equals and copy ignore it.
     */
    var adapter:BindingAdapter? = null
}
