package com.lordarix.xingju.mine.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.lordarix.xingju.databinding.DialogChooseImgPickTypeBinding
import com.lordarix.xingju.ui.dialog.base.BaseDialogFragment

/**
 * Bottom sheet asking where a picture comes from: the camera, the album, or cancel
 * (EditProfileActivity's avatar, ChoosePicHelper's WebView file chooser). Each choice closes it
 * first; closing it any other way counts as cancel.
 */
class ChooseImgPickTypeDialog : BaseDialogFragment() {

    /**
     * The callers name the two choices differently (takePhoto/pickAlbum and
     * onTakePhoto/onPickAlbum); the first names hand on to the second, so either may be overridden.
     */
    interface PickTypeListener {
        fun takePhoto() = onTakePhoto()
        fun pickAlbum() = onPickAlbum()
        fun onTakePhoto() {}
        fun onPickAlbum() {}
        fun onCancel()
    }

    var listener: PickTypeListener? = null
    private var picked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChooseImgPickTypeBinding.inflate(inflater, container, false)
        binding.cameraOption.setOnClickListener {
            picked = true
            dismissAllowingStateLoss()
            listener?.takePhoto()
        }
        binding.albumOption.setOnClickListener {
            picked = true
            dismissAllowingStateLoss()
            listener?.pickAlbum()
        }
        binding.cancelOption.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!picked) listener?.onCancel()
    }
}
