/*
 * Loads the signed-in user's profile into the observable fields of an AvatarUploadViewModel and
 * saves the edits back to the server. getUserInfo must run first: it sets originalInfo and its
 * copy editedInfo, which the view then changes. updateHasChanges compares the two to enable
 * saving. saveChange first uploads a new local avatar image to Qiniu when one was picked, then
 * posts the changed fields and signals success through saveResult.
 */
package com.lordarix.xingju.mine.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import dialog.AppContextHolder
import com.lib.base_module.User
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.showToast
import com.qiniu.android.storage.Configuration
import com.qiniu.android.storage.UploadManager
import com.qiniu.android.storage.UploadOptions
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.AvatarUploadInfo
import com.lordarix.xingju.data.response.UserInfoBean
import com.lordarix.xingju.mine.view.Gender
import app.net.RxHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import app.viewmodel2.AvatarUploadViewModel
import app.lifecycle.AgreementTextUtils
import java.io.File
import java.sql.Date
import java.text.SimpleDateFormat
import java.util.Locale

class EditProfileViewModel : BaseViewModel() {

    // 当前状态
    val state = AvatarUploadViewModel().apply {
        // Placeholder stays until getUserInfo gets a non-blank avatar string.
        result.value = R.drawable.ic_placeholder
        // Masked mobile of the cached User, or the fallback text when there is no user.
        subtitle.value = AgreementTextUtils.maskPhone(User.get()?.mobile ?: "手机号")
    }

    private val dateFormatter = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
    /**
     * Null until getUserInfo finishes, which keeps saving disabled before the profile loads.
     */
    private var originalInfo: UserInfoBean? = null
    /**
     * The view mutates this copy, and equality with originalInfo decides whether anything changed.
     */
    var editedInfo = UserInfoBean()

    val saveResult = MutableLiveData<Unit>()

    // 编辑内容与原始信息不同时才允许保存
    fun updateHasChanges() {
        // In this class, uploading holds whether the save action is enabled.
        state.uploading.value = originalInfo != null && originalInfo != editedInfo
    }

    fun getUserInfo() {
        rxHttpRequest(this) {

            // A null response still sets both snapshots, to empty beans, so later comparisons see
            // equal objects.
            onRequest = {
                val userInfo: UserInfoBean? =
                    RxHttpRequest.get("app/user/v1/get_info").apply { prepare() }.await()
                originalInfo = userInfo ?: UserInfoBean()
                editedInfo = originalInfo?.copy() ?: UserInfoBean()

                userInfo?.also { user ->
                    (user.avatar as? String)?.takeIf { it.isNotBlank() }?.let { state.result.value = it }

                    // Only statuses 1 and 3 produce a tip. Any other value clears it.
                    state.avatarTip.value = when (user.avatar_audit_status) {
                        1 -> "审核中"
                        3 -> "未通过"
                        else -> null
                    }
                    state.saving.value = user.avatar_audit_status != 1
                    state.nickname.value = user.nickname
                    // Built even when the nickname is not under review. The view decides when to
                    // show it.
                    state.nicknameTip.value = "${user.nickname}（审核中）"
                    state.checked.value = user.nickname_audit_status != 1
                    // Counter against a 15-character limit: "abc" gives "3/15", and a null
                    // nickname gives "0/15".
                    state.countText.value = "${user.nickname?.length ?: 0}/15"

                    // Gender label goes into errorMessage. A gender that matches no Gender type
                    // yields null.
                    state.errorMessage.value = when (user.gender) {
                        Gender.UNKNOWN.type -> "未知"
                        Gender.MALE.type -> "男"
                        Gender.FEMALE.type -> "女"
                        else -> null
                    }

                    state.errorTitle.value = user.birthday?.let {
                        // Birthday is in seconds and is multiplied by 1000 for Date. A null
                        // birthday clears the field.
                        dateFormatter.format(Date(it.toLong() * 1000))
                    }

                    // Acts only on a non-blank alert_msg. Status 3 wins over 1: avatar 1 with
                    // nickname 3 gives agreed false and submitEnabled true.
                    user.alert_msg?.takeIf { it.isNotBlank() }?.let {
                        state.hint.value = it
                        when {
                            user.avatar_audit_status == 3 || user.nickname_audit_status == 3 -> {
                                state.agreed.value = false
                                state.submitEnabled.value = true
                            }
                            user.avatar_audit_status == 1 || user.nickname_audit_status == 1 -> {
                                state.agreed.value = true
                                state.submitEnabled.value = false
                            }
                            else -> {
                                state.agreed.value = false
                                state.submitEnabled.value = false
                            }
                        }
                    }
                } ?: run {
                    // Without user info, both avatar and nickname are left editable.
                    state.saving.value = true
                    state.checked.value = true
                }
            }
            // Only a non-null message is shown. The loaded state is left as it is.
            onError = { e ->
                e.message?.also {
                    showToast(it)
                }
            }
        }
    }

