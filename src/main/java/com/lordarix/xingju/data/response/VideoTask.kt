package com.lordarix.xingju.data.response

//激励视频任务 ------------------------------------------------
data class VideoTask(
    var status: Int = 0, //任务状态
    var coin_val: Int = 0,// 得币数量
    var seconds: Int = 0,// 任务冷却时间,秒级
    var make: Int = 0,// 当日剩余任务次数
) {
}
