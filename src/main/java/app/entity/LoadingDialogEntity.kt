package app.entity

import kotlinx.coroutines.CoroutineScope

/**
 *加载动画状态
 */
data class LoadingDialogEntity(

    //状态
    var loadingType: Int = 0,

    //提示信息
    var loadingMessage: String = "",

    //是否显示
    var isShow: Boolean = false,

    //请求code
    var requestCode: String = "mmp",

    //协程
    var coroutineScope: CoroutineScope? = null
)
