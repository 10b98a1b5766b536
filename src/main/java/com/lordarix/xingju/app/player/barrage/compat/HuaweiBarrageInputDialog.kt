/*
 * Bottom-sheet dialog where the user types barrage text of up to 25 characters and sends it to be
 * shown on the player. onCreate reads the BarrageInputData argument; onCreateView registers a
 * soft-keyboard height listener and binds the view model; onViewCreated wires the input,
 * subscribes to view-model events, expands the sheet and raises the keyboard. A send goes through
 * viewModel.trySend, and its result comes back on sendResultAction, where the controller inserts
 * the text and the dialog clears itself. Hiding the keyboard dismisses the dialog unless a login
 * detour is pending (goLogin), which onResume settles; dismissal stores any leftover text as
 * drafts through actions.
 */
package com.lordarix.xingju.app.player.barrage.compat

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.showToast
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.barrage.BarrageInputDialog
import com.lordarix.xingju.app.player.barrage.BarrageInputHelper
import com.lordarix.xingju.app.player.barrage.BarragePlayController
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.barrage.data.BarrageResult
import com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel
import com.lordarix.xingju.databinding.DialogHuaweiBarrageInputLayoutBinding
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import app.service.CoroutineUtils
import dialog.AppContextHolder
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import util.getStatusBarHeight
import com.google.android.material.bottomsheet.BottomSheetDialog
import ext.dp2px
import app.vip.setDebouncedClickListener as clickWithDebounce

class HuaweiBarrageInputDialog : BaseBottomSheetDialogFragment(), IBarrageInputProperty {
    /**
     * Set in onCreateView and cleared in onDestroyView; the methods that use it null-check it and
     * return early once the view is gone.
     */
    private var _binding: DialogHuaweiBarrageInputLayoutBinding? = null

    override var controller: BarragePlayController? = null

    override var taskActions: BarrageInputDialog.TaskCallback? = null

    override var actions: BarrageInputDialog.Callback? = null
    var inputData: BarrageInputData? = null
    /**
     * Scoped to this fragment's own viewModelStore, so the view model lives and dies with the
     * dialog rather than the activity.
     */
    val viewModel by lazy {
        ViewModelProvider(viewModelStore, viewModelFactory()).get(
            BarrageInputViewModel::class.java
        )
    }
    /**
     * Extra 40dp margin subtracted when sizing topSpacer above the keyboard.
     */
    private val offset = 40.dp2px
    /**
     * True while a send was attempted logged out; it keeps a keyboard hide from dismissing the
     * dialog and is consumed in onResume.
     */
    private var goLogin: Boolean = false

