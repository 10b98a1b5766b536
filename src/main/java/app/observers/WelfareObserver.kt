/*
 * Feeds the welfare page from two view model streams, selected by type. Type 0 receives the task
 * list: loading ends, valid tasks are grouped into four categories and each group is sorted with
 * TaskSortComparator, then the non-empty groups go as TaskBean sections to a SignListObserver.
 * Other types receive the sign-in list: page data and user info are refreshed, today's entry
 * either opens the reward dialog with an ad bonus option or shows a coin toast, and coin and task
 * events are reported.
 */
package app.observers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ui.click.MultiActionClickListener
import com.lib.common.ext.showToast
import com.lordarix.xingju.data.response.SignListBean
import com.lordarix.xingju.search.view.SearchClickListener
import com.lordarix.xingju.theatertab.model.TaskBean
import com.lordarix.xingju.theatertab.model.TaskListBean
import com.lordarix.xingju.ui.fragment.SignListObserver
import com.lordarix.xingju.ui.fragment.WelfareWebFragment
import kotlin.jvm.internal.Ref

class WelfareObserver(private val fragment: WelfareWebFragment,private val type: Int): Observer<Any> {
    override fun onChanged(value: Any) {
        when (type) {
            0 -> {
                val result = value as List<TaskListBean>
                fragment.binding?.refreshLayout?.setNoMoreData(false)
                fragment.binding?.refreshLayout?.finish(true,false)
                // A category outside 1 to 4 has no key, so the null-safe add drops its tasks;
                // tasks whose is_valid is not 1 are also dropped.
                val taskMap = mutableMapOf<Int, MutableList<TaskListBean>>(
                    1 to mutableListOf(), // 新手任务
                    2 to mutableListOf(), // 日常任务
                    3 to mutableListOf(), // 成就任务
                    4 to mutableListOf(), // 每周任务
                )
                for (task in result) {
                    if (task.is_valid == 1) {
                        taskMap[task.category]?.add(task)
                    }
                }
                // 按排序字段排序
                for ((key, value) in taskMap) {
                    // Each list is replaced by a sorted copy during the loop; assigning to a key
                    // that already exists does not change the map's structure, so the iteration is
                    // not disturbed.
                    taskMap[key] = value.sortedWith(TaskSortComparator()).toMutableList()
                }
                val finalTaskData = ArrayList<TaskBean>()

                // 过滤掉空的分类
                // 按照排序输出每个有任务的category
                if (!taskMap[1].isNullOrEmpty()) {
                    finalTaskData.add(TaskBean("新手任务", 1, taskMap[1]))
                }
                if (!taskMap[2].isNullOrEmpty()) {
                    finalTaskData.add(TaskBean("日常任务", 2, taskMap[2]))
                }
                if (!taskMap[4].isNullOrEmpty()) {
                    finalTaskData.add(TaskBean("每周任务", 4, taskMap[4]))
                }
                if (!taskMap[3].isNullOrEmpty()) {
                    finalTaskData.add(TaskBean("成就任务", 3, taskMap[3]))
                }
                // A fresh LiveData that already holds the sections is observed with the view
                // lifecycle owner, so SignListObserver gets the list once the view is started;
                // each emission creates another such LiveData.
                MutableLiveData(finalTaskData).observe(fragment.viewLifecycleOwner, SignListObserver(fragment,1))
            }
            else -> {
                val result = value as SignListBean
                // todayCheckIn starts at 1 and takes the entry's day only in the dialog branch, so
                // the toast branch reports 1.
                var todayCheckIn = 1
                fragment.viewModel.refreshPageData()
                fragment.viewModel.refreshUserInfo()
                val currentDate= result.now_date
                if (!result.sign_in_list.isNullOrEmpty()){
                    // consecutive_days is treated as 1-based: with 3 consecutive days, the entry
                    // at index 2 is taken as the latest check-in.
                    val bean = result.sign_in_list[result.consecutive_days-1]
                    // The dialog opens only when that entry is dated today, has a non-zero ad
                    // reward and an ad reward status of 0; every other case gets the plain coin
                    // toast.
                    if(bean.sign_in_date==currentDate&&bean.ad_reward!=0&&bean.ad_reward_status==0){//弹窗
                        todayCheckIn = bean.day
                        fragment.taskReward=bean.reward
                        // The ad reward is wrapped in one IntRef that both dialog button listeners
                        // receive, so they are given the same holder.
                        val adReward= Ref.IntRef()
                        adReward.element=bean.ad_reward
                        fragment.getLoadingDialog().show()
                        fragment.viewModel.reportPopupEvent("show","","signin",adReward.element.toString())
                        // Both amounts are shown with a leading plus sign; for example, a reward
                        // of 20 shows as +20.
                        fragment.getLoadingDialog().rewardText.text = "+" + bean.reward
                        fragment.getLoadingDialog().adRewardText.text = "+" + bean.ad_reward
                        fragment.getLoadingDialog().confirmButton.setOnClickListener(
                            MultiActionClickListener(7, fragment, adReward)
                        )
                        fragment.getLoadingDialog().closeButton.setOnClickListener(
                            SearchClickListener(fragment, adReward, 1)
                        )
                    }else{
                        // The message reads "congratulations, you received" the entry's reward in
                        // coins.
                        showToast(
                            "恭喜您，获得${bean.reward}看点币",
                            2131689714,
                            16,
                            4
                        )
                    }
                    result.sign_in_list
                    // taskReward is set above only in the dialog branch, so in the toast branch
                    // this report uses whatever value the fragment already held.
                    fragment.viewModel.reportCoinReward(fragment.taskReward.toString(),fragment.actionType,"","",(fragment.pendingRewardType+fragment.taskReward).toString())
                    // The last argument of the task event is the check-in day as text.
                    fragment.viewModel.reportTaskEvent("signin", "","","", todayCheckIn.toString())
                }
            }
        }
    }
}
