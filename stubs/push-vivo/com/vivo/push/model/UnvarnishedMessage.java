// Stand-in for the vivo push SDK (not served by any registry): a pass-through message (never sent).
package com.vivo.push.model;

public class UnvarnishedMessage {
    private final String message;

    public UnvarnishedMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "UnvarnishedMessage{message=" + message + "}";
    }
}
