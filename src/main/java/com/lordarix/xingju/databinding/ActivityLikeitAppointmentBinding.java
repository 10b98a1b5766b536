/*
 * Declares the typed views of the appointment screen, a tab indicator, a page pager and an image,
 * and the static ways to obtain its binding. Callers either inflate the layout through
 * inflateInternal or wrap an existing view with bind; in each case the layout resource id selects
 * the concrete binding that fills these fields.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLikeitAppointmentBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final AppCompatImageView imageView;

    public ActivityLikeitAppointmentBinding(Object _bindingComponent, View _root, MagicIndicator magicIndicator,
                                            ViewPager2 viewPager, AppCompatImageView imageView) {
        // Zero observable fields are registered for this binding.
        super(_bindingComponent, _root, 0);
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
        this.imageView = imageView;
    }

    @NonNull
    public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The result is cast to this type; the parent is used for layout params and is attached
        // only when attachToParent is true.
        return (ActivityLikeitAppointmentBinding) inflateInternal(inflater, 2131558444, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLikeitAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching.
        return (ActivityLikeitAppointmentBinding) inflateInternal(inflater, 2131558444, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLikeitAppointmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout rather than inflating a new one.
        return (ActivityLikeitAppointmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558444);
    }
}
