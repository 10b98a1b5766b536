/*
 * Loads pages of a theater tab list from TheaterRepository and turns them into list view models,
 * and it also sends report events when a cover is shown or clicked. Each payload is decrypted with
 * its nonce and parsed by Gson. refreshData fetches page 1, resets currentPage and the pageStatus
 * counter, and publishes the result to listItems. loadMoreData fetches currentPage + 1 and
 * publishes the result to footerItems. Both hand the parsed page to buildItems, which reads and
 * advances pageStatus to number theater items, so refreshData's reset has to happen before its
 * buildItems call.
 */
package com.lordarix.xingju.theatertab.viewmodel

import androidx.lifecycle.viewModelScope
import item.FooterItem
import com.google.gson.Gson
import com.lib.base_module.net.rxHttpRequest
import com.lordarix.xingju.config.ReportUtils
import com.lordarix.xingju.data.repository.TheaterRepository
import com.lordarix.xingju.log.impl.DefaultLogSender
import com.lordarix.xingju.theatertab.model.TabListNormalTheaterItemVM
import com.lordarix.xingju.theatertab.model.TabListTheaterBean
import com.lordarix.xingju.theatertab.model.TabListTheatersPageBean
import com.lordarix.xingju.theatertab.model.TabListThemeVM
import crypto.DataDecryptor as DataDecryptUtils
import dialog.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TheaterSubListNormal3cViewModel : TheaterSubListBaseViewModel() {

    /**
     * currentPage moves forward only after the request and parsing succeed, so a failed request
     * asks for the same page again next time.
     */
    override fun loadMoreData() {
        rxHttpRequest {
            onRequest = {
                val nextPage = currentPage + 1
                val pageBean = TheaterRepository.getHomePage(
                    getSelectedCateId(),
                    nextPage,
                    pageSize,
                    lastPage,
                    joinSelectedCateIds()
                ).await()
                val decrypted =
                    DataDecryptUtils.decrypt(pageBean.data, pageBean.nonce)
                val bean = Gson().fromJson(
                    decrypted,
                    TabListTheatersPageBean::class.java
                )

                isLoadingMore.value = !bean.is_end
                currentPage = nextPage
                footerItems.value = buildItems(bean, true)
            }
            onError = {
                isLoadingMore.value = true
            }
        }
    }

    override fun refreshData() {
        rxHttpRequest {
            // pageStatus is set to 0 before buildItems runs, so the theater event indices of a
            // refreshed list start again at 1.
            onRequest = {
                val pageBean = TheaterRepository.getHomePage(
                    getSelectedCateId(),
                    1,
                    pageSize,
                    lastPage,
                    joinSelectedCateIds()
                ).await()
                val decrypted =
                    DataDecryptUtils.decrypt(pageBean.data, pageBean.nonce)
                val bean = Gson().fromJson(
                    decrypted,
                    TabListTheatersPageBean::class.java
                )

                isRefreshing.value = false
                isLoadingMore.value = !bean.is_end
                currentPage = 1
                pageStatus = 0
                val items = buildItems(bean, false)
                if (items.isEmpty()) {
                    // Since buildItems adds a footer on refresh whenever is_end is true, this
                    // branch is reached only when the page has no usable items and is_end is
                    // false; listItems then keeps its previous content. For example, zero items
                    // with is_end true gives a list holding just a FooterItem, which goes to
                    // listItems.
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
     * Builds a click_cover report map with a fixed event_id, vid_is_pay fixed to "1", and the
     * given vid and rank. It then serializes the map with Gson on the IO dispatcher and passes it
     * to logSender.verify.
     */
    fun postClickCover(source: String?, vid: String, extra: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val app = AppContextHolder.appContext()
            val content = ReportUtils.buildContent(
                app,
                mapOf(
                    "event_id" to "5",
                    "event_name" to "click_cover",
                    "entrance" to "home_selected_feed",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank
                )
            )
            logSender.verify(Gson().toJson(content))
        }
    }

    /**
     * Same flow as postClickCover, with the show_cover event name and its own fixed event_id.
     */
    fun postShowCover(source: String?, vid: String, extra: String?, rank: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val app = AppContextHolder.appContext()
            val content = ReportUtils.buildContent(
                app,
                mapOf(
                    "event_id" to "4",
                    "event_name" to "show_cover",
                    "entrance" to "home_selected_feed",
                    "vid" to vid,
                    "vid_is_pay" to "1",
                    "rank" to rank
                )
            )
            logSender.verify(Gson().toJson(content))
        }
    }

    /**
     * Both report methods send through this one instance.
     */
    val logSender = DefaultLogSender()

    companion object {
        private fun createTheaterItem(
            bean: TabListTheaterBean,
            eventIndex: Int
        ): TabListNormalTheaterItemVM {
            // tagUrl is the picture of the first tag, or null when tags is null or empty; the
            // eventIndex argument overwrites the property after construction.
            return TabListNormalTheaterItemVM(
                id = bean.id,
                imgUrl = bean.cover_url,
                title = bean.title,
                numLabel = bean.numLabel(),
                tagUrl = bean.tags?.firstOrNull()?.picture,
                playNum = bean.play_amount_str,
                themeStr = bean.theme,
                showId = bean.show_id
            ).apply { eventIndex.let { this.eventIndex = it } }
        }

        // Appends the end-of-list footer once the last page has been reached.
        fun TheaterSubListNormal3cViewModel.buildItems(
            bean: TabListTheatersPageBean,
            isRefresh: Boolean
        ): MutableList<Any> {
            // Each Theater entry takes the next pageStatus value as its event index, so three
            // theaters after a refresh get 1, 2 and 3, and the next page continues at 4. Theaters
            // inside a Theme get -1 and don't advance the counter. Entries of unknown type or with
            // no payload are dropped, and a null items list gives an empty list.
            return bean.items?.mapNotNull { item ->
                when (item.type) {
                    "Theater" -> item.theater?.let { theater ->
                        createTheaterItem(theater, ++this.pageStatus)
                    }

                    "Theme" -> item.theme?.let { theme ->
                        TabListThemeVM(
                            themeId = theme.id,
                            title = theme.title,
                            desc = theme.descrip,
                            bgImg = theme.bg_image,
                            theaters = theme.list?.map { createTheaterItem(it, -1) }.orEmpty()
                        )
                    }

                    else -> null
                }
            }.orEmpty().toMutableList().also { list ->
                if (bean.is_end && (list.isNotEmpty() || isRefresh)) {
                    // On load-more the footer is added only when the page produced items, so an
                    // empty last page yields an empty list with no footer.
                    list.add(FooterItem())
                }
            }
        }
    }
}
