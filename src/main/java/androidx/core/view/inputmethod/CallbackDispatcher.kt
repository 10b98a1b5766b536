/*
 * Adapts one object to ten listener interfaces from the platform, AndroidX, media, HTTP and SDK
 * libraries, so a single instance can be registered wherever any of them is expected. Each
 * interface method casts mCallback to the type it needs and passes the event to that object,
 * usually through a function on the callback's class that takes it as the first argument. Only
 * onActivityResult and onResult read mType. Every other method assumes mCallback has the one type
 * it casts to, so an instance must be registered only for the interface that matches its callback,
 * or the cast fails.
 */
package androidx.core.view.inputmethod

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.media3.exoplayer.offline.DownloadManager
import androidx.media3.exoplayer.scheduler.RequirementsWatcher
import app.auth.ClickAction
import app.auth.ClickActionAlt
import app.auth.NoOpAction
import app.auth.OnePassAuthPage
import app.auth.PageViewAction
import com.bun.miitmdid.provider.huawei.HWProvider
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.huawei.hms.aaid.entity.AAIDResult
import com.lib.base_module.util.UploadOSS
import com.lib.dsbridge.pickimage.SystemPickImage
import com.lib.dsbridge.ui.WebActivity
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.ChoosePicHelper
import com.lordarix.xingju.databinding.FragmentFindBinding
import com.lordarix.xingju.findtab.view.FindFragment
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.mine.view.EditProfileActivity
import com.lordarix.xingju.mine.viewmodel.EditProfileViewModel
import com.lordarix.xingju.ui.dialog.permission.BasePermissionDialog
import com.ss.ttvideoengine.VideoEngineInfoListener
import com.ss.ttvideoengine.VideoEngineInfos
import com.ss.ttvideoengine.strategy.StrategyManager
import com.ss.ttvideoengine.strategy.preload.PreloadListener
import com.ss.ttvideoengine.strategy.preload.StrategyPreload
import com.umeng.umverify.listener.UMAuthUIControlClickListener
import kotlin.jvm.internal.Ref
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import org.json.JSONException
import org.json.JSONObject
import stat.EventLogger
import stat.PageSource
import ui.listener.SuccessCallback

/**
 * Forwards callbacks of several listener types to [mCallback]; where one listener type serves
 * several owners, [mType] selects the branch.
 */
