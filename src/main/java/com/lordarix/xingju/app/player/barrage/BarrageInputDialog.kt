/*
 * A bottom-sheet dialog lets the user type a barrage comment of up to 25 characters and send it
 * through BarrageInputViewModel. It reads its input data from a Parcelable argument in onCreate. A
 * text watcher keeps the remaining-count label, the send button and the input background up to
 * date. The send button passes the trimmed text to the view model, and results come back through
 * its flows and its LiveData. A successful send inserts the barrage through the controller, caches
 * it, clears the drafts and dismisses the dialog. A soft-keyboard listener resizes a spacer view
 * and closes the dialog when the keyboard hides, except while a login redirect is pending.
 */
package com.lordarix.xingju.app.player.barrage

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
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dialog.AppContextHolder
import com.lib.common.util.Toaster
import com.blankj.utilcode.util.KeyboardUtils
import com.lib.base_module.User
import com.lib.base_module.arch.viewModelFactory
import com.lib.common.ext.showToast
import com.lib.base_module.BR
import com.lordarix.xingju.R
import com.lordarix.xingju.app.player.barrage.compat.IBarrageInputProperty
import com.lordarix.xingju.app.player.barrage.data.BarrageInputData
import com.lordarix.xingju.app.player.barrage.data.BarrageResult
import com.lordarix.xingju.app.player.barrage.model.BarrageInputViewModel
import com.lordarix.xingju.databinding.DialogBarrageInputLayoutBinding
import com.lordarix.xingju.ui.dialog.base.BaseBottomSheetDialogFragment
import app.vip.setDebouncedClickListener
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class BarrageInputDialog : BaseBottomSheetDialogFragment(),IBarrageInputProperty {

    companion object {
        const val BARRAGE_INPUT_DATA = "barrage_input_data"
        private const val MAX_LEN = 25
    }

    private var _binding: DialogBarrageInputLayoutBinding? = null

    override var controller: BarragePlayController? = null

    override var actions: Callback? = null

    override var taskActions: TaskCallback? = null

    var inputData: BarrageInputData? = null
        private set

    /**
     * Set on each send to whether the user is logged out; while true, a keyboard hide does not
     * dismiss the dialog, and onResume clears it.
     */
    var goLogin = false
        private set

    private val viewModel by viewModels<BarrageInputViewModel> {
        viewModelFactory()
    }

    /**
     * Time of the last keyboard callback that was acted on; a callback within 200 ms of it is
     * dropped, so one that comes 150 ms later changes nothing.
     */
    private var distinctTs: Long = 0L

    private val inputChangeListener = KeyboardUtils.OnSoftInputChangedListener { height ->
        val time = System.currentTimeMillis()
        // Ignore callbacks arriving within 200 ms of the previous one
        if (time - distinctTs < 200L) {
            return@OnSoftInputChangedListener
        }
        distinctTs = time
        _binding?.let { binding ->
            binding.bottomView.layoutParams = binding.bottomView.layoutParams.apply {
                // A height of zero or less means the keyboard closed, so the spacer collapses and
                // onSoftInputHide may dismiss; otherwise the spacer takes the keyboard height so
                // the input sits above it.
                if (height <= 0) {
                    this.height = 0
                    onSoftInputHide()
                } else {
                    this.height = height
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The typed getParcelable overload exists only from API 33, so older versions use the
        // untyped one; with no argument inputData stays null and the send button returns without
        // sending.
        inputData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    BARRAGE_INPUT_DATA,
                    BarrageInputData::class.java
                )
            } else {
                arguments?.getParcelable(BARRAGE_INPUT_DATA)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Registered against the activity here and removed in onDestroyView through the activity
        // window, so each created view registers once.
        KeyboardUtils.registerSoftInputChangedListener(requireActivity(), inputChangeListener)
        _binding = DialogBarrageInputLayoutBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setVariable(BR.viewModel, viewModel)
        }
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (_binding == null) {
            return
        }
        init(_binding!!)
        subscribe(viewModel)
        showSoftInput()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        KeyboardUtils.unregisterSoftInputChangedListener(requireActivity().window)
        controller = null
        actions = null
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Unsent text goes to storeDrafts on every dismiss, and it can come back later as
        // inputData.drafts to refill the field.
        val text = _binding?.inputEditText?.text?.toString() ?: ""
        if (text.isNotEmpty()) {
            actions?.storeDrafts(text)
        }
        actions?.onDismiss();
    }

    override fun onResume() {
        super.onResume()
        // Only runs once after a send that flagged a login; if the user comes back still logged
        // out, the keyboard is shown again.
        if (goLogin) {
            goLogin = false
            if (!User.isLogin()) {
                showSoftInput()
            }
        }
    }

    override fun onStop() {
        hideSoftInput()
        super.onStop()
    }

    override fun style(): Int = R.style.BottomSheetDialogTheme

    private fun init(binding: DialogBarrageInputLayoutBinding) {
        // The counter shows the characters left: 10 typed shows 15, and 25 typed shows 0.
        binding.countView.text = "" + MAX_LEN
        binding.inputEditText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString() ?: ""
                val count = text.length
                binding.countView.text = "" + (MAX_LEN - count)
                // Text made only of whitespace keeps send disabled, because sending uses the
                // trimmed text.
                val sendEnabled = (count != 0 && text.isNotBlank())
                binding.sendButton.isEnabled = sendEnabled
                // The counter switches to the second color once the length reaches MAX_LEN.
                binding.countView.setTextColor(ContextCompat.getColor(requireContext(), if (count < MAX_LEN) R.color.color_FFC7D1 else R.color.color_FF6E7E))
                changeInputDrawable(binding.inputEditText)
                // The toast fires only when the length equals MAX_LEN exactly, not on each edit
                // after that.
                if (count == MAX_LEN) {
                    showToast(getString(R.string.str_barrage_over_input_hint), null, Gravity.CENTER)
                }
            }
        })
        val data = inputData
        if (data != null) {
            // setText runs the watcher above, so the counter and send state match the restored
            // draft, and the cursor is then moved to its end.
            binding.inputEditText.setText(data.drafts)
            binding.inputEditText.setSelection(data.drafts.length)
        }
        binding.backgroundView.setDebouncedClickListener {
            lifecycleScope.launch {
                controller?.toggle()
                actions?.toggleStat()
            }
        }
        binding.sendButton.setDebouncedClickListener {
            val text = binding.inputEditText.text.toString().trim()
            val data = inputData
            if (data == null) {
                return@setDebouncedClickListener
            }
            // goLogin is recorded before the keyboard is hidden, so the hide callback sees it and
            // keeps the dialog open for the login flow.
            goLogin = !User.isLogin()
            if (goLogin) {
                hideSoftInput()
            }
            viewModel.trySend(text, data)
            actions?.sendStat()
        }
    }

    private fun subscribe(viewModel: BarrageInputViewModel) {
        viewModel.actionEvent.onEach { action ->
            handleAction(action)
        }.launchIn(lifecycleScope)

        viewModel.limitEvent.onEach {
            showToast(it, null, Gravity.CENTER)
        }.launchIn(lifecycleScope)

        viewModel.sendResultAction.observe(viewLifecycleOwner) { result ->
            lifecycleScope.launchWhenResumed {
                // If insert returns null, nothing below runs and the dialog stays open; a missing
                // offset defaults to 0 ms.
                controller?.insert(result.content, inputData?.offsetMilliSeconds ?: 0L)?.let { barrage ->
                    viewModel.insertToCache(inputData?.theaterId,barrage)
                    _binding?.inputEditText?.setText("")
                    actions?.clearDrafts()
                    handleTask(result)
                    // The text is cleared first so the onDismiss that follows finds it empty and
                    // stores no draft.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Only the two known action strings do anything; any other value is ignored.
     */
    private fun handleAction(action: String) {
        when (action) {
            "login_toast" -> {
                Toaster.show(AppContextHolder.get().getString(R.string.str_pls_login_first), false, R.mipmap.ic_toast_warn, Gravity.TOP)
            }

            "show_soft_input_after_login" -> {
                lifecycleScope.launchWhenResumed {
                    showSoftInput()
                }
            }
        }
    }

    private fun showSoftInput() {
        _binding?.inputEditText?.apply {
            // The keyboard request is posted with a 150 ms delay instead of being made at once.
            postDelayed({ KeyboardUtils.showSoftInput(this) }, 150L)
        }
    }

    private fun hideSoftInput() {
        _binding?.inputEditText?.apply {
            this.clearFocus()
            KeyboardUtils.hideSoftInput(this)
        }
    }

    private fun changeInputDrawable(editText: EditText) {
        // Re-evaluated on every text change, so the background follows the field as it grows past
        // one line or shrinks back.
        editText.background =
            if (editText.lineCount > 1) BarrageInputHelper.multiLineBackground else BarrageInputHelper.singleLineBackground
    }

    private fun handleTask(result: BarrageResult) {
        result.data
    }


    /**
     * Closing the keyboard closes the dialog unless a login redirect is pending.
     */
    private fun onSoftInputHide() {
        if (goLogin) {
            return
        }
        dismissAllowingStateLoss()
    }

    /**
     * Host-side hooks: storeDrafts gets the untrimmed text on dismiss, clearDrafts runs after a
     * successful insert, and the stat methods run on send and on a background tap.
     */
    interface Callback{
        fun sendStat()
        fun onDismiss()

        fun toggleStat()

        fun storeDrafts(text:String)

        fun clearDrafts()
    }

    interface TaskCallback{
        fun onComplete(from:String,global:String)
        fun onNode(from: String, global: String)
    }
}
