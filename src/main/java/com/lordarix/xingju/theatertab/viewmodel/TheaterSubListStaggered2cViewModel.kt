/*
 * Fetches paged theater listings from TheaterRepository, decrypts each response's data with its
 * nonce, parses the result with Gson as a TabListTheatersPageBean, and maps its entries to list
 * item view models. refreshData loads page 1, resets currentPage and pageStatus, and publishes the
 * items to listItems. loadMoreData requests currentPage + 1 and publishes to footerItems. Both
 * paths share convertItems, which numbers theater items through pageStatus, so the numbering
 * restarts only on a refresh.
 */
package com.lordarix.xingju.theatertab.viewmodel

import com.google.gson.Gson
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.theatertab.model.TabListOperationItemVM
import com.lordarix.xingju.theatertab.model.TabListStaggeredTheaterItemVM
import com.lordarix.xingju.theatertab.model.TabListTheatersPageBean
import crypto.decrypt

class TheaterSubListStaggered2cViewModel : TheaterSubListBaseViewModel() {
    override fun loadMoreData() {
        rxHttpRequest {
            // currentPage is advanced only after the response has been parsed, so a failed request
            // leaves it unchanged and the next call asks for the same page number again.
            onRequest = {
                val page = 1 + currentPage
                val response =
                    TheaterRepository.getHomePage(getSelectedCateId(), page, pageSize, lastPage, joinSelectedCateIds()).await()
                val bean = Gson().fromJson(decrypt(
                        response.data,
                        response.nonce
                    ), TabListTheatersPageBean::class.java)
                isLoadingMore.value = !bean.is_end
                currentPage = page
                val items = convertItems(bean)
                footerItems.value = items
            }
            onError = {
                isLoadingMore.value = true
            }
        }
    }

    override fun refreshData() {
        rxHttpRequest {
            // The page number is fixed at 1 here, whatever currentPage holds at the time of the
            // call.
            onRequest = {
                val response = TheaterRepository.getHomePage(
                    getSelectedCateId(),
                    1,
                    pageSize,
                    lastPage,
                    joinSelectedCateIds()
                ).await()
                val bean = Gson().fromJson(decrypt(
                        response.data,
                        response.nonce
                    ), TabListTheatersPageBean::class.java)
                isRefreshing.value = false
                isLoadingMore.value = !bean.is_end
                currentPage = 1
                pageStatus = 0
                val items = convertItems(bean)
                if (items.isEmpty()) {
                    // When the first page is empty, listItems keeps its previous value and only
                    // requestDataEmpty is set.
                    requestDataEmpty = true
                } else {
                    listItems.value = items
                }
            }
            loadingType = 2
            onError = {
                isRefreshing.value = false
                isLoadingMore.value = false
            }
        }
    }

    /**
     * Entries whose type is neither Theater nor Operation are dropped, and so are those whose
     * matching payload is null. A null items list yields an empty list.
     */
    private fun convertItems(bean: TabListTheatersPageBean): List<Any> {
        return bean.items?.mapNotNull { useItem ->
            when (useItem.type) {
                "Theater" -> {
                    useItem.theater?.let { theater ->
                        TabListStaggeredTheaterItemVM(
                            theater.id,
                            theater.cover_url,
                            theater.title,
                            theater.descrip,
                            theater.numLabel(),
                            theater.tags?.firstOrNull()?.picture,
                            theater.play_amount_str,
                            theater.like_num_str,
                            theater.ranking_str,
                            theater.heat_value_str,
                            theater.score_str,
                            theater.wait_update_numstr,
                            theater.show_id,
                        ).apply {
                            // pageStatus is pre-incremented, so after a refresh the first theater
                            // gets eventIndex 1 and the second gets 2. The numbering keeps
                            // counting across pages added by loadMoreData, and operation items
                            // never take an index.
                            eventIndex = ++pageStatus
                        }
                    }
                }

                "Operation" -> {
                    useItem.operation?.let { TabListOperationItemVM(it.id, it.image, it.jump_links) }
                }

                else -> null
            }
        } ?: emptyList()
    }
}
