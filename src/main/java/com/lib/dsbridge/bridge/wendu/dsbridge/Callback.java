/*
 * Declares a single completion hook, onFinished, which passes no value.
 */
package com.lib.dsbridge.bridge.wendu.dsbridge;

public interface Callback<T> {
    void onFinished();
}
