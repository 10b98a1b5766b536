package api

import app.net.RxHttpRequest
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.data.response.MessageCenterBean
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.toAwaitResponse

/** One page of the message center's messages; sent when awaited. */
fun getMessageList(page: Int, pageSize: Int): AwaitImpl<MessageCenterBean> =
    RxHttpRequest.get(NetUrl.MESSAGE_CENTER_LIST).setNoCache().add("page_num", page).add("page_size", pageSize)
        .toAwaitResponse()
