/*
 * Shows the welfare page: a sign-in strip, a coin balance and task lists grouped by category.
 * onResume and pull-to-refresh request tasks, balance and the sign-in list from the view model,
 * and the LiveData observers set up in initView render each result. After a reward or sign-up,
 * those observers request the balance and the affected list again. actionType and taskId are
 * written by click handlers and read later by the reward observer and the EventBus handler, so
 * they carry state from a click to its asynchronous result. Reward-ad close events arrive through
 * onRewardAdClosed, keyed by a numeric code.
 */
package com.lordarix.xingju.ui.fragment

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.util.SaturationManager
import com.lordarix.xingju.data.response.SignListInfoBean
import com.lordarix.xingju.databinding.FragmentWelfareWebBinding
import com.lordarix.xingju.databinding.LayoutTasklistItemBinding
import com.lordarix.xingju.databinding.LayoutWlfareTaskItemBinding
import com.lordarix.xingju.log.expose.ExposeEventHelper
import app.observers.TaskSortComparator
import com.lordarix.xingju.theatertab.model.TaskBean
import com.lordarix.xingju.theatertab.model.TaskListBean
import com.lordarix.xingju.ui.activity.MainActivity
import com.lordarix.xingju.ui.adapter.MainAdapter
import com.lordarix.xingju.ui.srl.CommonLoadMoreFooter
import com.lordarix.xingju.ui.viewmodel.WelfareWebViewModel
import activityhelper.Checkable
import page.PageVisibilityListener
import rewarddialog.RewardDialog
import app.lifecycle.Defaults
import app.util.box.ValueBox
import util.Logger2
import ixvono.ExposeBindings
import app.vip.setDebouncedClickListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 签到和任务列表页面
 */
