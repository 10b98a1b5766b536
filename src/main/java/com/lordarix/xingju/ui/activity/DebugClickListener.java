/*
 * Handles two buttons on the debug screen. Mode 0 launches an image-pick coroutine in the
 * activity's lifecycle scope. Any other mode appends an empty navTitle query parameter to the URL
 * typed into urlInput and writes the result back into the same field.
 */
package com.lordarix.xingju.ui.activity;

import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lordarix.xingju.databinding.ActivityDebugBinding;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import strings.KotlinStrings;

import unnamed.DialogHelper;

import coroutines.CoroutineLauncher;

public final class DebugClickListener implements View.OnClickListener {
    public final int mode;
    public final DebugActivity activity;

    public DebugClickListener(DebugActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Stays null for blank input, so the rewrite block below is skipped.
        String url = null;
        switch (mode) {
            case 0:
            {
                DebugActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // lifecycleScope cancels the coroutine when the activity is destroyed.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new DebugActivity$imgPick$2$1(activity, null), 3);
                return;
            }
            default:
            {
                BaseViewModelActivity activity = this.activity;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                String text = ((ActivityDebugBinding) activity.getBinding()).urlInput.getText().toString();
                if (!KotlinStrings.isBlank(text)) {
                    url = text;
                }
                if (url != null) {
                    Uri uri = Uri.parse(url);
                    Intrinsics.checkNotNullExpressionValue(uri, "parse(this)");
                    Set<String> queryParameterNames = uri.getQueryParameterNames();
                    // A URL that already carries navTitle is left alone, so repeated taps do not
                    // stack the parameter.
                    if (!queryParameterNames.contains("navTitle")) {
                        // The separator depends on whether a query already exists. For example,
                        // "page" becomes "page?navTitle=", and "page?id=3" becomes
                        // "page?id=3&navTitle=".
                        String navUrl = queryParameterNames.isEmpty() ?  DialogHelper.concatStrings(url,"?navTitle=") :  DialogHelper.concatStrings(url,"&navTitle=");
                        ((ActivityDebugBinding) activity.getBinding()).urlInput.setText(navUrl);
                    }
                }
            }
        }
    }
}
