/*
 * Lets an activity get an image Uri from either the system content picker or the camera, and
 * delivers it through the shared resultCallback. Both launchers are registered when the object is
 * built, so it has to be created before the activity reaches STARTED. Taking a photo first checks
 * the camera permission and shows an explanation dialog if it is missing. openPhoto then checks
 * the permission through PermissionUseCase and has the camera write into one cache file exposed by
 * getPhotoUri.
 */
package com.lib.dsbridge.pickimage

import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.lib.base_module.permission.PermissionUseCase
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import com.lib.dsbridge.ui.dialog.PermisstionDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SystemPickImage(val activity: AppCompatActivity)
{
    val permissionUseCase = PermissionUseCase(activity)
    /**
     * Created lazily and reused for every photo, so each capture writes over the same cache file.
     */
    val cachePictureFile by lazy {
        File(activity.cacheDir, "sys_take_photo.jpg").apply {
            createNewFile()
        }
    }
    /**
     * GetContent gives a null Uri when the user cancels, and that null is forwarded too.
     */
    val pickImageLauncher = activity.registerForActivityResult(ActivityResultContracts.GetContent()) {
        resultCallback?.onActivityResult(it)
    }
    val takePhotoLauncher = activity.registerForActivityResult(ActivityResultContracts.TakePicture()) {
        // TakePicture only reports success, so the cache file's Uri is rebuilt and forwarded; a
        // failure delivers nothing.
        if (it)
        {
            resultCallback?.onActivityResult(getPhotoUri())
        }
    }
    /**
     * Must be set before pickPhoto or takePhoto; while it is null, results are dropped.
     */
    var resultCallback: ActivityResultCallback<Uri?>? = null

    fun getPhotoUri(): Uri
    {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        {
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", cachePictureFile)
        } else
        {
            Uri.fromFile(cachePictureFile)
        }
    }

    /**
     * 从相册选择照片
     *
     */
    fun pickPhoto()
    {
        permissionUseCase.lifecycleScope.launch {
            InBackgroundActionManager.markBackgroundAction("action_pick_photo")
            pickImageLauncher.launch("image/*")
        }
    }

    /**
     * 调起系统相机
     */
    fun takePhoto()
    {
        // If the permission is missing, openPhoto runs only after the user confirms the dialog.
        val hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        if (hasPermission)
        {
            openPhoto()
        } else run {
            PermisstionDialog(activity).apply {
                message = "相机使用权限申请"
                title = "该权限用于意见反馈、上传/更换头像，便于用户拍照上传图片"
                onConfirm = {
                    openPhoto()
                }
                show()
            }
        }
    }

    private fun openPhoto()
    {
        permissionUseCase.lifecycleScope.launch {
            // Checked again because the dialog path reaches here without a granted permission.
            val hasPermission: Boolean = permissionUseCase.checkPermissions(arrayOf(Manifest.permission.CAMERA))
            if (hasPermission)
            {
                // Recreates the cache file if it was deleted since the lazy init; createNewFile
                // does nothing when the file exists.
                withContext(Dispatchers.IO) { cachePictureFile.createNewFile() }
                InBackgroundActionManager.markBackgroundAction("action_take_photo")
                takePhotoLauncher.launch(getPhotoUri())
            } else
            {
                showToast("请授权相机权限")
            }
        }
    }

}
