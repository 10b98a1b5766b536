// Stand-in for the Getui push SDK (not served by any registry): a notification message (never sent).
package com.igexin.sdk.message;

public class GTNotificationMessage {
    private final String taskId;
    private final String title;
    private final String content;
    private final String url;
    private final String intentUri;

    public GTNotificationMessage(String taskId, String title, String content, String url, String intentUri) {
        this.taskId = taskId;
        this.title = title;
        this.content = content;
        this.url = url;
        this.intentUri = intentUri;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getIntentUri() {
        return intentUri;
    }
}
