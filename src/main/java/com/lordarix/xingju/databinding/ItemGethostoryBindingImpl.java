/*
 * Binds one history row to a KbListBean, showing its episode name, its task name and its
 * created_at time formatted as a local date and minute, and rounds the background corners. The
 * flags hold two bits: 0x1 when a bean is set and 0x2 for a full refresh. executeBindings
 * snapshots the flags, reads the three bean fields when either bit is set and writes the texts. No
 * observable fields are registered, so a rebind comes only from setKbListBean or invalidateAll.
 */
package com.lordarix.xingju.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kotlin.Unit;

import com.lordarix.xingju.data.response.member.KbListBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import bindingadapter.ViewBindingAdapter2;

public class ItemGethostoryBindingImpl extends ItemGethostoryBinding {

    /**
     * Maps view ids to fixed slots 4 to 9 of the ten-slot bindings array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bit 0x1 is the bean variable and 0x2 is a full refresh; -1 marks everything dirty until the
     * constructor's invalidateAll sets 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView episodeView;

    static {
        VIEW_ID_MAP.put(2131363586, 4);
        VIEW_ID_MAP.put(2131363832, 5);
        VIEW_ID_MAP.put(2131362092, 6);
        VIEW_ID_MAP.put(2131363833, 7);
        VIEW_ID_MAP.put(2131363595, 8);
        VIEW_ID_MAP.put(2131363608, 9);
    }

    public ItemGethostoryBindingImpl(@Nullable DataBindingComponent component,
                                     @NonNull View view) {
        this(component, view,
            ViewDataBinding.mapBindings(component, view, 10, null, VIEW_ID_MAP));
    }

    private ItemGethostoryBindingImpl(DataBindingComponent component,
                                      View view,
                                      Object[] bindings) {
        super(component, view,
            (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
        );
        this.background.setTag(null);
        this.episodeView = (TextView) bindings[2];
        this.episodeView.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Bit 0x1 alone is enough: beanChanged in executeBindings tests 0x3, so either a new bean or a
     * full refresh rewrites all three texts.
     */
    @Override
    public final void setKbListBean(@Nullable KbListBean KbListBean) {
        this.mKbListBean = KbListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (16 == variableId) {
            setKbListBean((KbListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Nothing is registered for observation, so this method never asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        KbListBean kbListBean = mKbListBean;
        Unit shown = null;
        // beanChanged is non-zero when either bit is set; a null bean with a set bit writes null
        // episode and task texts.
        long beanChanged = 0x3L & dirtyFlags;
        long kbListBeanGetCreatedAt;
        String kbListBeanGetEpisodeName;
        String kbListBeanGetTaskName;
        if (beanChanged != 0L && kbListBean != null) {
            kbListBeanGetCreatedAt = kbListBean.getCreated_at();
            kbListBeanGetEpisodeName = kbListBean.getEpisode_name();
            kbListBeanGetTaskName = kbListBean.getTask_name();
        } else {
            kbListBeanGetCreatedAt = 0L;
            kbListBeanGetTaskName = null;
            kbListBeanGetEpisodeName = null;
        }
        if ((dirtyFlags & 0x2L) != 0L) {
            // The 12f corner radius is constant, so it is applied only on a full refresh.
            ViewBindingAdapter2.setCornerRadius(this.background, 12.0f);
        }
        if (beanChanged != 0L) {
            TextViewBindingAdapter.setText(this.episodeView, kbListBeanGetEpisodeName);
            TextViewBindingAdapter.setText(this.titleView, kbListBeanGetTaskName);
            TextView timeText = this.timeView;
            Number createdAt = kbListBeanGetCreatedAt;
            // Throws NullPointerException if timeView is null.
            Intrinsics.checkNotNullParameter(timeText, "view");
            if (createdAt != null) {
                long seconds = createdAt.longValue();
                // created_at is in seconds
                Date date = new Date(seconds * 1000);
                // Multiplying by 1000 gives the milliseconds Date expects; for example, 90 s
                // becomes 90000 ms. The pattern prints year-month-day and 24-hour hours and
                // minutes, using the device's default locale.
                timeText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date));
                shown = Unit.INSTANCE;
            }
            if (shown == null) {
                timeText.setText("");
            }
        }
    }
}