class CallbackDispatcher(val mType: Int, val mCallback: Any?) :
    InputConnectionCompat.OnCommitContentListener, RequirementsWatcher.Listener, SuccessCallback<Any?>,
    AccessibilityViewCommand, ActivityResultCallback<Any?>, UMAuthUIControlClickListener,
    TabLayoutMediator.TabConfigurationStrategy, VideoEngineInfoListener, PreloadListener, EventListener.Factory {

    /**
     * Activity results reach this method for four kinds of owner, and mType picks which one. The
     * result is cast to a Uri for mType 5, 6 and 9, and to a Map<String, Boolean> for any other
     * value.
     */
    override fun onActivityResult(result: Any?) {
        when (mType) {
            5 -> {

                val pickImage = mCallback as SystemPickImage
                val uri = result as Uri?
                if (uri != null) {
                    // The upload needs the WebActivity held by the pick's result callback, so with
                    // no callback set the Uri is dropped.
                    val callback = pickImage.resultCallback
                    if (callback != null) {
                        val webActivity = callback.b as WebActivity
                        UploadOSS.uploadToOSS(webActivity, uri)
                    }
                }
            }

            6 -> {

                val helper = mCallback as ChoosePicHelper
                val uri = result as Uri?
                helper.executeCallback(uri)
            }

            9 -> {

                val activity = mCallback as EditProfileActivity
                // Only a non-null Uri touches the view model. It stores the new avatar Uri, clears
                // avatarUrl and records the Uri in editInfo, and it calls onAvatarChanged last,
                // once all three are in place.
                val uri = result as Uri?
                if (uri != null) {
                    (activity.getViewModel() as EditProfileViewModel).uiState.avatarUri.value = uri
                    (activity.getViewModel() as EditProfileViewModel).uiState.avatarUrl.value = null
                    (activity.getViewModel() as EditProfileViewModel).editInfo.setAvatar(uri)
                    (activity.getViewModel() as EditProfileViewModel).onAvatarChanged()
                }
            }

            else -> {
                // Any mType other than 5, 6 or 9 lands here, so an unexpected mType fails at this
                // cast instead of being ignored.
                @Suppress("UNCHECKED_CAST")
                BasePermissionDialog.onPermissionResult(mCallback as BasePermissionDialog, result as Map<String, Boolean>)
            }
        }
    }

    override fun onClick(code: String, context: Context?, jsonString: String?) {

        // This method ignores mType because click events always go to an OnePassAuthPage.
        val page = mCallback as OnePassAuthPage
        var jsonObject: JSONObject?
        try {
            // A null or empty payload leaves jsonObject null. Malformed JSON is replaced by an
            // empty object, so the opt readers fall back to their defaults, such as false for
            // optBoolean.
            jsonObject = if (!TextUtils.isEmpty(jsonString)) JSONObject(jsonString) else null
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }

        // Any code not matched below is ignored without logging.
        when (code) {
            "700000" -> {
                Log.e("自定义UI样式", "点击了授权页默认返回按钮")
                // The login page is closed before the hosting activity is finished.
                page.mPhoneNumberAuthHelper.quitLoginPage()
                page.activity.finish()
            }
            "700001" -> {
                Log.e("自定义UI样式", "点击了授权页默认切换其他登录方式")
            }
            "700002" -> {
                EventLogger.typeTrackSDOne("page_one_key_login_click_login", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK, NoOpAction(0))
                jsonObject!!.optBoolean("isChecked")
            }
            "700003" -> {
                Log.e("自定义UI样式", "checkbox状态变为" + jsonObject!!.optBoolean("isChecked"))
            }
            "700004" -> {
                Log.e(
                    "自定义UI样式",
                    "点击协议，name: " + jsonObject!!.optString("name") + ", url: " + jsonObject.optString("url")
                )
            }
            "700006" -> {
                Log.e("自定义UI样式", "点击授权页一键登录按钮拉起了授权页协议二次弹窗")
                EventLogger.typeTrackSDOne("page_one_key_login_popup_show", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_SHOW, PageViewAction(0))
            }
            "700007" -> {
                Log.e("自定义UI样式", "授权页协议二次弹窗已关闭")
                EventLogger.typeTrackSDOne("page_one_key_login_popup_close_click", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK, ClickActionAlt(0))
            }
            "700008" -> {
                Log.e("自定义UI样式", "授权页协议二次弹窗点击同意并继续")
                EventLogger.typeTrackSDOne("page_one_key_login_popup_submit_click", PageSource.currentPageOr(""), ActionType.EVENT_TYPE_CLICK, ClickAction(1))
            }
            "700009" -> {
                Log.e("自定义UI样式", "点击授权页协议二次弹窗协议")
            }
        }
    }

    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        // The helper's Boolean is returned unchanged, and the listener contract reads it as
        // whether the content was handled.
        return InputConnectionCompat.a(mCallback as View, inputContentInfo, flags, opts)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

        val fragment = mCallback as FindFragment
        // Inflating with attachToRoot false uses the tab layout only for layout params, and the
        // tab attaches the view once it becomes tab.customView. binding must be non-null here, so
        // tabs can be configured only while the fragment's view exists.
        val layout = fragment.layoutInflater
            .inflate(R.layout.find_text_icon_tab, (fragment.binding as FragmentFindBinding?)!!.tabLayout, false)
        val titleView = layout.findViewById<TextView>(R.id.titleView)
        layout.tag = "tabLayout"
        // position must be a valid index into categoryList, so the list has to hold an entry for
        // every page the mediator configures.
        val pageInfo = fragment.categoryList[position]
        titleView.text = pageInfo.title
        titleView.maxLines = 1
        tab.customView = layout
    }

    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, notMetRequirements: Int) {
        DownloadManager.b(mCallback as DownloadManager, requirementsWatcher, notMetRequirements)
    }

    override fun onResult(code: Int, message: String?) {
        when (mType) {
            // mType 12 routes the result to a StrategyManager, and every other value routes it to
            // a StrategyPreload.
            12 -> StrategyManager.d(mCallback as StrategyManager, code, message)
            else -> StrategyPreload.a(mCallback as StrategyPreload, code, message)
        }
    }

    override fun onSuccess(result: Any?) {
        HWProvider.c(mCallback as HWProvider, result as AAIDResult?)
    }

    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a(mCallback as BottomSheetDragHandleView, view, arguments)
    }

    override fun onVideoEngineInfos(videoEngineInfos: VideoEngineInfos?) {
        // mCallback is a mutable long box shared with whoever created this instance, which reads
        // element after the infos arrive.
        val cacheSize = mCallback as Ref.LongRef
        // Only infos whose key is exactly mdlhitcachesize overwrite the value. A null info or any
        // other key leaves the last stored value in place.
        if (videoEngineInfos != null && videoEngineInfos.key.equals("mdlhitcachesize")) {
            cacheSize.element = videoEngineInfos.usingMDLHitCacheSize
        }
    }

    override fun create(call: Call): EventListener {
        return Util.b(mCallback as EventListener, call)
    }
}
