/*
 * Runnable that carries a deferred call: type 0 applies flag as the title-bar visibility of the
 * JsAsyncApi held in target, and any other type does nothing.
 */
package com.lib.dsbridge.bridge.api;

public final class DelayedCall implements Runnable {
    public final int type;
    public final Object target;
    public final boolean flag;

    public DelayedCall(int i, Object obj, boolean z) {
        this.type = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                JsAsyncApi.invokeShowTitleBar((JsAsyncApi) target, flag);
                break;
        }
    }


}
