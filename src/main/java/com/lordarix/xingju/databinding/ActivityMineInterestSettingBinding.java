/*
 * Declares the interest-setting screen's binding: four view fields, a constructor that stores
 * them, and factories that inflate the layout or bind an existing root. Both inflate overloads and
 * bind resolve the concrete subclass through the default DataBindingComponent and the layout id
 * they pass.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lordarix.xingju.ui.view.statusview.StatusView;

public abstract class ActivityMineInterestSettingBinding extends ViewDataBinding {
    @NonNull
  public final ImageView backIcon;
  @NonNull
  public final RecyclerView interestList;
  @NonNull
  public final StatusView statusView;
  @NonNull
  public final TextView confirmText;


    /**
     * The trailing 0 means no observable fields are tracked. The parameter order here is what the
     * concrete subclass must pass views in.
     */
    public ActivityMineInterestSettingBinding(Object _bindingComponent, View _root,
        ImageView backIcon, RecyclerView interestList,
        StatusView statusView, TextView confirmText) {
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.interestList = interestList;
        this.statusView = statusView;
        this.confirmText = confirmText;
    }

  /**
   * When attachToRoot is false, a non-null root only lends layout params to the inflated tree.
   */
  @NonNull
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMineInterestSettingBinding>inflateInternal(inflater, 2131558455, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the returned root view gets no layout params from a parent.
   */
  @NonNull
  public static ActivityMineInterestSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivityMineInterestSettingBinding>inflateInternal(inflater, 2131558455, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; the runtime's result is cast to this type.
   */
  public static ActivityMineInterestSettingBinding bind(@NonNull View view) {
    return (ActivityMineInterestSettingBinding)bind(DataBindingUtil.getDefaultComponent(), view, 2131558455);
  }
}