    fun saveChange() {
        // Blocks clearing an existing nickname. If the original was already blank, a blank
        // nickname may be saved.
        if (!originalInfo?.nickname.isNullOrBlank() && editedInfo.nickname.isNullOrBlank()) {
            showToast("请输入昵称")
            return
        }
        rxHttpRequest(this) {
            onRequest = {
                // 默认不能保存
                state.uploading.value = false

                // 如果头像变了, 需要去传头像到七牛云, 然后获取图片地址保存
                val avatarUrl = editedInfo.avatar.takeIf { it != originalInfo?.avatar && it is Uri }?.let {
                    // The token is fetched only when the avatar changed and is a local Uri.
                    // Otherwise avatarUrl is null and no avatar is sent.
                    val avatarUploadInfo =
                        RxHttpRequest.get("app/user/v1/get_upload_token").apply { prepare() }
                            .await<AvatarUploadInfo>()

                    // Suspends until the upload callback resumes the coroutine with the image URL
                    // or an exception.
                    suspendCancellableCoroutine<String> { continuation ->
                        val context = AppContextHolder.get()
                        // Compression and upload start on the IO dispatcher, off the main thread.
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                            // The same cache file name is reused, so each save overwrites the
                            // previous compressed image.
                            val newJpgFile = File(context.cacheDir, "avatar_temp_file_compress.jpg")
                            BitmapUtils.compressImageFromUri(
                                context = context,
                                uri = editedInfo.avatar as Uri,
                                outputFile = newJpgFile
                            )
                            uploadManager.put(
                                newJpgFile,
                                avatarUploadInfo.generateFileKey(),
                                avatarUploadInfo.token,
                                { _, res, _ ->
                                    if (res.isOK) {
                                        // The URL comes from the upload info, not from the upload
                                        // response.
                                        continuation.resume(avatarUploadInfo.finalImgUrl())
                                    } else {
                                        continuation.resumeWithException(IllegalStateException("头像上传失败"))
                                    }
                                },
                                UploadOptions(
                                    null, null, false,
                                    { _, _ -> }, null
                                )
                            )
                            } catch (e: Exception) {
                                // The isActive check skips resuming a continuation that is already
                                // cancelled or completed.
                                if (continuation.isActive) continuation.resumeWithException(e)
                            }
                        }
                    }
                }
                val nickname = editedInfo.nickname
                val gender = editedInfo.gender
                val birthday = editedInfo.birthday
                val request = RxHttpRequest.postForm("app/user/v1/save_info").apply { prepare() }
                if (avatarUrl != null) {
                    // Fields are added only when present. Gender is always sent.
                    request.add("avatar", avatarUrl, true)
                }
                if (nickname != null) {
                    request.add("nickname", nickname, true)
                }
                request.add("gender", gender, true)
                if (birthday != null) {
                    // Birthday is sent as a Long, in the same seconds unit used for display.
                    request.add("birthday", birthday.toLong(), true)
                }
                request.await<Any>()
                saveResult.value = Unit
            }
            // Re-enables saving so the user can retry. A failure here includes a failed avatar
            // upload.
            onError = {
                state.uploading.value = true
                it.message?.let { showToast(it) }
            }
        }
    }

    companion object {
        /**
         * A single UploadManager with the default configuration, shared by every instance.
         */
        val uploadManager = UploadManager(Configuration.Builder().build())
    }
}
