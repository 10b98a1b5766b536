/*
 * Loads a paged message list, turns each entry into a MessageItemVM and publishes the results
 * through LiveData. refreshData fills messages from page 1 and resets the paging state, while
 * loadMoreData fetches the following page into moreMessages. Both share page and eventIndex, so
 * refreshData is expected to run before loadMoreData, and hasMore reflects whether the server
 * reported the end of the list. Two further calls report a click on the message red dot and post
 * the ids held in unreadIds as read.
 */
package com.lordarix.xingju.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import api.getMessageList
import common.EndOfListItem
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.TimeDateUtils
import com.lordarix.xingju.data.response.MessageCenterBean
import com.lordarix.xingju.data.response.MessageItemVM
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toAwaitResponse

class MessageCenterViewModel : BaseViewModel() {
    /**
     * Running counter stamped onto each converted item. It keeps counting across pages and is
     * reset to 0 on refresh, so with 20 items per page the second page gets 20 to 39.
     */
    private var eventIndex = 0

    private var page = 1
    private val pageSize = 20

    val hasMore = MutableLiveData<Boolean>()

    val messages = MutableLiveData<List<Any>>()
    val moreMessages = MutableLiveData<List<Any>>()

    val unreadIds = MutableLiveData<Set<Int>>()

    /**
     * Entries keep server order, and a null msg_list gives an empty list. The end marker is added
     * only when the server reports the end and this page has items, so an empty final page gets no
     * footer.
     */
    private fun convertMessages(it: MessageCenterBean): ArrayList<Any> {
        val messageList = it.msg_list.orEmpty().map { msg ->
            MessageItemVM(
                msg.mid,
                if (msg.type == 1) "会员消息" else "系统消息",
                msg.content,
                TimeDateUtils.getDateStr(msg.mtime * 1000),
                msg.readed == 1,
                msg.type,
                msg.link_url
            ).apply {
                // Post-increment gives the item the current counter value and then advances the
                // shared counter.
                eventIndex = this@MessageCenterViewModel.eventIndex++
            }
        }
        val dataList1 = ArrayList<Any>(messageList)
        if (it.is_end && dataList1.isNotEmpty()) {
            dataList1.add(EndOfListItem())
        }
        return dataList1
    }

    fun loadMoreData() {
        rxHttpRequest {
            onRequest {
                // the page only advances once the request has succeeded
                val nextPage = page + 1
                val data = getMessageList(nextPage, pageSize).await()

                hasMore.value = !data.is_end

                page = nextPage

                this@MessageCenterViewModel.moreMessages.value = convertMessages(data)
            }

            onError {
                // A failed page leaves page unchanged and keeps hasMore true, so the next call
                // retries the same page.
                hasMore.value = true
            }
        }
    }

    fun refreshData() {
        rxHttpRequest {
            onRequest {
                val it = getMessageList(1, pageSize).await()

                hasMore.value = !it.is_end

                page = 1

                eventIndex = 0

                //转化数据
                val dataList = convertMessages(it)
                if (dataList.isEmpty()) {
                    // An empty first page sets requestDataEmpty instead of posting, so messages
                    // keeps its previous value.
                    requestDataEmpty = true
                } else {
                    messages.value = dataList
                }
            }

            loadingType = 0

            onError {
                hasMore.value = false
            }
        }
    }


    fun reportCenterMessageClick() {
        rxHttpRequest {
            onRequest {
                RxHttp.get("user/v1/message/reddot/click").apply {
                    setAssemblyEnabled(true)
                }.toAwaitResponse<Any>().await()
            }
            loadingType = 0
        }
    }

    fun updateReadId() {
        val unreadIds = unreadIds.value
        // Returns before any request when there is nothing to mark as read.
        if (unreadIds.isNullOrEmpty()) return

        rxHttpRequest {
            onRequest {
                val idSet = this@MessageCenterViewModel.unreadIds.value!!

                RxHttp.postForm("user/v1/message/readed").apply {
                    setAssemblyEnabled(true)
                }.add("mids", idSet, true).toAwaitResponse<Any>().await()

                // The set is cleared only after the post completes, so a failed post keeps the ids
                // for the next call.
                this@MessageCenterViewModel.unreadIds.value = emptySet()
            }
            loadingType = 0
        }
    }
}
