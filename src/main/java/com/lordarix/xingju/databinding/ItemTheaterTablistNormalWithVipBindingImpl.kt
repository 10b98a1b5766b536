/*
 * Binds one theater tab list item, with a cover image, a VIP icon and three text views, to a
 * TabListNormal3cWithTopItemVM. The secondary constructor maps the nine views of the inflated
 * layout into an array. The primary constructor hands them to the base binding, and init clears
 * their tags and marks everything dirty. setNormal3cWithTopItemVm stores the model, sets dirty bit
 * 1 and requests a rebind; executeBindings later takes and clears the dirty bits under the lock
 * and pushes the model values into the views. Bit 2 comes from invalidateAll and alone triggers
 * the fixed corner radius.
 */
package com.lordarix.xingju.databinding

import android.app.Activity
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.lordarix.xingju.theatertab.model.TabListNormal3cWithTopItemVM
import com.lordarix.xingju.ui.view.TagImageView
import bindingadapter.ImageBindingAdapter
import bindingadapter.ViewBindingAdapter2
import java.math.BigDecimal
import java.math.RoundingMode
import tagbinding.TagBindingAdapter

/**
 * Slots 0 to 5 of the mapped array are tagged layout views and slots 6 to 8 come from
 * sViewsWithIds; slot 0, the root ConstraintLayout, is not passed to the base class.
 */
class ItemTheaterTablistNormalWithVipBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : ItemTheaterTablistNormalWithVipBinding(component, view, os[1] as TagImageView
        , os[2] as AppCompatImageView
, os[7] as LinearLayout
, os[3] as TextView
, os[8] as TextView
, os[6] as RecyclerView
, os[4] as TextView
, os[5] as TextView
) {

    @JvmField
    var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, view: View) :
            this(
                component,
                view,
                ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds)
            )

    init {
        coverImage.setTag(null)
        vipIcon.setTag(null)
        val _oldval = os.get(0) as androidx.constraintlayout.widget.ConstraintLayout
        _oldval.setTag(null)
        titleText.setTag(null)
        numLabelText.setTag(null)
        descText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /** Marks all bindings dirty and requests a rebind. */
    override fun invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than or, so a pending bit 1 is dropped; the 0x3 mask in
            // executeBindings still matches bit 2, so the model is rebound anyway.
            mDirtyFlags =  2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            return mDirtyFlags != 0.toLong()
        }
    }

    override fun setVariable(variableId: Int, _vBinding: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            // 16 is the only id routed to the model setter; any other id returns false to report
            // that the variable was not set.
            16 -> {
                setNormal3cWithTopItemVm(_vBinding as TabListNormal3cWithTopItemVM?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setNormal3cWithTopItemVm(Normal3cWithTopItemVm: TabListNormal3cWithTopItemVM?) {
        this.mNormal3cWithTopItemVm = Normal3cWithTopItemVm
        synchronized(this) {
            // Or-ed in under the lock so that a pending bit 2 from invalidateAll survives until
            // executeBindings clears both bits.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    override fun executeBindings() {
        var _dirtyFlags = 0L
        // Reading and zeroing the flags in one locked step means a setter call that lands during
        // binding sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            _dirtyFlags = mDirtyFlags
            mDirtyFlags = 0.toLong()
        }
        var normal3cWithTopItemVmTitle: String? = null
        var normal3cWithTopItemVmWatchNum: String? = null
        var normal3cWithTopItemVmHotValue = 0
        var normal3cWithTopItemVmTagUrl: String? = null
        var normal3cWithTopItemVmHot: Int? = null
        var normal3cWithTopItemVmV2: String? = null
        var normal3cWithTopItemVm: TabListNormal3cWithTopItemVM? = mNormal3cWithTopItemVm
        var normal3cWithTopItemVmImgUrl: String? = null

        if ((_dirtyFlags and 0x3L) != 0L) {


                // With a null model every value stays null.
                if (normal3cWithTopItemVm != null) {
                    // read normal3cWithTopItemVm.title
                    normal3cWithTopItemVmTitle = normal3cWithTopItemVm.title
                    normal3cWithTopItemVmImgUrl = normal3cWithTopItemVm.imgUrl
                    normal3cWithTopItemVmWatchNum = normal3cWithTopItemVm.watchNum
                    normal3cWithTopItemVmTagUrl = normal3cWithTopItemVm.tagUrl
                    normal3cWithTopItemVmHot = normal3cWithTopItemVm.hot
                    normal3cWithTopItemVmV2 = normal3cWithTopItemVm.tag_url
                }


                // safeUnbox turns a null hot into 0, so the count text then reads 0 followed by
                // the suffix.
                normal3cWithTopItemVmHotValue = ViewDataBinding.safeUnbox(normal3cWithTopItemVmHot)
        }
        if ((_dirtyFlags and 0x2L) != 0L) {

            // Runs only after invalidateAll, not on each model change.
            ViewBindingAdapter2.setCornerRadius(this.coverImage, 8F)
        }

        // Each threshold picks a divisor: hot 9999 gives 9.9 with k, 12345 gives 1.2 with w, and
        // any value under 1000, negatives included, prints whole.
        if ((_dirtyFlags and 0x3L) != 0L) {

            // tagUrl feeds the cover's tag overlay, while tag_url, held in
            // normal3cWithTopItemVmV2, feeds the VIP icon below.
            TagBindingAdapter.setTagImage(this.coverImage, normal3cWithTopItemVmTagUrl, 18)
            ImageBindingAdapter.loadImage(this.coverImage, normal3cWithTopItemVmImgUrl,
                    null,
                    null, null, null)
            val vipIcon = this.vipIcon
            // When tag_url is null, nothing is loaded into the icon.
            if (normal3cWithTopItemVmV2 != null) {
                val skipMemoryCache: Boolean? = null
                // The tag icon is not loaded once the hosting activity is destroyed.
                if (vipIcon.context is Activity) {
                    val context = vipIcon.context
                    if (!(context as Activity).isDestroyed) {
                        val request = Glide.with(vipIcon.context).load(normal3cWithTopItemVmV2)
                        // skipMemoryCache is null, so cachedRequest is the plain request with
                        // Glide's default caching.
                        val cachedRequest = if (skipMemoryCache == true) (request.diskCacheStrategy(DiskCacheStrategy.NONE) as RequestBuilder<*>).skipMemoryCache(true) as RequestBuilder<*> else request
                        ImageBindingAdapter.resolvePlaceholder(vipIcon)
                        // The same drawable resource serves as the placeholder while loading and
                        // as the error image.
                        val placeholderRequest = cachedRequest.placeholder(2131099737) as RequestBuilder<*>
                        ImageBindingAdapter.resolvePlaceholder(vipIcon)
                        (placeholderRequest.error(2131099737) as RequestBuilder<*>).into(vipIcon)
                    }
                } else {
                    // A non-Activity context has no destroyed state to check, so the load runs
                    // directly.
                    val request = Glide.with(vipIcon.context).load(normal3cWithTopItemVmV2)
                    val cachedRequest = if (skipMemoryCache == true) (request.diskCacheStrategy(DiskCacheStrategy.NONE) as RequestBuilder<*>).skipMemoryCache(true) as RequestBuilder<*> else request
                    ImageBindingAdapter.resolvePlaceholder(vipIcon)
                    val placeholderRequest = cachedRequest.placeholder(2131099737) as RequestBuilder<*>
                    ImageBindingAdapter.resolvePlaceholder(vipIcon)
                    (placeholderRequest.error(2131099737) as RequestBuilder<*>).into(vipIcon)
                }
            }
            // Hot count shortened to thousands (k), ten thousands (w) or hundred millions, rounded down to one decimal.
            this.titleText.setText(
                if (normal3cWithTopItemVmHotValue < 1000) normal3cWithTopItemVmHotValue.toString() + "\u70ed\u5ea6"
                else if (normal3cWithTopItemVmHotValue < 10000) BigDecimal(normal3cWithTopItemVmHotValue).divide(BigDecimal(1000), 1, RoundingMode.DOWN).toString() + "k\u70ed\u5ea6"
                else if (normal3cWithTopItemVmHotValue < 100000000) BigDecimal(normal3cWithTopItemVmHotValue).divide(BigDecimal(10000), 1, RoundingMode.DOWN).toString() + "w\u70ed\u5ea6"
                else BigDecimal(normal3cWithTopItemVmHotValue).divide(BigDecimal(100000000), 1, RoundingMode.DOWN).toString() + "\u4ebf\u70ed\u5ea6"
            )
            // The hot count went to titleText above, while the model title goes to numLabelText
            // and watchNum goes to descText.
            TextViewBindingAdapter.setText(this.numLabelText, normal3cWithTopItemVmTitle)
            TextViewBindingAdapter.setText(this.descText, normal3cWithTopItemVmWatchNum)
        }
    }

    /**
     * Always false, so no change reported by a tracked field ever marks this binding dirty.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Maps view resource ids to array slots 6, 7 and 8, which become the RecyclerView,
            // LinearLayout and TextView passed to the base constructor.
            sViewsWithIds.put(2131363715, 6)
            sViewsWithIds.put(2131362735, 7)
            sViewsWithIds.put(2131363511, 8)
        }
    }
}