    /**
     * Receives keyboard height changes; a height of 0 or less is treated as the keyboard being
     * hidden.
     */
    private val inputChangeListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        onInputHeightChanged(height)
    }

    override fun style(): Int {
        return R.style.Theme_Barrage_Dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and above use the type-checked getParcelable overload; older versions use the
        // untyped one. inputData stays null without arguments.
        inputData = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getParcelable(BARRAGE_INPUT_DATA, BarrageInputData::class.java)
        } else {
            arguments?.getParcelable(BARRAGE_INPUT_DATA)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Outside touches do not cancel; closing normally goes through the keyboard-hide path in
        // onInputHeightChanged.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Registered on every view creation and removed again in onDestroyView.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), inputChangeListener)
        val binding =
            DialogHuaweiBarrageInputLayoutBinding.inflate(inflater, container, false).also {
                // A lifecycle owner is needed for LiveData expressions in the layout to update.
                it.lifecycleOwner = viewLifecycleOwner
                it.setVariable(BR.vm, viewModel)
            }
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = _binding ?: return
        init(binding)
        subscribe(viewModel)
        (dialog as BottomSheetDialog).behavior.setPeekHeight(ScreenUtils.getScreenHeight())
        (dialog as BottomSheetDialog).behavior.setHideable(false)
        showSoftInput()
    }

    private fun init(binding: DialogHuaweiBarrageInputLayoutBinding) {
        // The counter shows characters remaining, so it starts at MAX_LEN.
        binding.counterText.text = MAX_LEN.toString()
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Example: "hello" gives 20 remaining and enables send; three spaces give 22 but keep
            // send disabled because the text is blank; at 25 the counter turns black and a toast
            // appears.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val length = text.length
                val remain = MAX_LEN - length
                binding.counterText.text = remain.toString()
                binding.sendButton.isEnabled = length != 0 && text.isNotBlank()
                binding.counterText.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (length < MAX_LEN) R.color.color_535353 else R.color.black
                    )
                )
                changeInputDrawable(binding.inputField)
                if (length == MAX_LEN) {
                    showToast(getString(R.string.input_length_max_tip), null, Gravity.CENTER)
                }
            }
        })
        // setText fires afterTextChanged, so the counter and send button reflect the restored
        // draft; the cursor is placed at its end.
        inputData?.let {
            binding.inputField.setText(it.drafts)
            binding.inputField.setSelection(it.drafts.length)
        }
        binding.backgroundView.clickWithDebounce {
            lifecycleScope.launch {
                controller?.toggle()
                actions?.toggleStat()
            }
        }
        binding.sendButton.clickWithDebounce {
            val text = binding.inputField.text.toString().trim()
            // Nothing is sent when no input data was passed in.
            inputData?.let {
                // Set before hiding the keyboard, so that the resulting hide callback finds
                // goLogin true and onSoftInputHide does not dismiss the dialog.
                goLogin = !User.isLogin()
                if (goLogin) {
                    hideSoftInput()
                }
                viewModel.trySend(text, it)
                actions?.sendStat()
            }
        }
        // Tapping above the input hides the keyboard, which through the height listener dismisses
        // the dialog.
        binding.topSpacer.clickWithDebounce {
            hideSoftInput()
        }
    }

    private fun changeInputDrawable(etInput: EditText) {
        etInput.background = if (etInput.lineCount > 1) {
            BarrageInputHelper.multiLineBackground
        } else {
            BarrageInputHelper.singleLineBackground
        }
    }

    private fun subscribe(viewModel: BarrageInputViewModel) {
        viewModel.actionEvent
            .onEach {
                handleAction(it)
            }
            .launchIn(lifecycleScope)
        viewModel.limitEvent
            .onEach {
                showToast(it, null, Gravity.CENTER)
            }
            .launchIn(lifecycleScope)
        viewModel.sendResultAction.observe(viewLifecycleOwner) { result ->
            handleSendResult(result)
        }
    }

    private fun handleAction(action: String) {
        // Action strings other than these two are ignored.
        when (action) {
            "login_toast" -> {
                showToast(
                    AppContextHolder.get().getString(R.string.login_first_tip),
                    R.layout.toast_barrage_tip,
                    Gravity.TOP
                )
            }

            "show_soft_input_after_login" -> {
                // Waits until the fragment is resumed again, i.e. after returning from the login
                // screen.
                lifecycleScope.launchWhenResumed {
                    showSoftInput()
                }
            }
        }
    }

    private fun handleSendResult(result: BarrageResult) {
        lifecycleScope.launchWhenResumed {
            // Inserts at the input's playback offset, 0 when missing; if there is no controller or
            // insert returns null, the block stops and the text stays in the field.
            val item = controller?.insert(result.content, inputData?.offsetMilliSeconds ?: 0L)
            item?.let {
                viewModel.insertToCache(inputData?.theaterId, it)
            } ?: return@launchWhenResumed
            // Clearing the field before dismissal means onDismiss finds no draft to store.
            _binding?.inputField?.setText("")
            actions?.clearDrafts()
            CoroutineUtils.hideView(_binding?.inputContainer)
            handleTask(result)
            hideSoftInput()
        }
    }

    private fun handleTask(result: BarrageResult) {
        // The non-null assertion throws if the result carries no data.
        result.data!!
    }

    /**
     * Callbacks within 200 ms of the last accepted one are dropped: accepted at 1000, one at 1150
     * is skipped, one at 1250 is handled.
     */
    private fun onInputHeightChanged(height: Int) {
        val timeNow = System.currentTimeMillis()
        if (timeNow - distinctTs < 200) {
            return // skip callbacks arriving within 200 ms of the previous one
        } else {
            distinctTs = timeNow
        }
        val binding = _binding ?: return
        val topSpacer = binding.topSpacer
        val layoutParams = topSpacer.layoutParams
        // Keyboard hidden: collapse the spacer and dismiss through onSoftInputHide.
        if (height <= 0) {
            layoutParams.height = 0
            onSoftInputHide()
        } else {
            // vFake is the same view as topSpacer and hold the same params object, so this value
            // is replaced below; e.g. screen 2400, keyboard 900, 52dp=156, status bar 90, offset
            // 120 gives 1134.
            layoutParams.height = height
            val screenHeight = ScreenUtils.getScreenHeight()
            val shortHeight1 = 52.dp2px
            val vFake = binding.topSpacer
            val hold = vFake.layoutParams
            hold.height =
                screenHeight - height - shortHeight1 - context.getStatusBarHeight() - offset
            vFake.layoutParams = hold
        }
    }

    private fun onSoftInputHide() {
        // During a login detour the dialog stays open while the keyboard hides.
        if (goLogin)
            return
        dismissAllowingStateLoss()
    }

    private fun showSoftInput() {
        _binding?.inputField?.let { etInput ->
            etInput.postDelayed({
                KeyboardUtils.showSoftInput(etInput)
            }, 150)
        }
    }

    fun hideSoftInput() {
        _binding?.inputField?.let {
            it.clearFocus()
            KeyboardUtils.hideSoftInput(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed once: still logged out reopens the keyboard, logged in closes the
        // dialog.
        if (goLogin) {
            goLogin = false
            if (!User.isLogin()) {
                showSoftInput()
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStop() {
        hideSoftInput()
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Whatever text remains is handed back as a draft; empty text stores nothing.
        val drafts: String = _binding?.inputField?.text?.toString() ?: ""
        if (drafts.isNotEmpty()) {
            actions?.storeDrafts(drafts)
        }
        actions?.onDismiss()
    }

    override fun dismiss() {
        super.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the keyboard listener registered on the activity window in onCreateView; the
        // callbacks are nulled so later events reach nothing.
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        controller = null
        actions = null
        _binding = null
    }

    /**
     * Time of the last accepted keyboard callback; starting at 0 lets the first one through.
     */
    private var distinctTs = 0L

    companion object {
        /**
         * Character limit shown by the counter and checked for the limit toast.
         */
        private const val MAX_LEN = 25
        const val BARRAGE_INPUT_DATA = "barrage_input_data"
    }
}
