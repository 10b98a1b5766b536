/*
 * A ConstraintLayout that covers a content view with loading, empty, error or no-network screens
 * and shows one state at a time. Each show method records the status and inflates its overlay the
 * first time it runs, adding it full-size. It then fills the overlay from mStatusConfig, where -1
 * in a resource field means the built-in default, and calls updateVisibility. updateVisibility
 * hides every overlay except the one for the given state and hides the config's content view
 * unless the state is SUCCESS. Retry buttons forward clicks to mRetryListener.
 */
package com.lordarix.xingju.ui.view.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lib.base_module.R
import util.Logger2
import statusconfig.StatusConfig
import statusconfig.StatusRetryListener

open class StatusView: ConstraintLayout {
    companion object {
        /**
         * 初始值
         */
        const val INITIAL_VALUE = 0
    }

    /**
     * Each overlay stays null until its show method first runs, and is then kept and reused, so
     * later calls only refresh its content.
     */
    private var loadingView: View? = null
    private var errorView: View? = null
    private var emptyView: View? = null
    private var noNetworkView: View? = null
    /**
     * Read when a retry button is clicked, not when the overlay is built, so it can be set or
     * replaced at any time; while it is null, clicks do nothing.
     */
    var mRetryListener: StatusRetryListener? = null
    /**
     * Its resource fields use -1 for the built-in default; its contentView is the view that is
     * visible only in SUCCESS.
     */
    val mStatusConfig: StatusConfig = StatusConfig()
    /**
     * Written by each show method; showLoading and showEmpty pass it to updateVisibility, while
     * the other show methods pass their constant directly.
     */
    private var status = IStatusView.STATUS.SUCCESS

    constructor(context: Context) : this(context, null)
    constructor(context: Context,attributeSet: AttributeSet?): super(context, attributeSet)

