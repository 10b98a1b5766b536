package com.lordarix.xingju.app.push

import util.Logger2
import android.content.Context
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.Gson
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.http.getAutoCatchMainScope
import com.lordarix.xingju.push.model.PushPlatformType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.push.upload.PushTokenReporter

/**
 * 在线推送服务实现类
 * @description: 负责接收个推客户端的 `clientId`，并将其上报给服务器
 *
 */
class OnlinePushService : GTIntentService() {

    private val logTag = "gt_log"

    /**
     * 接收通知类型推送
     * @param context 服务上下文
     * @param msg 推送消息数据
     */
    override fun onNotificationMessageArrived(context: Context, msg: GTNotificationMessage) {
        Logger2.logDebug(
            "onNotificationMessageArrived," +
                    " title: ${msg.title}, content: ${msg.content}, url: ${msg.url}" +
                    ", intentUrl: ${msg.intentUri}", logTag
        )
    }

    /**
     * 点击通知
     * @param context 服务上下文
     * @param msg 推送消息数据
     */
    override fun onNotificationMessageClicked(context: Context, msg: GTNotificationMessage) {

        Logger2.logDebug(
            "onNotificationMessageClicked," +
                    " title: ${msg.title}, content: ${msg.content}, url: ${msg.url}" +
                    ", intentUrl: ${msg.intentUri}", logTag
        )

        // 创建 Map 来存储推送的相关信息
        val taskMap = HashMap<String, String>()

        // 获取推送任务的 ID 和名称
        taskMap.put("push_id", msg.taskId)  // 推送任务 ID
        // Title is stored as push_name; both values end up in the JSON saved below.
        taskMap.put("push_name", msg.title)   // 推送消息的标题

        // 获取一个存储对象，并将 Map 数据转化为 JSON 格式并存储进去
        ConfigPresenter.getKv().encode("Body", Gson().toJson(taskMap))
        // Entry source is marked as push, so later code can tell this launch came from a
        // notification tap.
        ConfigPresenter.setEntrance("push")
    }

    /**
     * 每次 SDK 获取到新的或更新的 `clientID` 时都会触发此方法
     * @param context 服务上下文
     * @param clientId 客户端ID
     */
    override fun onReceiveClientId(context: Context, clientId: String) {
        // Called again whenever the SDK issues a new or changed client ID, so each one is
        // reported.
        Logger2.logDebug("acmeLog onReceiveClientId, clientId: $clientId", logTag)
        val pushTokenReporter = PushTokenReporter()
        // Read on the calling thread before the IO coroutine starts; the report carries this value
        // with the token.
        val enabled = NotificationUtils.areNotificationsEnabled()
        // 异步上报
        getAutoCatchMainScope().launch(Dispatchers.IO) {
            // Tagged with the online Getui platform type so the server can tell this token from
            // other push channels.
            pushTokenReporter.uploadPushToken(enabled, clientId, PushPlatformType.PUSH_GETUI_ONLINE.type)
        }
    }

    /**
     * 接收命令推送 上线、下线、消息回执等
     * @param context 服务上下文
     * @param cmdMessage 命令消息
     */
    override fun onReceiveCommandResult(context: Context, cmdMessage: GTCmdMessage) {
        Logger2.logDebug(
            "onReceiveCommandResult, action: ${cmdMessage.action}" +
                    ", clientId: ${cmdMessage.clientId}", logTag
        )
    }

    /**
     * 接收设备 `deviceToken`
     * @param context 服务上下文
     * @param token 设备token
     */
    override fun onReceiveDeviceToken(context: Context?, token: String) {
        // Shares its log prefix with the click handler, so these two lines look alike in logs.
        Logger2.logDebug("onNotificationMessageClicked, token: $token", logTag)
    }

    /**
     * 接收透传消息推送
     * @param context 服务上下文
     * @param msg 透传消息数据
     */
    override fun onReceiveMessageData(context: Context, msg: GTTransmitMessage) {
        // payload is forced non-null; a message with no payload throws here and nothing gets
        // logged.
        Logger2.logDebug(
            "onReceiveMessageData, msg: ${
                String(
                    msg.payload!!,
                    charset("UTF-8")
                )
            }", logTag
        )

    }

    /**
     * 接收个推在线状态 (当个推SDK与服务器的连接状态发生变化时会被调用。这意味着设备是否能够接收推送消息)
     * @param context 服务上下文
     * @param online 是否在线
     */
    override fun onReceiveOnlineState(context: Context, online: Boolean) {
        Logger2.logDebug("onReceiveOnlineState, online: $online", logTag)
    }

    /**
     * 接收个推服务进程 pid
     * @param context 服务上下文
     * @param pid 进程id
     */
    override fun onReceiveServicePid(context: Context, pid: Int) {
        Logger2.logDebug("onReceiveServicePid, pid: $pid", logTag)

    }

}
