/*
 * Shows one page of search results as a single vertical list whose item layouts are picked by the
 * type of each result object. Results come from a view model owned by the parent results fragment,
 * and the search keyword comes from the activity-wide search view model, which is used for
 * highlighting. initView builds the adapter and initObserver feeds it, so the adapter must exist
 * before the first result arrives. Tapping a result opens the player for its id. Tapping the
 * collect button on a full-match card opens a dialog instead.
 */
package com.lordarix.xingju.search.view

import tagbinding.TagBindingAdapter
import android.graphics.Color
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import dialog.AppContextHolder
import app.ui.PrivacyDialog
import app.vip.VipUtils
import com.blankj.utilcode.util.ColorUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.baseUI.BaseViewModel
import com.lordarix.xingju.R
import com.lordarix.xingju.app.AppInitHelper
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.widgetprovider.FullModeDialog
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.databinding.FragmentSimpleSearchResultTheaterBinding
import com.lordarix.xingju.databinding.LayoutSearchNoMoreTipItemBinding
import com.lordarix.xingju.databinding.LayoutSearchResultItemBinding
import com.lordarix.xingju.databinding.LayoutSearchResultMatchItemBinding
import com.lordarix.xingju.databinding.LayoutSearchSimilarTipItemBinding
import com.lordarix.xingju.search.viewmodel.SimpleSearchResultViewModel
import com.lordarix.xingju.search.viewmodel.SimpleSearchViewModel
import com.lordarix.xingju.search.vm.ISearchResultItemVO
import com.lordarix.xingju.search.vm.NoMoreTipItemVO
import com.lordarix.xingju.search.vm.SearchDataAllMatchItem
import com.lordarix.xingju.search.vm.SearchDataItemVO
import com.lordarix.xingju.search.vm.SimilarDataItemVO
import com.lordarix.xingju.search.vm.SimilarTipItemVO
import com.lordarix.xingju.ui.activity.BaseWebActivity
import com.lordarix.xingju.ui.activity.shortvideo.SimplePlayerActivity
import com.lordarix.xingju.ui.fragment.BaseBasicFragment
import com.umeng.commonsdk.UMConfigure
import ext.loadImage
import views.setVisible
import kotlinx.coroutines.launch
import span.ValueSupplier

