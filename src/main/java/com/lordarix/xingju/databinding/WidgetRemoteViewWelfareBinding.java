/*
 * Wraps a layout whose FrameLayout root must contain a LinearLayout ll_coin and five ImageViews,
 * iv_coin_00 to iv_coin_04. inflate builds the tree detached, attaches it when asked and passes it
 * to bind. bind checks the six children in that order, throws on the first missing one and keeps
 * only the root, which getRoot returns.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lordarix.xingju.R;

public final class WidgetRemoteViewWelfareBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public WidgetRemoteViewWelfareBinding(@NonNull FrameLayout frameLayout) {
        this.rootView = frameLayout;
    }

    @NonNull
    public static WidgetRemoteViewWelfareBinding bind(@NonNull View view) {
        // Each missing child throws NullPointerException carrying its resource name, so the
        // message shows which ID the layout lacks. The views that are found are discarded.
        if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.ll_coin)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.ll_coin)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_coin_00)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_coin_00)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_coin_01)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_coin_01)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_coin_02)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_coin_02)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_coin_03)) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_coin_03)));
        }
        if (((ImageView) ViewBindings.findChildViewById(view, R.id.iv_coin_04)) != null) {
            // This is reached only when ll_coin and iv_coin_00 through iv_coin_03 were found; a
            // root that is not a FrameLayout fails this cast.
            return new WidgetRemoteViewWelfareBinding((FrameLayout) view);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.iv_coin_04)));
    }

    @NonNull
    public static WidgetRemoteViewWelfareBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The layout resource is given here as a literal ID. Inflating detached lets bind see the
        // new root, and attachToParent true needs a non-null parent.
        View inflate = layoutInflater.inflate(2131558976, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static WidgetRemoteViewWelfareBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}
