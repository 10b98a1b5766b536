// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): an app's hook into a custom login-page layout.
package com.umeng.umverify.view;

import android.content.Context;
import android.view.View;

public abstract class UMAbstractPnsViewDelegate {
    /**
     * Never set here, unlike in the SDK, so every getter gives null.
     */
    private View rootView;

    public abstract void onViewCreated(View view);

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView == null ? null : rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
