/*
 * Runs the search screen, where a text box drives a view model whose page state swaps a home,
 * forecast and result fragment in one container. Typing non-blank text sets the forecast keyword
 * and shows forecasts, and blank text returns home. A search from the keyboard action, the title
 * button or the launching intent sets the view model's keyword and shows results. Text written by
 * the view model through updateEtText is remembered in customExTextFill, so the text watcher does
 * not treat it as typing.
 */
package com.lordarix.xingju.search.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivitySearchBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.search.viewmodel.SearchViewModel
import app.vip.VipUtils
import stat.EventLogger
import stat.PageSource

@Route(path = "/app/search")
class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>(R.layout.activity_search) {

    companion object {
        private const val KEY_KEYWORDS = "key_keywords"
        private const val KEY_DO_SEARCH = "key_do_search"

        /**
         * Holds the source tag of the latest search started by doSearch; this class never clears
         * it.
         */
        var searchEventPendingSource: String? = null

        var searchEventEventSource: String? = null

        const val SEARCH_SOURCE_MARQUEE_SEARCH = "marquee_search"   //跑马灯
        const val SEARCH_SOURCE_TOP_SEARCH = "top_search"           //顶部搜索
        const val SEARCH_SOURCE_KEYBOARD_SEARCH = "keyboard_search" //键盘搜索
        const val SEARCH_SOURCE_FORECAST_SEARCH = "forecast_search" //预测快速搜索
        const val SEARCH_SOURCE_HOT_WORD_SEARCH = "hot_word_search" //热词-搜索
        const val SEARCH_SOURCE_HISTORY_SEARCH = "history_search"   //历史-搜索

        /**
         * Opens the screen with keywords as the hint; a non-blank keyword with doSearch true
         * searches at once, tagged as a marquee search.
         */
        fun start(context: Context, keywords: String, doSearch: Boolean = false) {
            context.startActivity(Intent(context, SearchActivity::class.java).apply {
                putExtra(KEY_KEYWORDS, keywords)
                putExtra(KEY_DO_SEARCH, doSearch)
            })
        }
    }

    /**
     * Lazy, because string resources are not available until the activity has a context.
     */
    private val defHint: String by lazy { getString(R.string.search_act_def_hint) }

    /**
     * Text most recently written into the box by the view model; the next change that matches it
     * is not taken as user typing.
     */
    private var customExTextFill: String? = null

    override fun registerEventBus(): Boolean = false

    override fun initObserver() {
        viewModel.updateEtText.observe(this) {
            // Equal text is skipped, so no setText fires the watcher or moves the cursor when
            // nothing changed.
            if (it != binding.searchInput.text.toString()) {
                customExTextFill = it
                binding.searchInput.setText(it)
                binding.searchInput.setSelection(binding.searchInput.length())
            }
        }
        // Every new search keyword closes the soft keyboard.
        viewModel.searchKeyWord.observe(this) { KeyboardUtils.hideSoftInput(binding.searchInput) }
        viewModel.pageState.observe(this) { pageState -> onSearchPageStateChange(pageState) }
    }

    override fun initView() {
        mToolbar.visibility = View.GONE

        val keywords = intent.getStringExtra(KEY_KEYWORDS)
        // A passed keyword becomes the hint, which doSearch can later use as the query; a blank one
        // (the theater tab passes "") keeps the default.
        binding.searchInput.hint = keywords?.takeIf { it.isNotBlank() } ?: defHint
        // Both a non-blank keyword and the doSearch flag are needed; otherwise the home page shows
        // and the keyboard is opened.
        if (!keywords.isNullOrBlank()
            && intent.getBooleanExtra(KEY_DO_SEARCH, false)) {
            doSearch(SEARCH_SOURCE_MARQUEE_SEARCH)
        } else {
            viewModel.changePageState(PageState.PageStateHome)
            binding.searchInput.requestFocus()
            // The keyboard is forced open 100 ms after the focus request instead of immediately.
            binding.searchInput.postDelayed({
                val inputManager: InputMethodManager? =
                    Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
            }, 100)
        }

        VipUtils.setDebouncedClickListener(binding.backButton) { onBackPressed() }

        VipUtils.setDebouncedClickListener(binding.searchTitle) {
            viewModel.postSearchSubmit("keyboard", binding.searchInput.text.toString())
            doSearch(SEARCH_SOURCE_TOP_SEARCH)
        }
        // Only the IME search action is consumed; any other action returns false and falls through
        // to default handling.
        binding.searchInput.setOnEditorActionListener { textView, actionId, keyEvent ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch(SEARCH_SOURCE_KEYBOARD_SEARCH)
                true
            } else {
                false
            }
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Blank text goes home. Text equal to customExTextFill was written by the view model,
            // so the marker is cleared and the page stays. Any other text counts as typing and
            // opens the forecast page.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrBlank()) {
                    viewModel.changePageState(PageState.PageStateHome)
                } else {
                    if (customExTextFill == s.toString()) {
                        customExTextFill = null
                    } else {
                        viewModel.forecastKeyWord.value = s.toString()
                        viewModel.changePageState(PageState.PageStateForecast)
                    }
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        VipUtils.setDebouncedClickListener(binding.clearButton) {
            // Clearing goes through updateEtText, so the observer empties the box and the watcher
            // then sees blank text and switches to home.
            viewModel.updateEtText.value = ""
            KeyboardUtils.showSoftInput(binding.searchInput)
        }
    }

