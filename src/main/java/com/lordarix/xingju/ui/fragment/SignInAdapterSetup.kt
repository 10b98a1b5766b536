/*
 * Binds each cell of the sign-in strip from a SignListInfoBean, setting its day label, icon and
 * text colour from its status. The cell whose sign_in_date equals the response's now_date also
 * drives the host fragment's sign-in button, hint views and reward text. The instance is passed to
 * BRV's setup as a function object: invoke registers the item type and onBind once, and the onBind
 * block then runs for every cell that is bound.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.lordarix.xingju.R
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.data.response.SignListInfoBean
import com.lordarix.xingju.databinding.LayoutWlfareSignInItemBinding
import app.vip.setDebouncedClickListener

/**
 * It keeps the whole response bean so every cell can compare against now_date, and it keeps the
 * fragment to reach its binding, view model and actionType.
 */
class SignInAdapterSetup(private val bean: SignListBean, private val fragment: WelfareWebFragment) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, rv: RecyclerView) {
        adapter.addType<SignListInfoBean>(R.layout.layout_wlfare_sign_in_item)
        adapter.onBind {
            val signInfo = this.getModel<SignListInfoBean>()
            val binding = getBinding<LayoutWlfareSignInItemBinding>()
            binding.refresh()
            binding.titleText.text = "${signInfo.day}天"
            // Only status 0 and status 1 set an icon and colour. Other values set neither.
            when (signInfo.status) {
                0 -> {
                    binding.iconImage.setBackgroundResource(R.mipmap.icon_day_right)
                    binding.titleText.setTextColor(Color.parseColor("#999999"))
                }

                1 ->{
                    binding.iconImage.setBackgroundResource(R.mipmap.icon_day_false)
                    binding.titleText.setTextColor(Color.parseColor("#D16A00"))
                }
            }
            // Only today's cell writes to the fragment's views, so the button, hints and reward
            // text always reflect today's status. Every other cell gets the alternate label
            // background.
            if (bean.now_date == signInfo.sign_in_date) {
                binding.titleText.setTextColor(Color.parseColor("#FD344B"))
                binding.titleText.text = "今天"
                binding.titleText.setBackgroundResource(R.drawable.icon_today_bg)
                //可签到绑定
                if (signInfo.status == 0) {
                    fragment.binding.btSignIn.setBackgroundResource(R.drawable.lquc_btn)
                    fragment.binding.signedHint.visibility = View.GONE
                    fragment.binding.signInHint.visibility = View.VISIBLE
                    fragment.binding.tvSignReward.visibility = View.VISIBLE
                    fragment.binding.signInUnit.visibility = View.VISIBLE
                } else {
                    //已签到
                    fragment.binding.btSignIn.setBackgroundResource(R.drawable.alqu_btn)
                    fragment.binding.signedHint.visibility = View.VISIBLE
                    fragment.binding.signInHint.visibility = View.GONE
                    fragment.binding.tvSignReward.visibility = View.GONE
                    fragment.binding.signInUnit.visibility = View.GONE
                }
                fragment.binding.tvSignReward.text = "+${signInfo.reward}"
                //手动签到
                fragment.binding.btSignIn.setDebouncedClickListener {
                    if (signInfo.status == 0) {
                        // Setting "signin" makes the fragment's reward observer reload the sign-in
                        // list instead of the task list.
                        fragment.actionType = "signin"
                        fragment.viewModel.getSignUp(1)

                    }
                }

            } else {
                binding.titleText.setBackgroundResource(R.drawable.icon_toda_bg)
            }

            // Day 7 hides the divider. Every other day shows it.
            when(signInfo.day){
               7->{binding.dividerView.visibility = View.GONE}
                 else ->{binding.dividerView.visibility = View.VISIBLE}
            }
        }
    }
}
