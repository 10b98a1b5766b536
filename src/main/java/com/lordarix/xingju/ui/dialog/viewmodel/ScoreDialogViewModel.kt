/*
 * Supplies the scoring dialog's rule text as LiveData. Each instance starts from the string read
 * under score_rule_str, with a built-in four-point rule passed as the default. While no rule has
 * yet been loaded in the process, each new instance also requests the rule from the server. A
 * non-blank server rule replaces the LiveData value and is written back under score_rule_str, so
 * later instances start from it.
 */
package com.lordarix.xingju.ui.dialog.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.AppUtils
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequest
import com.lib.common.util.SPUtils
import com.lordarix.xingju.data.response.MarkConfig
import com.lordarix.xingju.data.response.member.ScoreRuleBean
import rxhttp.wrapper.param.toAwaitResponse
import rxhttp.wrapper.param.RxHttp

class ScoreDialogViewModel : BaseViewModel() {

    // 评分规则文案，接口返回后更新并缓存到本地
    val ruleText: MutableLiveData<String>

    init {
        // The flag lives in the companion object and is shared by all instances. Once a load
        // succeeds, no later instance requests again.
        if (!ruleLoaded) {
            loadScoreRule()
        }
        val markConfig = MarkConfig(1, 5, 20)
        val duration = markConfig.point
        val app = AppUtils.getAppName()
        // 基础规则
        val default = "1. 需要观看短剧内容满足 ${duration} 分钟才能解锁评分功能；\n" +
                "2. 用户观看时长以每 30 天为周期累计计算，统计范围包含${app}App；\n" +
                "3. 评分会以用户最新一次打分时提交的评分为准；\n" +
                "4. 平台会持续进行评分巡检和算法升级，坚决打击恶意刷分等违规行为，违规评分不计入最终评分结果。"
        val content = SPUtils.getGlobalValue(default, "score_rule_str") as String
        // 初始化数据（基础规则）
        ruleText = MutableLiveData<String>(content)
    }

    private fun loadScoreRule() {
        rxHttpRequest {
            onRequest = {
                val rule = RxHttp.get("cloud/v1/theater_parent/scoring_rule")
                    .toAwaitResponse<ScoreRuleBean>()
                    .await()
                    .rule
                if (!rule.isNullOrBlank()) {
                    ruleLoaded = true
                    ruleText.value = rule
                    SPUtils.putGlobalValue(rule, "score_rule_str")
                }
            }
        }
    }

    companion object {
        private var ruleLoaded = false // 规则已从接口加载，防止重复请求
    }

}
