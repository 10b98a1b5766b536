package common

import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.data.response.ServerTimeBean
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

/** The server's current time (NetUrl.SERVICE_TIME), for ServerTimePresent's clock offset. */
fun syncServerTime(): AwaitImpl<ServerTimeBean> = RxHttp.get(NetUrl.SERVICE_TIME).toAwaitResponse()
