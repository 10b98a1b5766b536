// Stand-in for the Umeng one-key (carrier) login SDK (not served by any registry): an app layout added to the login page.
package com.umeng.umverify.view;

/**
 * setLayout ignores both its layout and its delegate, so no app layout appears; the SDK adds the
 * layout to its login page.
 */
public class UMAuthRegisterXmlConfig {
    private UMAuthRegisterXmlConfig() {
    }

    public static class Builder {
        public Builder setLayout(int layoutResId, UMAbstractPnsViewDelegate delegate) {
            return this;
        }

        public UMAuthRegisterXmlConfig build() {
            return new UMAuthRegisterXmlConfig();
        }
    }
}
