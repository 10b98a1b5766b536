// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): an app view added to the login page.
package com.umeng.umverify.view;

import android.view.View;

import com.umeng.umverify.listener.UMCustomInterface;

public class UMAuthRegisterViewConfig {
    private UMAuthRegisterViewConfig() {
    }

    public static class Builder {
        /**
         * The setters here ignore their arguments, while the SDK's builder keeps them.
         */
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(UMCustomInterface customInterface) {
            return this;
        }

        public UMAuthRegisterViewConfig build() {
            return new UMAuthRegisterViewConfig();
        }
    }
}
