/*
 * Groups the LiveData state for an avatar and nickname form: progress flags, a result, tip texts,
 * a character counter, error texts, and the submit and agreement switches. The flags start false,
 * the tips and counter start with preset text, and errorMessage, errorTitle, subtitle, hint and
 * result start with no value.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData

class AvatarUploadViewModel {

    /**
     * Declared as Boolean?, so observers must handle null as a value separate from false.
     */
    val uploading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    val saving: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    val checked: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    val result: MutableLiveData<Any?> = MutableLiveData<Any?>()

    val avatarTip: MutableLiveData<String?> = MutableLiveData<String?>("上传头像")

    val nickname: MutableLiveData<String> = MutableLiveData<String>("")

    val nicknameTip: MutableLiveData<String?> = MutableLiveData<String?>("仅限中文汉字、数字、英文字母")

    /**
     * Starts at "0/15", which matches the empty nickname. Nothing here updates it when nickname
     * changes.
     */
    val countText: MutableLiveData<String?> = MutableLiveData<String?>("0/15")

    val errorMessage: MutableLiveData<String> = MutableLiveData<String>()

    val errorTitle: MutableLiveData<String> = MutableLiveData<String>()

    val subtitle: MutableLiveData<String> = MutableLiveData<String>()

    val hint: MutableLiveData<String> = MutableLiveData<String>()

    /**
     * Starts false, so submission is off until other state turns it on.
     */
    val submitEnabled: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)

    val agreed: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
}