class SimpleSearchResultTheaterFragment :
    BaseBasicFragment<BaseViewModel, FragmentSimpleSearchResultTheaterBinding>(R.layout.fragment_simple_search_result_theater) {

    /**
     * Scoped to the hosting activity, so it shares the keyword the search box wrote. It is read at
     * bind time, not at observe time.
     */
    private val parentViewModel by activityViewModels<SimpleSearchViewModel>()
    /**
     * Scoped to the parent fragment, so sibling result pages see the same results. The cast throws
     * if this fragment is hosted anywhere other than a SimpleSearchResultFragment. Being lazy, it
     * is first resolved in initObserver.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SimpleSearchResultFragment).get(SimpleSearchResultViewModel::class.java)
    }

    /**
     * Set in initResultRv, which initView calls. onSearchResultChanged assumes it is already
     * initialised.
     */
    private lateinit var mSearchResultAdapter: BindingAdapter

    companion object {

        fun newInstance() = SimpleSearchResultTheaterFragment()
    }

    override fun initView() {
        initResultRv()

    }

    /**
     * Registers five model types against four layouts. SearchDataItemVO and SimilarDataItemVO
     * share the result item layout, and are told apart only in onBind by their class.
     */
    private fun initResultRv() = with(binding.recyclerView) {
        linear()
        mSearchResultAdapter = setup {
            addType<NoMoreTipItemVO>(R.layout.layout_search_no_more_tip_item)
            addType<SimilarTipItemVO>(R.layout.layout_search_similar_tip_item)
            addType<SearchDataItemVO>(R.layout.layout_search_result_item)
            addType<SimilarDataItemVO>(R.layout.layout_search_result_item)
            addType<SearchDataAllMatchItem>(R.layout.layout_search_result_match_item)

            // The click listener is attached once per created view holder. It reads the model at
            // click time, so a recycled holder opens whichever item it currently shows.
            onCreate {
                when (it) {
                    R.layout.layout_search_result_item -> {
                        val itemRvLayoutBinding = getBinding<LayoutSearchResultItemBinding>()
                        VipUtils.setDebouncedClickListener(itemRvLayoutBinding.rootView) {
                            val vo = getModel<ISearchResultItemVO>()
                            // SimilarDataItemVO uses the same layout, but a tap on one of those
                            // rows starts nothing.
                            if (vo is SearchDataItemVO) {
                                SimplePlayerActivity.start(vo.data.id.toInt())
                            }
                        }



                    }
                }
            }
            // Dispatches on the model's runtime class. The binding type requested in each branch
            // must match the layout registered for that class in addType above.
            onBind {
                when (val vo = getModel<ISearchResultItemVO>()) {
                    is NoMoreTipItemVO -> {
                        val itemRvLayoutBinding = getBinding<LayoutSearchNoMoreTipItemBinding>()
                        itemRvLayoutBinding.tipView.setText(vo.tip)
                    }

                    is SimilarTipItemVO -> {
                        val itemRvLayoutBinding = getBinding<LayoutSearchSimilarTipItemBinding>()
                        itemRvLayoutBinding.tipView.setText(vo.tip)

                    }

                    is SearchDataItemVO -> {
                        val itemRvLayoutBinding = getBinding<LayoutSearchResultItemBinding>()
                        // true turns on keyword highlighting for direct results, while similar
                        // results in the branch below are shown as plain text.
                        bindUI(itemRvLayoutBinding, vo, true)
                    }

                    is SearchDataAllMatchItem -> {
                        val itemRvLayoutBinding = getBinding<LayoutSearchResultMatchItemBinding>()
                        bindAllMatch(vo, itemRvLayoutBinding)

                    }

                    is SimilarDataItemVO -> {
                        val itemRvLayoutBinding = getBinding<LayoutSearchResultItemBinding>()
                        bindUI(itemRvLayoutBinding, vo, false)
                    }
                }
            }
        }
    }

    /**
     * Fills the full-match card, including highlighting, tags and the collect state. Its click
     * listeners are set again on every bind, so each one captures the data of the item now bound
     * to the view.
     */
    private fun bindAllMatch(
        vo: SearchDataAllMatchItem,
        binding: LayoutSearchResultMatchItemBinding
    ) {
        val data = vo.data
        binding.tvIntro.text = data.intro
        binding.ivCover.loadImage(data.cover)
        // 设置VIP标签
        TagBindingAdapter.bindTag(binding.ivCover, data.vipTagUrl, 20)
        var keyWord = parentViewModel.searchKeyWord.value ?: ""
        // Falls back to the typed keyword when the item has no highlight list or an empty one. A
        // null keyword becomes an empty word.
        val highLight = data.highLight?.takeIf { it.isNotEmpty() } ?: listOf(keyWord)
        val color = ColorUtils.getColor(R.color.X007)
        // The play count view is hidden when the text is empty, but its text is still assigned.
        binding.tvPlayNum.setVisible(data.playNum.isNotEmpty())
        binding.tvPlayNum.text = data.playNum
        var scoreNum = data.scoreNum
        if (scoreNum.isEmpty()) {
            scoreNum = ""
        }
        binding.tvScore.text = scoreNum
        // The same card's words and colours as the full search's (SearchResultTheaterFragment.bindAllMatch);
        // parseColor("") threw, so an exact title match crashed the basic search.
        if (data.isCollected) {
            binding.tvCollect.text = "已追剧"
            binding.tvCollect.setBackgroundColor(Color.parseColor("#B2F5F5F5"))
        } else {
            binding.tvCollect.text = "加入追剧"
            binding.tvCollect.setBackgroundColor(Color.parseColor("#F5F5F5"))
        }
        // 组装HIGHLIGHT
        val intro = ValueSupplier(data.intro)
        // Highlighting is done by the span helper here. bindUI does the same job with its own
        // explicit loops.
        intro.highlight(highLight) { ForegroundColorSpan(color) }
        binding.tvIntro.text = intro
        val title = ValueSupplier(data.title)
        title.highlight(highLight) { ForegroundColorSpan(color) }
        binding.tvTitle.text = title
        // Shows one tag per child view and hides the rest. For example, with 3 child views and 2
        // tags, children 0 and 1 show tags and child 2 becomes GONE. Tags beyond the child count
        // are dropped. Every child must be a TextView, or the cast throws.
        for (i in 0 until binding.tagsLayout.childCount) {
            val tv = binding.tagsLayout.getChildAt(i) as TextView
            if (i < data.tags.size) {
                tv.text = data.tags[i]
                tv.visibility = View.VISIBLE
            } else {
                tv.visibility = View.GONE
            }
        }
        VipUtils.setDebouncedClickListener(binding.tvCollect) {
            clickCollection()
        }
        VipUtils.setDebouncedClickListener(binding.clContent) {
            SimplePlayerActivity.start(data.id.toInt())
        }
        VipUtils.setDebouncedClickListener(binding.tvPlay) {
            SimplePlayerActivity.start(data.id.toInt())
        }
    }

    /**
     * Looks the dialog up by its tag in the child fragment manager, so a quick second tap while it
     * is shown opens nothing new. Confirming opens the privacy policy page at the switch section.
     */
    private fun clickCollection() {
        val fragmentName = "FullModeDialog"
        val existingDialog =
            childFragmentManager.findFragmentByTag(fragmentName)
        // Only dialogs already added are found. Two taps before the first show commits would each
        // pass this check.
        if (existingDialog != null) return // 避免重复显示

        lifecycleScope.launch {
            val dialog = FullModeDialog()
            dialog.apply {
                this.confirmCallback = {
                    BaseWebActivity.Launcher.start("", ConstantChange.URL_PRIVACY_POLICY_SCROLL_TO_SWITCH, "")
                }
                this.dismissCallback2 = {

                }
            }
            dialog.show(childFragmentManager, fragmentName)
        }
    }

    override fun initObserver() {
        resultViewModel.searchResults.observe(viewLifecycleOwner, ::onSearchResultChanged)
    }


    /**
     * Only successful results are handled. Other states leave the list as it was.
     */
    private fun onSearchResultChanged(it: Resource<ArrayList<ISearchResultItemVO>>) {
        when {
            it.isSuccessful -> {
                mSearchResultAdapter.models = it.data
                binding.recyclerView.visibility = View.VISIBLE
                // The extra content block is shown only when the list holds at most one item. For
                // example, an empty list or a single "no more" tip shows it, and 3 items hide it.
                binding.contentLayout.setVisible((it.data?.size ?: 0) <= 1)
            }
        }
    }

    /**
     * Binds direct and similar result rows. Only a SearchDataItemVO gets any content, so for any
     * other model this method sets nothing.
     */
    private fun bindUI(
        itemUIBinding: LayoutSearchResultItemBinding,
        vo: ISearchResultItemVO,
        textHightLight: Boolean
    ) {
        if (vo is SearchDataItemVO) {
            val data = vo.data
            itemUIBinding.tagImageView.loadImage(data.cover)
            // 设置VIP标签
            TagBindingAdapter.bindTag(itemUIBinding.tagImageView, data.vipTagUrl, 18)
            itemUIBinding.timeView.setVisible(data.playNum.isNotEmpty())
            itemUIBinding.timeView.text = data.playNum
            var scoreNum = data.scoreNum
            if (scoreNum.isEmpty()) {
                scoreNum = ""
            }
            itemUIBinding.countView.text = scoreNum
            if (textHightLight) {
                var keyWord = parentViewModel.searchKeyWord.value ?: ""
                val highLight = data.highLight?.takeIf { it.isNotEmpty() } ?: listOf(keyWord)
                val color = ColorUtils.getColor(R.color.X007)
                // 组装HIGHLIGHT
                val labelText = ValueSupplier(data.intro)
                for (word in highLight) {
                    // An empty word starts at -1 and skips the loop. indexOf("") would keep
                    // finding the same index with a zero advance and never end.
                    var startIndex = if (word.isEmpty()) -1 else 0
                    while (startIndex != -1) {
                        // Each search starts after the previous match. For example, the word "ab"
                        // in "abab" colours ranges 0..2 and 2..4, and then indexOf returns -1.
                        startIndex = labelText.toString().indexOf(word.toString(), startIndex)
                        if (startIndex != -1) {
                            labelText.setSpan(
                                ForegroundColorSpan(color),
                                startIndex,
                                startIndex + word.length,
                                labelText.spanFlags
                            )
                            // Advancing by the word length stops overlapping matches. For example,
                            // "aa" in "aaa" is coloured once.
                            startIndex += word.length
                        }
                    }
                }
                itemUIBinding.labelView.text = labelText

                val title = ValueSupplier(data.title)
                for (word in highLight) {
                    // Same scan as for the intro, applied to the title. Each word in the highlight
                    // list adds its own colour span.
                    var startIndex = if (word.isEmpty()) -1 else 0
                    while (startIndex != -1) {
                        startIndex = title.toString().indexOf(word.toString(), startIndex)
                        if (startIndex != -1) {
                            title.setSpan(
                                ForegroundColorSpan(color),
                                startIndex,
                                startIndex + word.length,
                                title.spanFlags
                            )
                            startIndex += word.length
                        }
                    }
                }
                itemUIBinding.titleView.text = title
            } else {
                itemUIBinding.labelView.text = data.intro
                itemUIBinding.titleView.text = data.title
            }

            // Same tag-to-child mapping as in bindAllMatch, applied to the info row.
            for (i in 0 until itemUIBinding.infoLayout.childCount) {
                val tv = itemUIBinding.infoLayout.getChildAt(i) as TextView
                if (i < data.tags.size) {
                    tv.text = data.tags[i]
                    tv.visibility = View.VISIBLE
                } else {
                    tv.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the privacy dialog as a second confirmation. launchWhenResumed holds the block until
     * the fragment is resumed.
     */
    private fun showSecondCheck() {


        // 隐私弹窗2次确认
        lifecycleScope.launchWhenResumed {
            val privacyDialog = PrivacyDialog(requireActivity())
            privacyDialog.choiceListener = (object : PrivacyDialog.PrivacyChoiceListener {
                override fun onClick(boy: Boolean) {
                    // The dialog is dismissed whatever the choice. Only agreement goes on to the
                    // steps below.
                    privacyDialog.dismiss()

                    if (boy) {
                        // 等同于点击确定，即同意
                        ConfigPresenter.setUminit(true)
                        UMConfigure.submitPolicyGrantResult(AppContextHolder.context, true)
                        AppInitHelper.initSdk()
                        com.blankj.utilcode.util.AppUtils.relaunchApp(false)
                    }
                }

            })
            privacyDialog.show()
        }

    }
}
