/*
 * Holds direct references to every view of the debug page's layout, so the page can wire clicks
 * and texts without findViewById. The concrete subclass fills each final field once in the
 * constructor, and the references never change after that. The three static factories inflate or
 * bind the same layout id and cast the result. No bindable variable is declared and no observable
 * field is tracked, so nothing updates these views on its own: the page sets every text and state
 * itself.
 */
package com.lordarix.xingju.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the debug page (environment, log switches, ids, route and web jumps).
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {

  /**
   * The four ab TextViews carry no bound data; any label or selection they show is set by the
   * page.
   */
  @NonNull
  public final TextView abA;

  @NonNull
  public final TextView abB;

  @NonNull
  public final TextView abC;

  @NonNull
  public final TextView abD;

  /**
   * Each on/off pair here (ad log, local time, log file, log) is two independent TextViews; the
   * binding links neither view to any value, so the page has to keep both in step.
   */
  @NonNull
  public final TextView adLogOff;

  @NonNull
  public final TextView adLogOn;

  @NonNull
  public final TextView clearFirst;

  @NonNull
  public final TextView clearHttpLog;

  /**
   * etScheme and etWeb are the only editable views; the binding never reads them, so the page must
   * take their text itself.
   */
  @NonNull
  public final EditText etScheme;

  @NonNull
  public final EditText etWeb;

  @NonNull
  public final ImageView ivPickedImg;

  @NonNull
  public final ImageView ivRandomDid;

  @NonNull
  public final ImageView ivRandomDidSave;

  @NonNull
  public final LinearLayout llExampleScheme;

  @NonNull
  public final LinearLayout llExampleWeb;

  @NonNull
  public final TextView localTimeOff;

  @NonNull
  public final TextView localTimeOn;

  @NonNull
  public final TextView logFileNo;

  @NonNull
  public final TextView logFileOk;

  /**
   * Typed as a ConstraintLayout rather than a plain View, so the page can reach its
   * layout-specific API without a cast.
   */
  @NonNull
  public final ConstraintLayout randomDidSaveLayout;

  @NonNull
  public final TextView tvAppendHideNav;

  @NonNull
  public final TextView tvAppendStatPageName;

  @NonNull
  public final TextView tvAppendTitle;

  @NonNull
  public final TextView tvDev;

  @NonNull
  public final TextView tvDeviceId;

  @NonNull
  public final TextView tvGitCode;

  @NonNull
  public final TextView tvGromoreSdk;

  @NonNull
  public final TextView tvHttpLogState;

  @NonNull
  public final TextView tvJumpScheme;

  @NonNull
  public final TextView tvJumpWeb;

  @NonNull
  public final TextView tvLogOff;

  @NonNull
  public final TextView tvLogOn;

  @NonNull
  public final TextView tvMsaOaid;

  @NonNull
  public final TextView tvOaid;

  @NonNull
  public final TextView tvOpenAggsdkLog;

  @NonNull
  public final TextView tvPickAlbum;

  @NonNull
  public final TextView tvProd;

  @NonNull
  public final TextView tvTakePhoto;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvWalleInfo;

  public ActivityDebugBinding(Object _bindingComponent,
      View _root,
      TextView abA,
      TextView abB,
      TextView abC,
      TextView abD,
      TextView adLogOff,
      TextView adLogOn,
      TextView clearFirst,
      TextView clearHttpLog,
      EditText etScheme,
      EditText etWeb,
      ImageView ivPickedImg,
      ImageView ivRandomDid,
      ImageView ivRandomDidSave,
      LinearLayout llExampleScheme,
      LinearLayout llExampleWeb,
      TextView localTimeOff,
      TextView localTimeOn,
      TextView logFileNo,
      TextView logFileOk,
      ConstraintLayout randomDidSaveLayout,
      TextView tvAppendHideNav,
      TextView tvAppendStatPageName,
      TextView tvAppendTitle,
      TextView tvDev,
      TextView tvDeviceId,
      TextView tvGitCode,
      TextView tvGromoreSdk,
      TextView tvHttpLogState,
      TextView tvJumpScheme,
      TextView tvJumpWeb,
      TextView tvLogOff,
      TextView tvLogOn,
      TextView tvMsaOaid,
      TextView tvOaid,
      TextView tvOpenAggsdkLog,
      TextView tvPickAlbum,
      TextView tvProd,
      TextView tvTakePhoto,
      TextView tvUserId,
      TextView tvWalleInfo) {
    // The third argument tells ViewDataBinding how many observable local fields to track; with 0
    // it tracks none.
    super(_bindingComponent, _root, 0);
    this.abA = abA;
    this.abB = abB;
    this.abC = abC;
    this.abD = abD;
    this.adLogOff = adLogOff;
    this.adLogOn = adLogOn;
    this.clearFirst = clearFirst;
    this.clearHttpLog = clearHttpLog;
    this.etScheme = etScheme;
    this.etWeb = etWeb;
    this.ivPickedImg = ivPickedImg;
    this.ivRandomDid = ivRandomDid;
    this.ivRandomDidSave = ivRandomDidSave;
    this.llExampleScheme = llExampleScheme;
    this.llExampleWeb = llExampleWeb;
    this.localTimeOff = localTimeOff;
    this.localTimeOn = localTimeOn;
    this.logFileNo = logFileNo;
    this.logFileOk = logFileOk;
    this.randomDidSaveLayout = randomDidSaveLayout;
    this.tvAppendHideNav = tvAppendHideNav;
    this.tvAppendStatPageName = tvAppendStatPageName;
    this.tvAppendTitle = tvAppendTitle;
    this.tvDev = tvDev;
    this.tvDeviceId = tvDeviceId;
    this.tvGitCode = tvGitCode;
    this.tvGromoreSdk = tvGromoreSdk;
    this.tvHttpLogState = tvHttpLogState;
    this.tvJumpScheme = tvJumpScheme;
    this.tvJumpWeb = tvJumpWeb;
    this.tvLogOff = tvLogOff;
    this.tvLogOn = tvLogOn;
    this.tvMsaOaid = tvMsaOaid;
    this.tvOaid = tvOaid;
    this.tvOpenAggsdkLog = tvOpenAggsdkLog;
    this.tvPickAlbum = tvPickAlbum;
    this.tvProd = tvProd;
    this.tvTakePhoto = tvTakePhoto;
    this.tvUserId = tvUserId;
    this.tvWalleInfo = tvWalleInfo;
  }

  /**
   * With attachToRoot true the inflated root is added to root. The cast assumes the layout id
   * belongs to this binding, and all three factories share that id, so they must change together.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityDebugBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout params declared on the layout's root are not applied until
   * the caller attaches the view.
   */
  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityDebugBinding) ViewDataBinding.inflateInternal(inflater, 2131558437, null, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds views already inflated from this layout instead of inflating new ones, using the same
   * default component as the inflate calls.
   */
  public static ActivityDebugBinding bind(@NonNull View view) {
    return (ActivityDebugBinding) bind(DataBindingUtil.getDefaultComponent(), view, 2131558437);
  }
}
