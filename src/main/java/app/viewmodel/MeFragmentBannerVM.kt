/*
 * Banner entry with an Int id and nullable image URL, scheme and title.
 */
package app.viewmodel

data class MeFragmentBannerVM(
    val id:Int,
    val imgUrl:String?,
    val scheme:String?,
    val title:String?
)