    /**
     * MATCH_CONSTRAINT width and height, with all four edges tied to the parent, make each overlay
     * fill the whole StatusView.
     */
    private fun getViewParams(): ConstraintLayout.LayoutParams{
        val viewParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT /*width*/,
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT /*height*/
        )
        viewParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        viewParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        viewParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        viewParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        return viewParams
    }


    /**
     * Inflates with no root, so the layout's own root params are dropped and the caller supplies
     * them through addView.
     */
    fun inflateView(layoutId:Int): View{
        val itemView = LayoutInflater.from(context).inflate(layoutId,null)
        // A clickable overlay consumes touches so they do not reach the content beneath it.
        itemView.isClickable = true
        return itemView
    }

    fun showLoading(){
        status = IStatusView.STATUS.LOADING
        if(null==loadingView){
            // -1 selects R.layout.layout_loading; the layout is chosen only at first inflation, so
            // later changes to loadingLayoutRes do not swap the view.
            val layoutId = mStatusConfig.loadingLayoutRes.let {
                if(it==-1) R.layout.layout_loading else it
            }
            loadingView = inflateView(layoutId)
            this.addView(loadingView,getViewParams())
        }
        // 该布局不使用自定义加载图标
        if (R.layout.status_layout_loading_lottie != (if (mStatusConfig.loadingLayoutRes == -1) {
                R.layout.layout_loading
            } else mStatusConfig.loadingLayoutRes
                    )
        ) {
            val dynamicIcon: ImageView = loadingView?.findViewById<ImageView>(R.id.ivDynamicIcon) ?: return
            if (mStatusConfig.loadingImageRes > 0) {
                dynamicIcon.setImageResource(mStatusConfig.loadingImageRes)
            }
        }
        // Applied only when set; a null colour keeps the layout's own background.
        if (mStatusConfig.backgroundColor != null) {
            loadingView?.setBackgroundColor(mStatusConfig.backgroundColor!!)
        }
        updateVisibility(status)

    }


    /**
     * The content view becomes INVISIBLE rather than GONE, so it keeps its size and position while
     * an overlay covers it; overlays that were never inflated are skipped by the safe calls.
     */
    fun updateVisibility(status: IStatusView.STATUS){
        emptyView?.visibility = if (status === IStatusView.STATUS.EMPTY) View.VISIBLE else View.GONE
        noNetworkView?.visibility = if (status === IStatusView.STATUS.NONETWORK) View.VISIBLE else View.GONE
        errorView?.visibility = if (status === IStatusView.STATUS.ERROR) View.VISIBLE else View.GONE
        loadingView?.visibility = if (status === IStatusView.STATUS.LOADING) View.VISIBLE else View.GONE
        mStatusConfig.contentView?.visibility = if (status === IStatusView.STATUS.SUCCESS) View.VISIBLE else View.INVISIBLE

        // On SUCCESS the loading icon's image is cleared; if loading was never shown, this is
        // logged and the method returns after the visibilities above are already set.
        if (status === IStatusView.STATUS.SUCCESS) {
            val view: View = loadingView?: run{
                Logger2.log("target viewGroup is null", null)
                return
            }
            when(status) {
                IStatusView.STATUS.SUCCESS -> {
                    val dynamicIcon: ImageView? = view.findViewById(R.id.ivDynamicIcon)
                    // 清除加载图标的图片
                    dynamicIcon?.setImageBitmap(null)
                }
                else -> {}
            }
        }
    }

    /**
     * A msg that is null or blank falls back to helper_loading_empty_tip. The layout must contain
     * ivSystemIcon, tvTip and tvRetry, or the !! lookups throw.
     */
    fun showEmpty(msg: String?){
        this.status = IStatusView.STATUS.EMPTY
        if (emptyView == null) {
            emptyView = inflateView(R.layout.layout_empty)
            addView(emptyView, getViewParams())
        }
        if (emptyView != null) {
            if (mStatusConfig.backgroundColor != null) {
                emptyView?.setBackgroundColor(mStatusConfig.backgroundColor!!)
            }
            val emptyImage: AppCompatImageView = emptyView?.findViewById<AppCompatImageView>(R.id.ivSystemIcon)!!
            // -1 selects svg_right_arrow as the empty-screen icon.
            emptyImage.setImageResource(
                if (mStatusConfig.emptyImageRes == -1) R.drawable.svg_right_arrow else mStatusConfig.emptyImageRes
            )
            val emptyText: AppCompatTextView = emptyView?.findViewById<AppCompatTextView>(R.id.tvTip)!!
            if (msg.isNullOrBlank()) {
                emptyText.setText(R.string.helper_loading_empty_tip)
            } else emptyText.text = msg
            val retryEmpty: AppCompatTextView = emptyView?.findViewById<AppCompatTextView>(R.id.tvRetry)!!
            retryEmpty.setText(
                    if (mStatusConfig.emptyButtonTextRes == -1) R.string.helper_loading_click_refresh else mStatusConfig.emptyButtonTextRes
            )
            retryEmpty.setTextColor(mStatusConfig.buttonTextColor)
            retryEmpty.setBackgroundResource(mStatusConfig.buttonBackgroundRes)
            // -1 means VISIBLE; any other value is used as the visibility constant itself.
            retryEmpty.visibility =
                if (mStatusConfig.buttonVisibility == -1) View.VISIBLE else mStatusConfig.buttonVisibility
            // Clicks call onRetryFromEmpty.
            retryEmpty.setOnClickListener {
                if (mRetryListener != null) {
                    mRetryListener!!.onRetryFromEmpty()
                }
            }
        }
        updateVisibility(status)
    }


    /**
     * Inflates nothing; it only hides the existing overlays and shows the content view.
     */
    fun showSuccess(){
        status = IStatusView.STATUS.SUCCESS
        updateVisibility(IStatusView.STATUS.SUCCESS)
    }

    /**
     * Uses the same layout_empty layout as the empty and error screens, but as a separate
     * instance, and takes no message: its text comes only from noNetworkTextRes or
     * helper_loading_net_error.
     */
    fun showNoNetwork(){
        status = IStatusView.STATUS.NONETWORK
        if (noNetworkView == null) {
            noNetworkView = inflateView(R.layout.layout_empty)
            addView(noNetworkView, getViewParams())
        }
        if (mStatusConfig.backgroundColor != null) {
            noNetworkView?.setBackgroundColor(mStatusConfig.backgroundColor!!)
        }
        // Looks up the ids inside noNetworkView, so the other overlays are left untouched.
        val errorImage: AppCompatImageView = noNetworkView?.findViewById<AppCompatImageView>(R.id.ivSystemIcon)!!
        errorImage.setImageResource(
            if (mStatusConfig.noNetworkImageRes == -1) R.drawable.svg_close else mStatusConfig.noNetworkImageRes
        )
        val errorText: AppCompatTextView = noNetworkView?.findViewById<AppCompatTextView>(R.id.tvTip)!!
        errorText.setText(
            if (mStatusConfig.noNetworkTextRes == -1) R.string.helper_loading_net_error else mStatusConfig.noNetworkTextRes
        )
        val retryNetError: AppCompatTextView = noNetworkView?.findViewById<AppCompatTextView>(R.id.tvRetry)!!

        retryNetError.setText(
            if (mStatusConfig.noNetworkButtonTextRes == -1) R.string.helper_loading_click_refresh else mStatusConfig.noNetworkButtonTextRes
        )
        // The text colour is fixed to the app's white color resource rather than taken from
        // mStatusConfig, and the button's background and visibility stay as the layout defines
        // them.
        retryNetError.setTextColor(resources.getColor(com.lordarix.xingju.R.color.white))
        // Clicks call onRetry rather than a screen-specific callback.
        retryNetError.setOnClickListener {
            if (mRetryListener != null) {
                mRetryListener!!.onRetry()
            }
        }
        updateVisibility(IStatusView.STATUS.NONETWORK)
    }

    /**
     * msg is non-null; a blank one such as "  " shows errorTextRes, or helper_loading_error_tip
     * when that is -1.
     */
    fun showError(msg: String){
        this.status=IStatusView.STATUS.ERROR;
        if(errorView==null){
            errorView = inflateView(R.layout.layout_empty)
            addView(errorView, getViewParams())
        }
        if(errorView!=null){
            if(mStatusConfig.backgroundColor!=null){
                errorView?.setBackgroundColor(mStatusConfig.backgroundColor!!)
            }
            val errorImage: AppCompatImageView = errorView?.findViewById<AppCompatImageView>(R.id.ivSystemIcon)!!
            errorImage.setImageResource(
                if ((mStatusConfig.errorImageRes == -1))
                    R.drawable.svg_close
                else mStatusConfig.errorImageRes
            )

            val errorText: AppCompatTextView = errorView?.findViewById<AppCompatTextView>(R.id.tvTip)!!
            if (msg.isBlank()) {
                errorText.setText(
                    if (mStatusConfig.errorTextRes == -1) R.string.helper_loading_error_tip else mStatusConfig.errorTextRes
                )
            } else {
                errorText.text = msg
            }

            val retryView: AppCompatTextView = errorView?.findViewById<AppCompatTextView>(R.id.tvRetry)!!
            retryView.setText(
                if (mStatusConfig.errorButtonTextRes == -1) R.string.helper_loading_click_refresh else mStatusConfig.errorButtonTextRes
            )
            // The error button has its own colour and background fields, separate from the
            // buttonTextColor and buttonBackgroundRes used by the empty screen.
            retryView.setTextColor(mStatusConfig.errorButtonTextColor)
            retryView.setBackgroundResource(mStatusConfig.errorButtonBackgroundRes)
            // Clicks call onRetryFromError.
            retryView.setOnClickListener {
                if (mRetryListener != null) {
                    mRetryListener!!.onRetryFromError()
                }
            }
        }

        // Passes the constant rather than the status field; both hold ERROR at this point.
        updateVisibility(IStatusView.STATUS.ERROR)
    }
}
