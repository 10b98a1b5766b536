/*
 * Loads the real-time hot ranking list and exposes it through a data-binding header state.
 * loadData sends a GET through rxHttpRequest, parses the body into a RankListPage and passes it to
 * update, which writes the formatted refresh time and the item list into headerState. The layout
 * only sees these values after bindView has attached headerState.
 */
package com.lordarix.xingju.ui.activity.rank.model

import android.view.View
import androidx.databinding.ViewDataBinding
import com.lib.base_module.api.ResParser
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.BR
import com.lordarix.xingju.R
import dialog.AppContextHolder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import app.ranking.RankListHolder
import app.ranking.RankListPage
import rxhttp.toAwait
import rxhttp.wrapper.parse.Parser
import app.service.CoroutineUtils
import timestamps.Timestamp
import com.lib.base_module.api.ResponseWrapper
import app.net.RxHttpRequest
import com.lib.base_module.api.ResponseConverterAdapter

class RankListViewModel : BaseViewModel() {
    var isLoading = false

    val timeFlow = CoroutineUtils.createIOFlow<String>()
    val listFlow = CoroutineUtils.createIOFlow<List<RankListHolder>>()
    val headerState = RankListHeaderState(View.OnClickListener {

    })

    override fun bindView(binding: ViewDataBinding) {
        // Exposes headerState to the layout under BR.headerState, so the bound views read timeText
        // and hotList from it.
        binding.setVariable(BR.headerState, headerState)
    }

    private fun update(response: RankListPage) {
        // Turns refreshTime into milliseconds, formats it to minute precision with slash-separated
        // date parts, and inserts it into the localized update-time string resource.
        val timeStr = AppContextHolder.appContext().getString(
            R.string.sys_update_time_format,
            SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA).format(Timestamp.toMillis(response.refreshTime))
        )
        headerState.timeText.value = timeStr
        // Publishes a fresh List built from the response items rather than the response's own
        // collection.
        headerState.hotList.value = response.items.toList()
    }

    /**
     * Required because KType.javaType, used below to get a reflective Type for the parser, is an
     * experimental stdlib API.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(isShowLoading: Boolean) {
        rxHttpRequest {
            // Picks the parser from the resolved type: ResponseConverterAdapter around ResParser
            // when the payload was unwrapped from ResponseWrapper, the bare ResParser otherwise.
            // The awaited RankListPage then goes to update.
            onRequest = {
                val request = RxHttpRequest.get("v1/theater/real_time_hot_list")
                val type: Type = typeOf<RankListPage>().javaType
                // Unwrap the payload type when the declared type is a response wrapper
                val actualType: Type = (type as? ParameterizedType)
                    ?.takeIf { it.rawType == ResponseWrapper::class.java }
                    ?.actualTypeArguments?.get(0) ?: type
                val parser = ResParser<RankListPage>(actualType)
                @Suppress("UNCHECKED_CAST")
                val awaitParser = (if (actualType != type) ResponseConverterAdapter(parser) else parser) as Parser<RankListPage>
                val response = request.toAwait(awaitParser).await()
                update(response)
            }
            // The loading mode is chosen per call, so a silent refresh can call loadData(false)
            // and get mode 0.
            loadingType = if (isShowLoading) 2 else 0
        }
    }
}