    /**
     * Takes the query from the box, or else from the hint when the hint is not the default. For
     * example, with an empty box and hint "abc", it searches "abc", fills the box with it and
     * resets the hint. A found query is logged with its source, then results are shown; no query
     * shows a toast.
     */
    private fun doSearch(eventSource: String) {
        var query: String? = binding.searchInput.text.toString()
        if (query.isNullOrBlank()) {
            query = null
        }

        // Fall back to the hint when it holds a suggested keyword rather than the default text
        if (null == query) {
            val currentHint = binding.searchInput.hint.toString()
            query = if (currentHint != defHint) currentHint else null

            if (query != null) {
                // Filling through updateEtText marks the text as programmatic, so the watcher does
                // not switch to the forecast page before results are shown.
                viewModel.updateEtText.value = query
                binding.searchInput.hint = defHint
            }
        }

        if (null != query && query.isNotBlank()) {
            val word = query
            EventLogger.reportClick("pub_search_key_click", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK) {
                putString("click", "action")
                putString(PageSource.currentPageOr(""), "page")
                putString(word, "page_args_word")
                putString(eventSource, "search_source")
            }
            // Recorded before the keyword is set, so anything reacting to searchKeyWord can
            // already read this search's source.
            searchEventPendingSource = eventSource
            viewModel.searchKeyWord.value = word
            viewModel.changePageState(PageState.PageStateResult)
        } else {
            showToast("搜索词不可为空")
        }
    }

    /**
     * Each state commits one transaction. Home is only hidden when left and is reused later.
     * Forecast and result fragments are removed when another state takes over, so they are created
     * anew on return.
     */
    private fun onSearchPageStateChange(it: PageState) {
        when (it) {
            PageState.PageStateHome -> {
                val transaction = supportFragmentManager.beginTransaction()
                val homeState = PageState.PageStateHome
                val found = supportFragmentManager.findFragmentByTag(homeState.tag)
                // Shows the tagged home fragment when one exists, otherwise adds a new one under
                // the home tag.
                if (found == null || null == transaction.show(found)) {
                    transaction.add(R.id.fragment_container, SearchHomeFragment.newInstance(), homeState.tag)
                }
                supportFragmentManager.findFragmentByTag(PageState.PageStateForecast.tag)?.let { transaction.remove(it) }
                supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)?.let { transaction.remove(it) }
                transaction.commit()
            }
            PageState.PageStateForecast -> {
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)?.let { transaction.hide(it) }
                val forecastState = PageState.PageStateForecast
                if (supportFragmentManager.findFragmentByTag(forecastState.tag) == null) {
                    transaction.add(R.id.fragment_container, SearchForecastFragment.newInstance(), forecastState.tag)
                }
                supportFragmentManager.findFragmentByTag(PageState.PageStateResult.tag)?.let { transaction.remove(it) }
                transaction.commit()
            }
            PageState.PageStateResult -> {
                val transaction = supportFragmentManager.beginTransaction()
                supportFragmentManager.findFragmentByTag(PageState.PageStateHome.tag)?.let { transaction.hide(it) }
                supportFragmentManager.findFragmentByTag(PageState.PageStateForecast.tag)?.let { transaction.remove(it) }
                val resultState = PageState.PageStateResult
                // An existing result fragment is kept rather than replaced, so a repeated search
                // from the result page adds nothing new.
                if (supportFragmentManager.findFragmentByTag(resultState.tag) == null) {
                    transaction.add(R.id.fragment_container, SearchResultFragment.newInstance(), resultState.tag)
                }
                transaction.commit()
            }
        }
    }

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(true, null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    // Saved state is deliberately not restored
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Because super is skipped, the framework also leaves view state such as typed text
        // unrestored.
        return
    }
}
