/*
 * Serves a WebView's file-chooser requests by letting the user pick from the gallery or take a
 * camera photo, then returns the resulting Uri through the WebView's ValueCallback.
 * onShowFileChooser stores the pending callback and, based on the accepted MIME types, shows
 * either a pick-type dialog or goes straight to the storage-permission path. The activity-result
 * launchers, the dialogs and the destroy observer all end in executeCallback, which delivers one
 * result and clears the callback. The helper must be built while the activity is being set up,
 * because its launchers are registered at construction.
 */
package com.lordarix.xingju.app.presenter

import util.Logger2
import android.Manifest
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import com.lib.common.ext.toJson
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.mine.view.CameraPermissionDialog
import com.lordarix.xingju.mine.view.ChooseImgPickTypeDialog
import com.lordarix.xingju.mine.view.StoragePermissionDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 功能：选择图片的工具类
 */

class ChoosePicHelper constructor(val activity: BaseActivity<*, *>) {

    init {
        // Answering null on destroy keeps the WebView from waiting on a chooser that can no longer
        // return.
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                executeCallback(null)
            }
        })
    }

    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    //相册选择
    private val pickImageLauncher =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) {
            // GetContent yields null when the user backs out, which becomes an empty result.
            executeCallback(it)
        }

    //拍照并保存
    private val takePictureLauncher =
        activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // TakePicture reports only success, so the Uri is rebuilt from the same cache file
            // that was passed to launch.
            executeCallback(if (it) createPictureUri() else null)
        }

    /**
     * The file has one fixed name in the cache directory, so each photo overwrites the previous
     * one.
     */
    private val cachePictureFile: File by lazy {
        File(activity.cacheDir, "sys_take_photo.jpg")
    }

    /**
     * Wraps a non-null Uri in a one-element array and otherwise delivers null. Clearing the field
     * afterwards makes later calls no-ops until a new chooser request stores another callback.
     */
    fun executeCallback(uri: Uri?) {
        try {
            val uriArray: Array<Uri>? = if (uri != null) arrayOf(uri) else null
            filePathCallback?.onReceiveValue(uriArray)
            filePathCallback = null
        } catch (e: Exception) {
            Logger2.printTaggedLog("Exception:filePathCallback call twice", "executeCallback")
        }
    }

    fun createPictureUri(): Uri {
        // From API 24 on, a content Uri is built through the FileProvider whose authority is the
        // package name plus ".provider", because file Uris shared with other apps are rejected
        // from that level.
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", cachePictureFile)
        } else {
            Uri.fromFile(cachePictureFile)
        }
        return uri
    }


    /**
     * 显示文件选择器的回调方法
     */

    fun onShowFileChooser(filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: WebChromeClient.FileChooserParams?): Boolean {
        Logger2.printTaggedLog("ChoosePicHelper fileChooserParams${fileChooserParams?.acceptTypes.toJson()} ", "onShowFileChooser")
        // Returning false signals that this helper will not answer the callback, here because no
        // accept types were given.
        val acceptTypes = fileChooserParams?.acceptTypes ?: return false

        var mimeType = ""
        val imageTag = 1
        val videoTag = 2
        val notRecognizedTag = 3
        var tag = 0
        // When both images and videos are accepted, the picker receives a wildcard type so
        // both can be chosen, and the pick-type dialog is still shown.
        if (acceptTypes.contains("image/*") && acceptTypes.contains("video/*")) {
            tag = notRecognizedTag
            mimeType = "*/*"
        } else if (acceptTypes.contains("image/*")) {
            tag = imageTag
            mimeType = "image/*"
        } else if (acceptTypes.contains("video/*")) {
            tag = videoTag
            mimeType = "video/*"
        }

        when (tag) {
            imageTag, notRecognizedTag -> {
                // The callback is stored before any dialog shows, because every dialog outcome
                // ends in executeCallback.
                this.filePathCallback = filePathCallback
                val pickTypeDlg = ChooseImgPickTypeDialog()
                val fm = activity.supportFragmentManager
                pickTypeDlg.listener = object : ChooseImgPickTypeDialog.PickTypeListener {
                    override fun onPickAlbum() {
                        val dialog = StoragePermissionDialog()
                        dialog.onGranted = {
                            InBackgroundActionManager.markBackgroundAction("action_pick_photo")
                            pickImageLauncher.launch(mimeType)
                        }
                        dialog.onResult = {
                            executeCallback(null)
                        }
                        dialog.tryShow(activity.supportFragmentManager)
                    }

                    override fun onTakePhoto() {
                        val dialog = CameraPermissionDialog()
                        dialog.onGranted = {
                            activity.lifecycleScope.launch {
                                takePhoto()
                            }

                        }
                        dialog.onResult = {
                            executeCallback(null)
                        }
                        val cameraFm = activity.supportFragmentManager
                        // Skip the request dialog when the permission is already granted
                        if (dialog.checkSelfPermissionResult(dialog.permissions)) {
                            dialog.onGranted?.invoke()
                        } else {
                            dialog.show(cameraFm, "camera_permission_request")
                        }
                    }

                    override fun onCancel() {
                        executeCallback(null)
                    }

                }
                pickTypeDlg.show(fm, "choose_img_pick_type")
                return true
            }
            videoTag -> {
                this.filePathCallback = filePathCallback
                val dialog = StoragePermissionDialog()
                dialog.onGranted = {
                    InBackgroundActionManager.markBackgroundAction("action_pick_photo")
                    pickImageLauncher.launch(mimeType)
                }
                dialog.onResult = {
                    executeCallback(null)
                }
                dialog.tryShow(activity.supportFragmentManager)
                return true
            }
        }
        return false
    }

    /**
     * Rechecks the camera permission, creates the empty target file off the main thread, then
     * launches the camera with its Uri. If the check fails, only a toast is shown and the method
     * returns without answering the callback.
     */
    private suspend fun takePhoto() {
        val ss = arrayOf(
            Manifest.permission.CAMERA,
        )

        val granted = activity.checkPermissions(ss)
        if (!granted) {
            showToast("请授权相机权限")
            return
        }

        withContext(Dispatchers.IO) {
            cachePictureFile.createNewFile()
        }

        InBackgroundActionManager.markBackgroundAction("action_take_photo")
        takePictureLauncher.launch(createPictureUri())
    }
}
