/*
 * Exposes native operations to a page in a DWebView: opening routes, closing the host activity,
 * asking for clipboard consent, picking an image, reading request parameters and proxying HTTP
 * requests. Methods marked @JavascriptInterface are called off the main thread, so work that
 * touches views or the activity is posted to mainHandle. Title-bar changes reach
 * setTitleBarVisible through DelayedCall and invokeShowTitleBar. Asynchronous results go back
 * through the BridgeCallback passed with each call: sendProgress carries interim notices and
 * complete carries the final value. isShowClipBoardTipDialog and checkShowClipBoardTipDialog share
 * the clipboard consent flag through SPUtils.
 */
package com.lib.dsbridge.bridge.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.media3.common.t_2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lib.base_module.User;
import com.lib.base_module.api.WebUAUtils;
import com.lib.common.util.SPUtils;
import com.lib.dsbridge.R;
import com.lib.dsbridge.bridge.wendu.dsbridge.BridgeCallback;
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView;
import com.lib.dsbridge.model.H5HttpParam;
import com.lib.dsbridge.ui.WebActivity;

import app.service.CoroutineUtils;
import app.util.box.ValueBox;
import app.dialog.TitleBarVisibilityListener;
import storage.PreferenceStore;
import support.DeviceIds;
import support.HttpRequestSession;
import support.HttpRequestTask;
import support.RequestCallback;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.BundleableHelper;
import unnamed.DialogHelper;

public class JsAsyncApi {

    /**
     * The host view's context decides whether navigation, finishing and the consent dialog happen,
     * because each of them requires a WebActivity.
     */
    public DWebView webView;
    /**
     * Bound to the main looper so that posted work can touch views and the activity.
     */
    private Handler mainHandle = new Handler(Looper.getMainLooper());
    private final int hashCode;
    private final String TAG = "JsAsyncApi";
    private DialogInterface.OnDismissListener dismissListener = null;
    /**
     * Because it is static, it holds only the most recent pickImage callback across all instances,
     * and a newer call replaces an older one.
     */
    public static BridgeCallback<String> handlerPickImage = null;

    public JsAsyncApi(int hashCode, DWebView webView) {
        this.hashCode = hashCode;
        this.webView = webView;
    }

    /** 设置titlebar的可见状态 */
    private void setTitleBarVisible(boolean visible) {
        // Does nothing when there is no web view or no title-bar callback. The callback is cast to
        // TitleBarVisibilityListener, so any other implementation throws ClassCastException. It
        // must run on the main thread because it changes a view's visibility.
        if (webView != null) {
            DWebView.TitleBarCallback titleCallback = webView.titleBarCallback;
            if (titleCallback != null) {
                ((TitleBarVisibilityListener) titleCallback).host.titleBar.setVisibility(
                        visible ? View.VISIBLE : View.GONE
                );
            }
        }
    }

    @JavascriptInterface
    public void openController(Object obj) {
        try {
            // Exceptions from posting are swallowed, so the page gets no error signal.
            mainHandle.post(new t_2(6, this, obj));
        } catch (Exception e) {
            // ignore
        }
    }

    private void navigateToController(Object obj) {
        // obj must be non-null, because toString is called here before any check.
        LogUtils.dTag(TAG, DialogHelper.newBuilderWithString("openController:").append(obj.toString()).toString());
        // Navigation needs a non-empty string and a WebActivity host. The string is parsed as a
        // URI and handed to ARouter with that activity as the context.
        if (
                !TextUtils.isEmpty(obj.toString()) &&
                        (webView.getContext() instanceof WebActivity)
        ) {
            Uri uri = Uri.parse(obj.toString());
            ARouter.getInstance().build(uri).navigation(webView.getContext());
        }
    }


