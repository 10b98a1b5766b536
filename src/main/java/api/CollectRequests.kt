package api

import app.net.RxHttpRequest
import com.lib.base_module.api.NetUrl
import com.lordarix.xingju.data.response.BookCollectListBean
import com.lordarix.xingju.data.response.TheaterFollowBean
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.param.toAwaitResponse

/** One page of the followed (collected) theaters; sent when awaited. */
fun getCollectTheaterList(page: Int, pageSize: Int): AwaitImpl<TheaterFollowBean> =
    RxHttpRequest.get(NetUrl.MINE_COLLECT_LIST).setNoCache().add("page_num", page).add("page_size", pageSize)
        .toAwaitResponse()

/** One page of the collected books; sent when awaited. */
fun getCollectBookList(page: Int, pageSize: Int): AwaitImpl<BookCollectListBean> =
    RxHttpRequest.get(NetUrl.MINE_BOOK_COLLECT_LIST).setNoCache().add("page_num", page).add("page_size", pageSize)
        .toAwaitResponse()
