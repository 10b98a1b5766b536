/*
 * Binds each SignInTaskVM row of the sign-in dialog list to the item_dialog_sign_in_task_normal
 * layout, choosing left icon, right background shape, text colours, label and opacity from the
 * item's state, finished and adShown values. The view binding is created in whichever of onCreate
 * or onBind runs first for a holder, then cached in viewBinding and reused. onBind resets the
 * row's alpha before branching, and any state or flag combination that matches no branch leaves
 * the views as the holder's previous bind left them.
 */
package com.lordarix.xingju.ui.dialog.signIn.newuser.adapter

import android.graphics.Color
import android.view.View
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.vm.SignInTaskState
import com.lordarix.xingju.databinding.ItemDialogSignInTaskNormalBinding
import app.vip.setDebouncedClickListener
import app.viewmodel.SignInTaskVM

class SignInDailogAdapter: BindingAdapter() {
    init {
        addType<SignInTaskVM>(R.layout.item_dialog_sign_in_task_normal)
        onCreate {
            // Reflection calls the generated static bind(View) on the item view; storing the
            // result in viewBinding means onBind later takes the cached branch instead of binding
            // again.
            val binding = when (val localBinding = viewBinding) {
                null -> (ItemDialogSignInTaskNormalBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, itemView) as ItemDialogSignInTaskNormalBinding).also {
                    viewBinding = it
                }

                else -> localBinding as ItemDialogSignInTaskNormalBinding
            }
            // Attached once per holder in onCreate; getModel runs at click time, so it reads
            // whichever item the holder is bound to then.
            binding.root.setDebouncedClickListener {
                val item = getModel<SignInTaskVM>()
            }
        }
        onBind {
            val binding = when (val localBinding = viewBinding) {
                null -> (ItemDialogSignInTaskNormalBinding::class.java.getMethod("bind", View::class.java)
                    .invoke(null, itemView) as ItemDialogSignInTaskNormalBinding).also {
                    viewBinding = it
                }

                else -> localBinding as ItemDialogSignInTaskNormalBinding
            }
            val item = getModel<SignInTaskVM>()
            // Recycled holders can still carry the 0.6 alpha set by the signed-in branches below,
            // so every bind starts from fully opaque.
            binding.rootLayout.alpha = 1.0f

            when(item.state) {
                SignInTaskState.Not_CheckIN -> {
                    // adShown picks the coloured icon, otherwise its gray variant; the same choice
                    // is repeated in the other two branches with different icons.
                    if (item.adShown) {
                        binding.leftIcon.setImageResource(R.mipmap.game_icon)
                    } else {
                        binding.leftIcon.setImageResource(R.mipmap.game_icon_gray)
                    }
                    // In this state a finished task gets the red background, red texts and the
                    // claim-today label; otherwise brown and gray styling.
                    if (item.finished) {
                        binding.rightIcon.setBackgroundResource(R.drawable.shape_dialog_sign_in_task_red_bg)
                        binding.titleText.text = item.taskId.toString()
                        binding.titleText.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.rewardText.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.rewardText.text = "今日可领"
                    } else {
                        binding.rightIcon.setBackgroundResource(R.drawable.shape_dialog_sign_in_task_brown_bg)
                        binding.titleText.text = item.taskId.toString()
                        binding.titleText.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.rewardText.setTextColor(Color.parseColor("#FF999999"))
                        // Prefixes buttonText with '第', so a buttonText of 3 shows 第3.
                        binding.rewardText.text = java.lang.StringBuilder().append('第').append(item.buttonText).toString()
                    }
                }
                // Both double states share one look and are styled only when finished; an
                // unfinished item keeps whatever the recycled views already show.
                SignInTaskState.Not_WatchAd_Double,SignInTaskState.WatchAd_Double -> {
                    if (item.finished) {
                        if (item.adShown) {
                            binding.leftIcon.setImageResource(R.mipmap.ch_icon)
                        } else {
                            binding.leftIcon.setImageResource(R.mipmap.ch_icon_gray)
                        }
                        binding.rightIcon.setBackgroundResource(R.drawable.shape_dialog_sign_in_task_red_bg)
                        binding.titleText.text = item.taskId.toString()
                        binding.titleText.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.rewardText.setTextColor(Color.parseColor("#FFFF0055"))
                        binding.rewardText.text = "已签到"
                        binding.rootLayout.alpha = 0.6f
                    }
                }
                // Styled only when not finished, with brown and gray colours but the same
                // signed-in label and 0.6 dimming as the finished double states.
                SignInTaskState.CheckIN_At_Before -> {
                    if (!item.finished) {
                        if (item.adShown) {
                            binding.leftIcon.setImageResource(R.mipmap.ch_icon)
                        } else {
                            binding.leftIcon.setImageResource(R.mipmap.ch_icon_gray)
                        }
                        binding.rightIcon.setBackgroundResource(R.drawable.shape_dialog_sign_in_task_brown_bg)
                        binding.titleText.text = item.taskId.toString()
                        binding.titleText.setTextColor(Color.parseColor("#FF9A2A17"))
                        binding.rewardText.setTextColor(Color.parseColor("#FF999999"))
                        binding.rewardText.text = "已签到"
                        binding.rootLayout.alpha = 0.6f
                    }
                }
                else -> {}
            }
        }
    }
}
