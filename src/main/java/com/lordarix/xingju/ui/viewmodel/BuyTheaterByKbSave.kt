/*
 * Posts the theater save form with the parent id, theater id and auto-consume flag, awaits the
 * parsed TheaterAdUnlockBean, and publishes it to theaterAdUnlock. The parser's target type comes
 * from reflecting the declared result type, with the inner type argument used when that type is a
 * ResponseWrapper parameterization.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.api.ResponseConverterAdapter
import com.lib.base_module.api.ResParser
import com.lordarix.xingju.data.response.TheaterAdUnlockBean
import app.net.RxHttpRequest
import rxhttp.toAwait
import com.lib.base_module.api.ResponseWrapper
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 购买剧集并更新解锁结果
 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun ShortVideoViewModel.buyTheaterByKbSave(
    theaterParentId: Int,
    theaterId: Int,
    autoConsume: Int
) {
    val request = RxHttpRequest.postForm("lordarix-activity/kb/v1/theater/save")
        .add("theater_parent_id", theaterParentId, true)
        .add("theater_id", theaterId, true)
        .add("auto_consume", autoConsume, true)
    val type: Type = typeOf<TheaterAdUnlockBean>().javaType
    // 声明类型被响应包装类包裹时，解析其内部的实际类型
    val actualType: Type = (if (type is ParameterizedType && type.rawType == ResponseWrapper::class.java) {
        type.actualTypeArguments[0]
    } else {
        null
    }) ?: type
    val parser = ResParser<TheaterAdUnlockBean>(actualType)
    // TheaterAdUnlockBean is reflected without type arguments, so its type is a plain Class rather
    // than a ParameterizedType. As a result, actualType equals type and the parser is passed
    // directly, without ResponseConverterAdapter.
    val response = request
        .toAwait(if (actualType != type) ResponseConverterAdapter(parser) else parser)
        .await()
    theaterAdUnlock.value = response as TheaterAdUnlockBean
}
