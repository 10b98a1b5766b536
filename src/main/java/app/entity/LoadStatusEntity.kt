package app.entity

/**
 *loading状态
 */
data class LoadStatusEntity(
    //请求的code
    var requestCode: String,
    //错误信息
    var throwable: Throwable,
    //错误码
    var errorCode: String,
    //错误提示
    var errorMessage: String,
    //是否刷新
    var isRefresh: Boolean,
    //loading状态
    var loadingType: Int,
    //传递数据
    var intentData: Any?,
)
