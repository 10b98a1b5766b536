// Stand-in for the Getui push SDK (not served by any registry): a command result (never sent).
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;
    private final String clientId;

    public GTCmdMessage(int action, String clientId) {
        this.action = action;
        this.clientId = clientId;
    }

    public int getAction() {
        return action;
    }

    public String getClientId() {
        return clientId;
    }
}
