/*
 * Opens the new-user or daily sign-in dialog for an activity when the server says it should be
 * shown. presentSignIn starts a fetch on the activity-scoped view model and observes its LiveData.
 * Each emitted true opens the dialog unless one with the same tag is already attached. The dismiss
 * callback runs onDismiss, then detaches the observers and resets the value.
 */
package com.lordarix.xingju.ui.dialog.signIn

import androidx.lifecycle.ViewModelProvider
import com.lordarix.xingju.app.BaseActivity
import com.lordarix.xingju.data.response.SingInOpenBeanVM
import com.lordarix.xingju.data.vm.SignInSourceType
import com.lordarix.xingju.ui.dialog.signIn.daily.DailySignInDialog
import com.lordarix.xingju.ui.dialog.signIn.newuser.NewUserSignInDialog

class SignInPresenter(
    private val signInOpenBean: SingInOpenBeanVM,
    private val activity: BaseActivity<*, *>,
    private val onDismiss: () -> Unit
) {
    /**
     * Scoped to the activity, so every presenter on the same activity shares one view model and
     * its LiveData.
     */
    private val viewModel: SignInPresentViewModel by lazy {
        ViewModelProvider(activity).get(SignInPresentViewModel::class.java)
    }

    private fun showDailySignInDialog(fromType: SignInFromType, isShow: Boolean?) {
        if (isShow == true) {
            if (activity.supportFragmentManager.findFragmentByTag("DailySignInDialog") == null) {
                DailySignInDialog.newInstance(fromType = fromType) {
                    this.onDismiss()
                    this.viewModel.dailySignInResult.removeObservers(activity)
                    // Null clears the last result. The observers were removed just before, so
                    // nothing reacts to it, and a later presentSignIn does not replay a stale
                    // true.
                    this.viewModel.dailySignInResult.value = null
                }.show(activity.supportFragmentManager, "DailySignInDialog")
            }
        }
    }

    private fun showNewUserSignInDialog(fromType: SignInFromType, isShow: Boolean?) {
        if (isShow == true) {
            if (activity.supportFragmentManager.findFragmentByTag("NewUserSignInDialog") == null) {
                NewUserSignInDialog.newInstance(fromType) {
                    this.onDismiss()
                    this.viewModel.newUserSignInResult.removeObservers(activity)
                    this.viewModel.newUserSignInResult.value = null
                }.show(activity.supportFragmentManager, "NewUserSignInDialog")
            }
        }
    }

    fun presentSignIn() {
        // Any type other than 0 opens nothing.
        if (signInOpenBean.type == 0) {
            if (signInOpenBean.sourceType == SignInSourceType.NEWUSER) {
                val fromType = signInOpenBean.fromType
                viewModel.loadNewUserSignInBean(fromType)
                viewModel.newUserSignInResult.observe(activity) {
                    this.showNewUserSignInDialog(fromType, it)
                }
            } else {
                val fromType = signInOpenBean.fromType
                viewModel.loadDailySignInBean(fromType)
                viewModel.dailySignInResult.observe(activity) {
                    this.showDailySignInDialog(fromType, it)
                }
            }
        }
    }
}