class WelfareWebFragment : BaseFragment<WelfareWebViewModel, FragmentWelfareWebBinding>(R.layout.fragment_welfare_web),
    MainAdapter.TabCallback, PageVisibilityListener, Checkable {
    /**
     * This holds the id of the task most recently sent to an ad or a claim. The code 1131 branch
     * of onRewardAdClosed reads it, so it must be set before the ad is shown.
     */
    var taskId = 0
    var taskCategory = 0
    /**
     * "signin", "task" or empty. It decides which list the reward observer reloads after a
     * successful claim.
     */
    var actionType = ""
    lateinit var dialog: RewardDialog
    /**
     * It is assigned on the first signList emission. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var signInList: List<SignListInfoBean>
    var pendingRewardType = 0
    var taskReward = 0

    companion object {
        const val ACTION_NONE = 0
    }

    val isPageVisible: Boolean
        get() = false

    override fun isChecked(): Boolean {
        return false
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun statPageName(): String {
        return "page_welfare"
    }

    /**
     * Builds two nested lists: the outer rows are TaskBean sections, and each row's inner list
     * holds that section's TaskListBean items.
     */
    override fun initView() {
        binding.rvTaskList.linear().setup {
            addType<TaskBean>(R.layout.layout_wlfare_task_item)
            onBind {
                val model = this.getModel<TaskBean>()
                val binding = getBinding<LayoutWlfareTaskItemBinding>()
                binding.setTask(model)
                // The section category picks the header icon. A category outside 1–4 leaves the
                // background unchanged.
                when (model.category) {
                    1 -> {
                        binding.imageView.setBackgroundResource(R.drawable.icon_daily_task)
                    }

                    2 -> {
                        binding.imageView.setBackgroundResource(R.drawable.icon_new_task)
                    }

                    3 -> {
                        binding.imageView.setBackgroundResource(R.drawable.icon_guide_task)
                    }

                    4 -> {
                        binding.imageView.setBackgroundResource(R.drawable.icon_permanent_task)
                    }
                }
                //嵌套列表
                binding.recyclerView.linear().setup {
                    addType<TaskListBean>(R.layout.layout_tasklist_item)
                    onBind {
                        val taskListData = this.getModel<TaskListBean>()
                        val binding = getBinding<LayoutTasklistItemBinding>()
                        binding.setTaskListBean(taskListData)
                        // Exposure reports id, category and a 1-based position, so the item at
                        // modelPosition 0 is reported as "1".
                        val expose = ExposeEventHelper {
                            viewModel.postTaskShow(
                                taskListData.id.toString(),
                                taskListData.category.toString(), (modelPosition + 1).toString()
                            )
                        }
                        ExposeBindings.bindExposeEvent(binding.root, expose)

                        //判断最后一项隐藏分割线
                        if (modelPosition == (this@setup.models?.size ?: 1) - 1) {
                            binding.lineView.visibility = View.GONE
                        }
                        //进度未完成
                        if (taskListData.progress < taskListData.receive_count) {
                            binding.tvExecute.text = "去完成"
                            binding.tvExecute.setBackgroundResource(R.drawable.qwch_btn)
                            binding.tvExecute.setTextColor(Color.parseColor("#FD344B"))
                            binding.tvCount.setTextColor(Color.parseColor("#FD344B"))
                            binding.tvReward.setTextColor(Color.parseColor("#D16A00"))
                            binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                        } else if ((taskListData.progress != 0) && (taskListData.progress > taskListData.receive_count) && (taskListData.receive_count < taskListData.complete_limit)) {
                            binding.tvExecute.text = "领取"
                            binding.tvExecute.setBackgroundResource(R.drawable.lquc_btn)
                            binding.tvExecute.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.tvCount.setTextColor(Color.parseColor("#FD344B"))
                            binding.tvReward.setTextColor(Color.parseColor("#D16A00"))
                            binding.tvTitle.setTextColor(Color.parseColor("#333333"))
                        } else if ((taskListData.progress != 0) && (taskListData.progress == taskListData.receive_count) && (taskListData.receive_count == taskListData.complete_limit)) {
                            binding.tvExecute.setBackgroundResource(R.drawable.alqu_btn)
                            binding.tvExecute.text = "已领取"
                            binding.tvExecute.setTextColor(Color.parseColor("#FFFFFF"))
                            binding.tvCount.setTextColor(Color.parseColor("#999999"))
                            binding.tvReward.setTextColor(Color.parseColor("#999999"))
                            binding.tvTitle.setTextColor(Color.parseColor("#999999"))
                        }
                        //跳转页面
                        binding.tvExecute.setDebouncedClickListener {
                            model.items!![modelPosition].category
                            // The action is chosen by the button's current text, so these strings
                            // must match the ones set above.
                            val str = binding.tvExecute.text.toString()
                            when (str) {
                                "去完成" -> {
                                    //完成类型2观看广告完成任务
                                    if (taskListData.complete_condition == 2) {
                                        val isAdCustomEvent = Defaults.positionOne == 1

                                        if (isAdCustomEvent) {
                                            // the ad's reward (event 1131) is claimed for this task
                                            taskId = taskListData.id
                                            val activity = activity as MainActivity
                                            activity.tabIndex = 1
                                            activity.detailPresenter.showRewardVideoAd(1)
                                        } else {
                                            Toaster.showMessageDefaults("广告未准备好，请稍后再试")
                                        }
                                        viewModel.postAdShow()
                                        viewModel.postPageCilck("task_to_complete", model.items!![modelPosition].id.toString(), model.items!![modelPosition].category.toString(), "ad", "")
                                    } else {
                                        // Other conditions jump to a main tab. The personalize
                                        // setting chooses the find tab or the theater tab, and the
                                        // click report records which one was used.
                                        val personalize = ConfigPresenter.isPersonalizeContentOn()
                                        if (personalize) {
                                            RouterJump.toMainTab(requireActivity(), MainActivity.MainTab.PAGE_FIND.type)
                                            viewModel.postPageCilck("task_to_complete", model.items!![modelPosition].id.toString(), model.items!![modelPosition].category.toString(), "recommend", "")

                                        } else {
                                            viewModel.postPageCilck("task_to_complete", model.items!![modelPosition].id.toString(), model.items!![modelPosition].category.toString(), "theater", "")
                                            RouterJump.toMainTab(requireActivity(), MainActivity.MainTab.PAGE_THEATER.type)

                                        }
                                    }
                                }

                                "领取" -> {
                                    // "task" makes the reward observer reload the task list once
                                    // the claim succeeds.
                                    actionType = "task"
                                    taskId = taskListData.id
                                    viewModel.kbReceiveReward(taskListData.id)
                                    taskReward = model.items!![modelPosition].reward
                                    taskCategory = model.items!![modelPosition].category

                                    viewModel.postPageCilck("task_reward", model.items!![modelPosition].id.toString(), model.items!![modelPosition].category.toString(), "", "")
                                }
                            }
                        }
                    }
                }.models = model.items
            }
        }
        binding.page.setRefreshFooter(CommonLoadMoreFooter(requireActivity(), historyFooter = true))
        // Pull-to-refresh requests all three data sets, just as onResume does.
        binding.page.onRefresh {
            viewModel.getTaskList()
            viewModel.getBalance()
            viewModel.getSignInList()
        }
        binding.titleBar.layoutParams = (binding.titleBar.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Pushes the title bar below the status bar.
            topMargin = Logger2.getStatusBarHeight()
        }
        binding.toolbarRight.setDebouncedClickListener {
            RouterJump.getRouteURL("/app/welfaredescribe").routerBy()
        }
        binding.llKb.setDebouncedClickListener {
            ConfigPresenter.setEntrance("bonus_page")
            viewModel.postPageCilck("k_coins", "", "", "", "")
            viewModel.getShowKb()
        }

        dialog = RewardDialog(requireActivity())

        // The R8 hub's case 0 (WelfareObserver) as this observer's lambda: the tasks go into their
        // sections (the list's models are TaskBean sections holding the tasks).
        viewModel.taskList.observe(viewLifecycleOwner) { result ->
            binding.page.setNoMoreData(false)
            // Each task result resets no-more-data and ends the refresh, so the header stops
            // spinning.
            binding.page.finish(true, false)
            // The map is pre-seeded with keys 1–4, so the safe-call drops tasks of any other
            // category. Tasks whose is_valid is not 1 are skipped.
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
                // Replacing the values of existing keys is not a structural change, so it is
                // allowed while iterating the map.
                taskMap[key] = value.sortedWith(TaskSortComparator()).toMutableList()
            }
            val finalTaskData = ArrayList<TaskBean>()
            // 过滤掉空的分类; output order is 1, 2, 4, 3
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
            // Sections with no valid tasks are left out of the list.
            binding.rvTaskList.models = finalTaskData
        }
        viewModel.balance.observe(viewLifecycleOwner) {
            binding.kbTxtTv.text = it.toString()
        }
        viewModel.reward.observe(viewLifecycleOwner) {
            Toaster.showMessageDefaults("领取成功")
            viewModel.getBalance()
            // A case-insensitive match on "signin" reloads the sign-in list. Any other actionType
            // reloads the task list.
            if (actionType.equals("signin", true)) {
                viewModel.getSignInList()
            } else {
                viewModel.getTaskList()
            }
        }
        viewModel.signList.observe(viewLifecycleOwner) { dataBean ->
            signInList = dataBean.sign_in_list.orEmpty()
            // The grid and its adapter are rebuilt on every emission. signInList stores an empty
            // list for null, while models receives the raw list.
            binding.rvSignInList.grid(7).setup(SignInAdapterSetup(dataBean, this)).models = dataBean.sign_in_list
        }
        viewModel.signUpFirst.observe(viewLifecycleOwner) {
            // Clearing actionType means a later reward goes on to reload the task list.
            actionType = ""
            viewModel.getBalance()
            viewModel.getSignInList()
        }
        viewModel.signUpSecond.observe(viewLifecycleOwner) {
            Toaster.showMessageDefaults("补签成功")
            viewModel.getBalance()
            viewModel.getSignInList()
        }
        viewModel.configs.observe(this) {
        }
    }

    /**
     * Because the subscription is sticky, a matching event posted before this fragment registered
     * is delivered at registration. Handling runs on the main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRewardAdClosed(event: ValueBox<Any>) {
        when (event.code) {
            1128 -> {
                viewModel.postReport(2, 1)
            }
            1130 -> {
                // Code 1130 starts sign-up with type 2. The manual button in the sign-in adapter
                // uses type 1.
                viewModel.getSignUp(2)
            }
            1131 -> {
                // This claims the ad reward for the stored taskId, then prepares another reward ad
                // when Defaults.emptyLabel is not null.
                viewModel.kbReceiveADReward(taskId)
                val mainActivity = activity as MainActivity
                val adId = Defaults.emptyLabel
                if (adId != null) {
                    mainActivity.detailPresenter.initRewardAd(mainActivity, adId)
                }
            }
        }
    }

    override fun viewWillAppear() {

    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(true)
        SaturationManager.resetSaturation(requireActivity())
        // Every resume re-requests tasks, balance and the sign-in list, so the page refreshes
        // whenever the user returns to it.
        viewModel.getTaskList()
        viewModel.getBalance()
        viewModel.getSignInList()
    }

    override fun onTabSelected() {

    }

    override fun onTabHidden() {

    }

}
