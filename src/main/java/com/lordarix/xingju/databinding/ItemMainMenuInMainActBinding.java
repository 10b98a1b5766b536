/*
 * Abstract binding for a main-menu item layout, holding the bound MenuDataVM in mMenuItem. The
 * static inflate and bind helpers all use the same layout resource and the default
 * DataBindingComponent, so callers get a binding without naming either one.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lordarix.xingju.ui.view.MainMenu;

public abstract class ItemMainMenuInMainActBinding extends ViewDataBinding {

    @Bindable
    public MainMenu.MenuDataVM mMenuItem;

    public ItemMainMenuInMainActBinding(Object _bindingComponent, View _root) {
        // The 4 is the number of observable field slots a subclass may register.
        super(_bindingComponent, _root, 4);
    }

    @NonNull
    public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemMainMenuInMainActBinding) ViewDataBinding.inflateInternal(inflater, 2131558685, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainMenuInMainActBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (ItemMainMenuInMainActBinding) ViewDataBinding.inflateInternal(inflater, 2131558685, null, false,
                DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated view of this layout, looked up by the same layout id.
     */
    public static ItemMainMenuInMainActBinding bind(@NonNull View view) {
        return (ItemMainMenuInMainActBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                2131558685);
    }
}
