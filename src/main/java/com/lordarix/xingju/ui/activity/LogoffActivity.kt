/*
 * Logoff screen reached through the ARouter path "/app/user/logOff". It loads the logoff terms
 * page into a WebView and uses a toggle image as an agreement box that restyles the confirm text.
 * Each safe resume logs a page-view event.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.api.AppHosts
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.app.upgrade.IndexedClickListener
import com.lordarix.xingju.databinding.ActivityLogoffBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.viewmodel.LoginOffViewModel
import app.vip.setDebouncedClickListener
import stat.EventLogger
import stat.PageSource

@Route(path = "/app/user/logOff")
class LogoffActivity : BaseActivity<LoginOffViewModel, ActivityLogoffBinding>(R.layout.activity_logoff) {

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initView() {
        mToolbar.setCenterTitle("注销账号")
        // Each debounced tap flips the image's selected state. Selected gives the confirm text the
        // selector drawable; unselected gives it a flat #DCDCDC background.
        binding.imageView.setDebouncedClickListener {
            it.isSelected = !it.isSelected
            if(it.isSelected){
                binding.textView.setBackgroundResource(R.drawable.shape_selector_text_bg)
            }else{
                binding.textView.setBackgroundColor(Color.parseColor("#DCDCDC"))
            }
        }
        // Confirming goes through IndexedClickListener with index 7 and this activity: it shows the
        // logoff dialog once the agreement box is ticked.
        binding.textView.setOnClickListener(IndexedClickListener(7, this))

        // JavaScript and DOM storage are turned on so the page's scripts and web storage work.
        // LOAD_DEFAULT follows the normal HTTP cache rules.
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // an external browser.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(AppHosts.LOG_PFF_URL)
    }

    override fun statPageName(): String {
        return "page_write_off"
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        // The view event carries the previous page under the "from_page" key, so visits can be
        // traced to where they came from.
        EventLogger.log(
            "page_write_off_view",
            "page_write_off",
            ActionType.EVENT_TYPE_SHOW
        ){
            putString(PageSource.previousPage(), "from_page")
        }
    }
}