    @JavascriptInterface
    public void pageFinish(Object obj, BridgeCallback<String> bridgeCallback) {
        try {
            mainHandle.post(new androidx.media3.common.util.d_2(6, this, obj));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishActivity(Object obj) {
        LogUtils.dTag(TAG, DialogHelper.newBuilderWithString("pageFinish").append(obj.toString()).toString());
        // Only a WebActivity host is finished; in any other context the call is logged and then
        // ignored.
        if (webView.getContext() instanceof WebActivity) {
            ((Activity) webView.getContext()).finish();
        }
    }

    @JavascriptInterface
    public boolean isShowClipBoardTipDialog(Object obj) {
        // Defaults to false when nothing is stored, so the tip counts as needed until the confirm
        // button in checkShowClipBoardTipDialog saves true.
        boolean result = (Boolean) SPUtils.getGlobalValue(Boolean.FALSE, "is_agree_clipboard_permission");
        return !result;
    }

    @JavascriptInterface
    public void pickImage(Object obj, BridgeCallback<String> bridgeCallback) {
        // The callback is not completed here; it stays in handlerPickImage after the event holding
        // 1110 is posted.
        handlerPickImage = bridgeCallback;
        CoroutineUtils.postEvent(new ValueBox<>(1110));
    }

    @JavascriptInterface
    public void checkShowClipBoardTipDialog(Object obj, BridgeCallback<String> bridgeCallback) {
        // A one-element array lets the click listeners, which are created before builder.create(),
        // reach the dialog that is assigned later.
        final Dialog[] dialog = new Dialog[1];
        try {
            LogUtils.dTag(TAG, "js_bridge checkShowClipBoardTipDialog:" + (obj != null ? obj.toString() : ""));
            // Outside a WebActivity no dialog is shown, and the page gets the success result at
            // once.
            if (webView.getContext() instanceof WebActivity) {
                JSONObject showObj = new JSONObject();
                showObj.put("code", 200);
                showObj.put("data", "show");
                // An interim "show" notice is sent before the dialog is built; the final answer
                // comes later through complete.
                bridgeCallback.sendProgress(showObj.toString());

                View dialogView = LayoutInflater.from(webView.getContext())
                        .inflate(R.layout.dialog_clipboard_tip, null);
                TextView tvTitle = dialogView.findViewById(R.id.tv_title);
                TextView tvContent = dialogView.findViewById(R.id.tv_content);
                TextView tvCancel = dialogView.findViewById(R.id.tv_btn_cancel);
                TextView tvConfirm = dialogView.findViewById(R.id.tv_btn_confirm);
                tvTitle.setText("剪切板使用说明");
                tvContent.setText("该权限用于使用搜索场景、意见反馈时复制/粘贴/剪切文本内容");
                tvTitle.setText("剪切板使用说明");
                tvTitle.setText("剪切板使用说明");
                dismissListener =
                        null;
                // Reports cancel when the dialog closes by any route other than confirm, such as
                // the back key or a touch outside it.
                dismissListener =
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                LogUtils.dTag(TAG, "checkShowClipBoardTipDialog:onDismiss");
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("code", 200);
                                    jsonObject.put("data", "cancel");
                                    bridgeCallback.complete(jsonObject.toString());
                                } catch (Exception e) {
                                }
                            }
                        };

                AlertDialog.Builder builder =
                        new AlertDialog.Builder(webView.getContext())
                                .setView(dialogView);
                dialog[0] = builder.create();
                tvCancel.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (dialog[0] != null && dialog[0].isShowing()) {
                                    dialog[0].dismiss();
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("code", 200);
                                    jsonObject.put("data", "cancel");
                                    bridgeCallback.complete(jsonObject.toString());
                                } catch (Exception e) {
                                }
                            }
                        });
                tvConfirm.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                PreferenceStore store = SPUtils.store;
                                // Persisting the flag makes isShowClipBoardTipDialog return false
                                // from now on.
                                SPUtils.putGlobalValue(Boolean.TRUE, "is_agree_clipboard_permission");
                                if (dialog[0] != null && dialog[0].isShowing()) {
                                    // The dismiss listener is removed first so that closing after
                                    // confirm does not also report cancel.
                                    dialog[0].setOnDismissListener(null);
                                    dialog[0].dismiss();
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("code", 200);
                                    jsonObject.put("data", "success");
                                    bridgeCallback.complete(jsonObject.toString());
                                } catch (Exception e) {
                                }
                            }
                        });

                // The listener is attached after both buttons are wired, and show must follow
                // create because it uses the instance in dialog[0].
                dialog[0].setOnDismissListener(dismissListener);
                dialog[0].show();
            } else {
                JSONObject successResult = new JSONObject();
                successResult.put("code", 200);
                successResult.put("data", "success");
                bridgeCallback.complete(successResult.toString());
            }
        } catch (Exception e) {
        }
    }

    @JavascriptInterface
    public void getHttpParam(Object obj, BridgeCallback<String> bridgeCallback) throws Exception {
        // Gathers the parameters the page needs for its own requests, serializes them with
        // fastjson and returns them as one JSON string.
        H5HttpParam h5HttpParam = new H5HttpParam();
        h5HttpParam.setUser(User.INSTANCE.get());
        h5HttpParam.setManufacturer(Build.MANUFACTURER);
        DeviceIds.Labels labels = DeviceIds.labels;
        String secondary = "";
        // oaid takes the secondary label and msaOaid takes the primary one. A missing label set or
        // a missing value becomes an empty string rather than null.
        h5HttpParam.setOaid((labels == null || (secondary = labels.getSecondary()) == null) ? "" : secondary);
        DeviceIds.Labels labels2 = DeviceIds.labels;
        String primary = "";
        h5HttpParam.setMsaOaid((labels2 == null || (primary = labels2.getPrimary()) == null) ? "" : primary);
        h5HttpParam.setPlatform("1");
        h5HttpParam.setUser_agent(WebUAUtils.INSTANCE.getWebSettingUa());
        h5HttpParam.setVersion_name(AppUtils.getAppVersionName());
        h5HttpParam.setX_App_Id("80");
        String jsonStr = JSON.toJSONString(h5HttpParam);
        // obj must be an org.json JSONObject holding a boolean showTitleBar. Otherwise a
        // ClassCastException or JSONException propagates before the callback completes.
        JSONObject jsonParam = (JSONObject) obj;
        boolean showTitle = jsonParam.getBoolean("showTitleBar");
        // The title-bar change is posted to the main thread while the result is returned at once,
        // so the page may get the parameters before the bar changes.
        mainHandle.post(new DelayedCall(0, this, showTitle));
        bridgeCallback.complete(jsonStr);
    }

    @JavascriptInterface
    public void jsHttpRequest(Object params, BridgeCallback<String> bridgeCallback) throws Exception {
        // 解析 JSON 参数
        HttpRequestSession session = new HttpRequestSession();
        // url, method, body and headers are all required, and a missing key throws JSONException
        // out of the bridge call.
        JSONObject jsonParams = (JSONObject) params;
        String url = jsonParams.getString("url");
        String method = jsonParams.getString("method");
        String data = jsonParams.getString("body");

        // 构建 HTTP 请求
        JSONObject headers = jsonParams.getJSONObject("headers");
        HashMap<String, String> mapHeaders = new HashMap<>();
        // If any header value cannot be read as a string, all headers are dropped: the map becomes
        // null rather than partly filled.
        try {
            Iterator<String> it = headers.keys();
            while (it.hasNext()) {
                String key = it.next();
                mapHeaders.put(key, headers.getString(key));
            }
        } catch (Exception e) {
            Log.e("HttpBridge MapHeads", e.getMessage());
            mapHeaders = null;
        }
        Log.d("HttpBridge",
                BundleableHelper.newBuilderFive("sendHttpRequest, url=", url, ", method=", method, ", headers=")
                        .append(mapHeaders)
                        .append(", body=").append(data)
                        .toString()
        );

        // The callback is registered under the url before the task is handed to the executor, so
        // the entry exists before the task can run.
        session.callbacks.put(url, new RequestCallback(bridgeCallback, session, url));
        // 发送 HTTP 请求
        session.executor.execute(new HttpRequestTask(session, url, method, mapHeaders, data));
    }

    /**
     * These static entry points serve posted runnables; for example, DelayedCall type 0 reaches
     * setTitleBarVisible through invokeShowTitleBar.
     */
    public static void invokePageFinish(JsAsyncApi api, Object obj) {
        api.finishActivity(obj);
    }

    public static void invokeShowTitleBar(JsAsyncApi api, boolean visible) {
        api.setTitleBarVisible(visible);
    }

    public static void invokeOpenController(JsAsyncApi api, Object obj) {
        api.navigateToController(obj);
    }

}
