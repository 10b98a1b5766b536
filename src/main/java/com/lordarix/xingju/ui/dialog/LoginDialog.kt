/*
 * Bottom-sheet form that signs a user in with an 11-digit phone number and a code fetched on
 * request. Tapping subtitleText asks the view model for a code. Each resultLiveData emission then
 * starts a 60-second countdown that disables that button and shows the seconds left. The action
 * button checks the phone, the code and the agreement checkbox (topImage's selected state) before
 * calling loginCallBack, and userLiveData then runs handleLoginSuccess. viewModel, binding and
 * countDownTimer are set in onCreateView and onViewCreated, so they can only be used after those
 * have run.
 */
package com.lordarix.xingju.ui.dialog

import app.lifecycle.AgreementTextUtils
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.DeliveryUserPresent
import com.lordarix.xingju.databinding.DialogLoginBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import com.lordarix.xingju.ui.viewmodel.LoginDialogViewModel
import ext.loadImage
import login.LoginState
import stat.EventLogger
import stat.PageSource
import app.vip.VipUtils.Companion.isEmptyText
import app.vip.setDebouncedClickListener

class LoginDialog : BaseBottomSheetDialogFragment() {

    /**
     * Built in onViewCreated and started on each resultLiveData emission; it is null before that,
     * so the safe-call start does nothing.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var viewModel: LoginDialogViewModel
    /**
     * Read on every onResume to show or hide hintText, so a change takes effect on the next
     * resume; when hidden, hintText stays INVISIBLE and keeps its layout space.
     */
    var oneKeyVisible = true
    /**
     * Invoked when hintText is clicked; while null, that click does nothing.
     */
    var oneKeyClickListener: View.OnClickListener? = null

    lateinit var binding: DialogLoginBinding

    override fun show(fm: androidx.fragment.app.FragmentManager, tag: String?) {
        super.show(fm, tag)
    }

    override fun dismiss() {
        if (!requireActivity().isDestroyed || !requireActivity().isFinishing()) {
            super.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val layoutFactory = LayoutInflater.from(requireContext())
        // Inflated with a null parent and attachToRoot false; the fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(layoutFactory, R.layout.dialog_login, null, false)
        return binding.getRoot()
    }

    override fun onResume() {
        super.onResume()
        if (this.oneKeyVisible) {
            binding.hintText.setVisibility(View.VISIBLE)
        } else {
            binding.hintText.setVisibility(View.INVISIBLE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the view model and its LiveData last only as long as this
        // dialog.
        viewModel = ViewModelProvider(this).get(LoginDialogViewModel::class.java)

        // Each emission means a code request succeeded: a long toast is shown and the countdown
        // locking the code button starts.
        viewModel.resultLiveData.observe(this) {
            showLongToast("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f")
            countDownTimer?.start()
        }
        viewModel.userLiveData.observe(this) {
            handleLoginSuccess(this)
        }

        // Runs 60000 ms with 1000 ms ticks; onTick shows whole seconds left (for example, 42500 ms
        // gives "42s") and keeps the button disabled, and onFinish restores the label, colour and
        // enabled state.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            public override fun onFinish() {
                binding.subtitleText.setText("获取验证码")
                binding.subtitleText.setTextColor(Color.parseColor("#2E2E2E"))
                binding.subtitleText.setEnabled(true)
            }

            public override fun onTick(l: Long) {
                binding.subtitleText.setTextColor(Color.parseColor("#CCCCCC"))
                binding.subtitleText.setText((l / 1000).toString() + "s")
                binding.subtitleText.setEnabled(false)
            }
        }

        // Back press and outside touch can't close it; the user leaves through secondaryImage or a
        // successful login.
        setCancelable(false)

        // The logo is replaced only when a tag is present; otherwise the layout's own image stays.
        if (!DeliveryUserPresent.tag.isNullOrEmpty()) {
            loadImage(binding.logoImage, DeliveryUserPresent.tag)
        }

        // LinkMovementMethod makes the agreement links set below tappable, and the transparent
        // highlight hides the pressed-link background.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance())
        binding.titleText.setHighlightColor(ColorUtils.getColor(R.color.transparent))
        requireActivity()
        AgreementTextUtils.setAgreementText("我已阅读并同意", binding.titleText, false)
        binding.accountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // Only the colour changes here: exactly 11 characters shows the code button as
                // active, and any other length greys it. The click handler checks the length
                // again, and during a countdown onTick overrides the colour each second.
                if (charSequence == null || charSequence.length != 11) {
                    binding.subtitleText.setTextColor(Color.parseColor("#CCCCCC"))
                } else {
                    binding.subtitleText.setTextColor(Color.parseColor("#2E2E2E"))
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        // topImage acts as the agreement checkbox: each click flips its selected state, and the
        // action button requires it to be selected.
        binding.topImage.setDebouncedClickListener { view: View ->
            view.setSelected(!view.isSelected())
        }

        binding.secondaryImage.setDebouncedClickListener { view: View ->
            LoginState.loginStatus.value = false
            dismiss()
            requireActivity().finish()
        }
        binding.subtitleText.setDebouncedClickListener { view: View ->
            if (isEmptyText(binding.accountInput)) {
                showToast("手机号不能为空")
            } else if (binding.accountInput.length() != 11) {
                showToast("手机号错误")
            } else {
                // Focus moves to the code field before the request; the countdown starts only when
                // resultLiveData reports success.
                binding.passwordInput.requestFocus()
                viewModel.getLoginCodeCallBack(binding.accountInput.getText().toString())
            }
        }

        binding.passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                i: Int,
                i2: Int,
                i3: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                // The keyboard hides as soon as the code reaches 6 characters; nothing is
                // submitted automatically.
                if (charSequence != null && charSequence.length == 6) {
                    KeyboardUtils.hideSoftInput(binding.passwordInput)
                }
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

        binding.actionText.setDebouncedClickListener { view: View ->
            if (binding.accountInput.getText().toString().length == 0) {
                showToast("手机号不能为空")
            } else if (binding.accountInput.getText()?.length != 11) {
                showToast("手机号错误")
            } else if (binding.passwordInput.getText().toString().length == 0) {
                showToast("验证码不能为空")
            } else if (!binding.topImage.isSelected()) {
                showToast("请阅读并勾选协议")
            } else {
                viewModel.loginCallBack(
                    binding.accountInput.getText().toString(),
                    binding.passwordInput.getText().toString()
                )
            }
        }

        // Passes the click to whatever handler the host placed in oneKeyClickListener.
        binding.hintText.setDebouncedClickListener { view: View ->
            oneKeyClickListener?.onClick(view)
        }
    }

    companion object {
        const val ZERO = 0

        // Marks the user as logged in, closes the host activity and reports the event.
        @JvmStatic
        fun handleLoginSuccess(v: LoginDialog) {
            // The status is set and onLoginSuccess gets the activity before finish() is requested.
            LoginState.loginStatus.value = true
            val onLoginSuccess = LoginState.onLoginSuccess
            onLoginSuccess?.invoke(v.requireActivity())
            v.requireActivity().finish()
            val currentPage = PageSource.currentPageOr("")
            // Logs login_success for the current page (or an empty string when there is none) with
            // success_source 2; dismissing the dialog comes last.
            EventLogger.reportAction(
                "login_success",
                currentPage,
                ActionType.EVENT_TYPE_ACTION
            ) {
                putString(PageSource.currentPageOr(""), "page")
                putInt(2, "success_source")
            }
            v.dismiss()
        }
    }
}
