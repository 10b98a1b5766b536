/*
 * Edits the user's profile. It loads the current info through the view model, writes nickname and
 * avatar edits into viewModel.editedInfo and calls updateHasChanges after each one, and hands
 * gender and birthday picks to handler objects. Avatar edits start from a pick-type dialog. The
 * camera branch checks permission, prepares a cache file and runs TakePicture, while the album
 * branch runs GetContent after a storage dialog; both results end in startCropActivity. Saving
 * calls saveChange, and each saveResult emission shows a toast and closes the screen.
 */
package com.lordarix.xingju.mine.view

import android.Manifest
import android.net.Uri
import android.os.Build
import android.text.Editable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.lib.base_module.util.InBackgroundActionManager
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.databinding.ActivityEditProfileBinding
import com.lordarix.xingju.mine.viewmodel.EditProfileViewModel
import com.lordarix.xingju.ui.dialog.base.CommonDialog
import inputfilter.EmptyEditFilter
import app.vip.setDebouncedClickListener
import java.io.File
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Route(path = "/app/setting/editProfile")
class EditProfileActivity : BaseActivity<EditProfileViewModel, ActivityEditProfileBinding>(
    R.layout.activity_edit_profile
) {
    companion object {
        /**
         * The 500 ms delay keeps the toast on screen before finish; because it runs in
         * lifecycleScope, the close is dropped if the activity is destroyed first.
         */
        fun launchSaveSuccess(activity: EditProfileActivity) {
            activity.lifecycleScope.launch{
                showToast("提交成功")
                delay(500)
                activity.finish()
            }
        }

        /**
         * Hands the picked or taken picture on as the new avatar. No crop screen exists in the app,
         * so this passes the image through uncropped (cropAvatar asks for the square avatar crop).
         */
        fun startCropActivity(activity: EditProfileActivity, uri: Uri, cropAvatar: Boolean) {
            val viewModel = activity.viewModel
            viewModel.editedInfo.avatar = uri
            viewModel.state.result.value = uri
            viewModel.updateHasChanges()
        }
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        viewModel.getUserInfo()
    }

    override fun initObserver() {
        // Every emission triggers the close, whatever its value.
        viewModel.saveResult.observe(this) {
            launchSaveSuccess(this)
        }
    }

    override fun initView() {
        binding.ivBack.setDebouncedClickListener(
            action = { onBackPressed() }
        )
        // Without a lifecycle owner, LiveData-bound views in the layout would not refresh when the
        // state changes.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel.state)
        binding.tvSaveProfileChange.setDebouncedClickListener(
            action = { viewModel.saveChange() }
        )
        binding.ivAvatar.setDebouncedClickListener(
            action = {
                ChooseImgPickTypeDialog().apply {
                    this.listener = object : ChooseImgPickTypeDialog.PickTypeListener {
                        override fun takePhoto() {
                            val cameraDialog = CameraPermissionDialog()
                            cameraDialog.grantedCallback = {
                                this@EditProfileActivity.lifecycleScope.launch {
                                    // The permission is checked again even when the dialog
                                    // reported a grant, so a denial at the system prompt only
                                    // shows a toast and stops here.
                                    val isGranted = checkPermissions(arrayOf(Manifest.permission.CAMERA))
                                    if (!isGranted) {
                                        showToast("请授权相机权限")
                                        return@launch
                                    }
                                    withContext(Dispatchers.IO){
                                        // The file is created off the main thread before the
                                        // camera writes to it; createNewFile just returns false if
                                        // an earlier photo left it there.
                                        pictureFile.value.createNewFile()
                                    }
                                    InBackgroundActionManager.markBackgroundAction("action_take_photo")
                                    takePictureLauncher.launch(getCameraPhotoUri())
                                }
                            }
                            // Skip the explanation dialog when the permission is already held
                            if (cameraDialog.checkSelfPermissionResult(cameraDialog.permissions)) {
                                // Calling the callback directly still goes through the permission
                                // check inside it.
                                cameraDialog.grantedCallback?.invoke()
                            } else {
                                cameraDialog.show(supportFragmentManager, "camera_permission_request")
                            }
                        }

                        override fun pickAlbum() {
                            val storageDialog = StoragePermissionDialog()
                            storageDialog.onGranted = {
                                InBackgroundActionManager.markBackgroundAction("action_pick_photo")
                                this@EditProfileActivity.pickImageLauncher.launch("image/*")
                            }
                            storageDialog.tryShow(supportFragmentManager)
                        }

                        override fun onCancel() {
                        }
                    }
                }.show(supportFragmentManager, "choose_img_pick_type")
            }
        )
        binding.etNickName.apply {
            // Appending keeps any filters already set on the view instead of replacing them.
            this.filters = this.filters + EmptyEditFilter()
            this.addTextChangedListener {
                it: Editable? ->
                val content = it.toString()
                // The counter is length over a fixed 15, so a 7-character nickname shows "7/15".
                viewModel.state.countText.value = "${content.length}/${15}"
                viewModel.editedInfo.nickname = content
                viewModel.updateHasChanges()
            }
        }
        binding.tvPickGender.setDebouncedClickListener(action = {
            GenderPickDialog().apply {
                this.listener = GenderPickHandler(this@EditProfileActivity)
            }.show(supportFragmentManager, "gender_pick")
        })
        binding.tvPickBirthday.setDebouncedClickListener(action = {
            DatePickDialog().apply {
                val curDate = Calendar.getInstance()
                // Birthday is stored in seconds
                viewModel.editedInfo.birthday?.let {
                    // Seconds become milliseconds, so 1,000 s becomes 1,000,000 ms. With no
                    // birthday set, the picker opens at the current date.
                    curDate.timeInMillis = it * 1000L
                }
                // Calendar months run 0 to 11, so the +1 gives the picker 1 to 12; for example,
                // month index 2 becomes 3.
                this.initialDate = Triple(curDate.get(Calendar.YEAR), curDate.get(Calendar.MONTH) + 1, curDate.get(Calendar.DAY_OF_MONTH))
                this.listener = DatePickHandler(this@EditProfileActivity)
            }.show(supportFragmentManager, "date_pick")
        })
    }
    /**
     * Lazy so cacheDir is read only once the activity has its context. Every photo reuses this one
     * path, so each capture overwrites the last.
     */
    private val pictureFile = lazy {
        File(cacheDir, "sys_take_photo.jpg")
    }
    private fun getCameraPhotoUri(): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "$packageName.provider", pictureFile.value)
        } else {
            Uri.fromFile(pictureFile.value)
        }
    }
    /**
     * Launchers must be registered before the activity is started, which this field initializer
     * does at construction. A null Uri (picker dismissed) is ignored.
     */
    private val pickImageLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.GetContent(),
    ) { uri: Uri? ->
        uri?.let {
            startCropActivity(this, it, cropAvatar = true)
        }
    }
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { success: Boolean ->
        if (success) {
            // The Uri is rebuilt rather than kept, which works because the photo path never
            // changes.
            startCropActivity(this, getCameraPhotoUri(), cropAvatar = true)
        }
    }
    override fun onBackPressed() {
        // The LiveData value is nullable, so null counts as false and back proceeds normally.
        if (viewModel.state.uploading.value == true) {
            CommonDialog.Builder2.build {
                title = "是否保存修改"
                cancelButton = "放弃" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    this@EditProfileActivity.finish()
                }
                confirmButton = "保存" to { dialog: CommonDialog? ->
                    dialog?.dismiss()
                    viewModel.saveChange()
                }
            }.show(supportFragmentManager, "save_tip_dialog")
        } else {
            super.onBackPressed()
        }
    }
}
