/*
 * Handles WebView download requests by queuing them with the system DownloadManager, saving into
 * the public Downloads folder under a name taken from the URL, Content-Disposition and MIME type.
 * The activity given at construction supplies the context used to reach the download service, and
 * a toast announces the start.
 */
package app.dialog;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.lib.dsbridge.ui.WebActivity;

import dialog.AppContextHolder;

public final class DownloadListener implements android.webkit.DownloadListener {

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Context context = this.activity;

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(1);
        // Metered networks are refused while roaming is allowed, so a download can stay queued
        // until an unmetered connection is available.
        request.setAllowedOverMetered(false);
        request.setVisibleInDownloadsUi(true);
        request.setAllowedOverRoaming(true);

        // guessFileName uses the Content-Disposition name when present and otherwise builds one
        // from the URL and MIME type.
        String filaName = URLUtil.guessFileName(url, contentDisposition, mimeType);
        request.setTitle(filaName);
        Log.e("fileName:{}", filaName);
        // 指定下载路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filaName);
        ((DownloadManager) context.getSystemService("download")).enqueue(request);
        // The toast uses the app-wide context from AppContextHolder rather than the activity.
        Toast.makeText(AppContextHolder.context, "开始下载" + filaName, Toast.LENGTH_SHORT).show();
    }

    public DownloadListener(WebActivity webActivity) {
        super();
        this.activity = webActivity;
    }

    public final WebActivity activity;
}
