/*
 * A single LiveData observer that updates one of several screens, chosen by kind and applied to
 * target. Each branch casts target to the activity or binding it expects and casts the emitted
 * value to its own type, so a wrong pairing throws ClassCastException inside onChanged. Several
 * branches ignore the value and react only to the emission itself. Branch 14 fills a theater
 * detail page from a container, restores which section and chapter are selected, and then scrolls
 * both lists to them. Any kind outside 0 to 14 falls through to the withdrawal branch.
 */
package com.lordarix.xingju.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.Observer
import app.vip.setDebouncedClickListener
import com.blankj.utilcode.util.ScreenUtils
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.base_module.user.UserBean
import com.lib.common.ext.scrollToOffset
import com.lib.common.ext.showLongToast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.common.util.Toaster
import com.lordarix.xingju.R
import com.lordarix.xingju.app.presenter.FloatGoldJobPresent
import com.lordarix.xingju.data.SectionTab
import com.lordarix.xingju.data.response.Resource
import com.lordarix.xingju.data.response.WithDrawOrderBean
import com.lordarix.xingju.databinding.ActivityDebugBinding
import com.lordarix.xingju.databinding.ActivityFreeKbRecordBinding
import com.lordarix.xingju.databinding.ActivityKbConsumptionRecordActivityBinding
import com.lordarix.xingju.databinding.ActivityMessageBinding
import com.lordarix.xingju.databinding.ActivityMineCollectBinding
import com.lordarix.xingju.databinding.ActivityMineHistoryBinding
import com.lordarix.xingju.databinding.ActivityRechargeKbRecordBinding
import com.lordarix.xingju.databinding.ActivitySettingBinding
import com.lordarix.xingju.databinding.ActivitySimpleBinding
import com.lordarix.xingju.databinding.ActivityTheaterDetailBinding
import com.lordarix.xingju.log.ActionType
import com.lordarix.xingju.ui.dialog.LoginDialog
import com.lordarix.xingju.ui.dialog.WithDrawalSuccessedDialog
import ext.loadImage
import app.ellatia.EllatiaContainer
import stat.EventLogger
import util.LoggerUtil
import util.Logger2
import app.config2.EventHolder
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * kind picks the branch in onChanged and target is the object that branch casts and updates; both
 * are fixed at construction, so one instance serves exactly one screen.
 */
class ActivityLiveDataObserver(val kind: Int, val target: Any) : Observer<Any?> {
    /**
     * Runs once for each emitted value; the when on kind decides how that value is read.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val activity = target as AutoBuyRecordActivity
                activity.showEmptyUi();
            }

            1 -> {
                val binding = target as ActivityDebugBinding
                val value = it as String
                // Selection uses exact string equality, so a value that matches neither label
                // deselects both buttons.
                binding.openButton.isSelected = "开启" == value
                binding.closeButton.isSelected = "关闭" == value
            }

            2 -> {
                val activity = target as FreeKBRecordActivity
                val binding = activity.binding as ActivityFreeKbRecordBinding
                val value = it as Pair<Boolean, Boolean>
                // When the first flag is true, both flags are passed to finish; otherwise only the
                // load-more footer is closed as successful and the second flag is ignored.
                if (value.first) {
                    binding.refreshLayout.finish(value.first, value.second)
                } else {
                    binding.refreshLayout.finishLoadMore(true)
                }
            }

            3 -> {
                val activity = target as KbConsumptionRecordActivityActivity
                val binding = activity.binding as ActivityKbConsumptionRecordActivityBinding
                // The emitted value is not read; any emission switches the status view to its
                // empty state with the record placeholder text.
                binding.statusView.showEmpty("暂无记录")
            }

            4 -> {
                val activity = target as LoginOneKeyActivity
                val value = it as Boolean
                // True dismisses the dialog registered under the tag "loginDialog"; the safe cast
                // turns a missing or differently typed fragment into null, so nothing happens
                // then. False shows the dialog again.
                if (value) {
                    (activity.supportFragmentManager.findFragmentByTag("loginDialog") as? LoginDialog)?.dismiss()
                } else {
                    activity.showLoginDialog()
                }
            }

            5 -> {
                val activity = target as LoginVerificationCodeActivity
                showLongToast("验证码发送成功")
                // 60000 ms gives a 60 second countdown before a new code can be requested.
                activity.startCountDown(60000)
            }

            6 -> {
                val activity = target as LogoffActivity

                showLongToast("注销成功")
                // Local user data is removed in order: the in-memory user, the stored token, the
                // per-user MMKV store, and then both float gold job timers.
                User.clear()
                SPUtils.removeValue("user_token", false)
                SPUtils.getMMKVInUser().clearAll()
                FloatGoldJobPresent.clearNewUserJobTimer()
                FloatGoldJobPresent.clearKbJobTimer()
                // The finish is posted 500 ms later on the main looper, and the isFinishing check
                // skips it if the activity is already closing; the handler keeps a reference to
                // the activity until it runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (!activity.isFinishing) {
                        activity.finish()
                    }
                }, 500L)
            }

            7 -> {
                val activity = target as MessageCenterActivity
                val value = it as Boolean
                val binding = activity.binding as ActivityMessageBinding
                // The load-more footer is closed first, and the flag then decides whether further
                // paging stays possible.
                binding.refreshLayout.finishLoadMore(true)
                binding.refreshLayout.setEnableLoadMore(value)
            }

            8 -> {
                val activity = target as MineCollectActivity
                val value = it as Boolean
                val binding = activity.binding as ActivityMineCollectBinding
                // Only the first page reacts; while editing (true), swiping between pages is
                // disabled and the button text switches to the cancel label.
                if (binding.viewPager.currentItem == 0) {
                    binding.viewPager.isUserInputEnabled = !value
                    binding.textView.text = if (value) "取消" else "编辑"
                }
            }

            9 -> {
                val activity = target as MineHistoryActivity
                val value = it as Pair<Boolean, Boolean>
                val binding = activity.binding as ActivityMineHistoryBinding
                if (value.first) {
                    binding.refreshLayout.finish(true, value.second)
                } else {
                    binding.refreshLayout.finishLoadMore(true)
                }
            }

            10 -> {
                val activity = target as NewVipPayContinueActivity
                val result = it as Resource<*>
                // Loading shows a dialog; success passes the data as a Parcelable under
                // "orderStatus" to the recharge result route, then closes the dialog and the
                // activity; failure shows the message and closes the dialog. Any other state does
                // nothing.
                if (result.isLoading()) {
                    Logger2.showLoadingDialog(activity, "开通中...", null)
                } else if (result.isSuccessful()) {
                    val extras = Bundle()
                    // A null data value is allowed by the nullable cast, but non-null data that is
                    // not Parcelable throws here.
                    extras.putParcelable("orderStatus", result.data as Parcelable?)
                    RouterJump.getRouteURL("/app/vipRechargeResult").let { routerBy(it, activity, extras) }
                    Logger2.dismissLoadingDialog()
                    activity.finish()
                } else if (result.isFail()) {
                    Toaster.showMessage(result.msg)
                    Logger2.dismissLoadingDialog()
                }
            }

            11 -> {
                val activity = target as RechargeKbRecordActivity
                val binding = activity.binding as ActivityRechargeKbRecordBinding
                binding.statusView.showEmpty("暂无记录")
            }

            12 -> {
                val bean = it as UserBean
                val activity = target as SettingActivity
                activity.logoutDialog?.dismiss()
                val binding = activity.binding as ActivitySettingBinding
                // Visibility 4 is INVISIBLE, so the view keeps its space in the layout.
                binding.versionText.setVisibility(4)
                activity.finish()
            }

            13 -> {
                val activity = target as SimpleActivity
                val binding = activity.binding as ActivitySimpleBinding
                val value = it as Boolean
                // Only false ends the refresh; a true value leaves the refresh indicator as it is.
                if (!value) {
                    binding.refreshLayout.finishRefresh(true)
                }
            }

            14 -> {
                val activity = target as TheaterDetailActivity
                val container = it as EllatiaContainer
                val binding = activity.binding as ActivityTheaterDetailBinding
                // The tag, the visibility of three views and both click listeners are reset before
                // the data is applied; the listeners are assigned again further down.
                binding.tagImage.showTag(null)
                binding.infoRow.setVisibility(8)
                binding.coverFrame.setVisibility(8)
                binding.recommendList.setVisibility(0)
                binding.followButtonLayout.setOnClickListener(null)
                binding.followButton.setOnClickListener(null)

                val data = container.data
                // Follow info is synced before it is bound, so the binding receives the updated
                // state.
                data.syncBindingFollowInfo()
                binding.setFollowInfo(data.followVM)
                binding.tagImage.loadImage(data.cover_url)

                binding.titleText.text = data.title ?: ""
                binding.likeCountText.text = data.title ?: ""

                binding.synopsisText.setTextSize(14f)
                binding.synopsisText.setTextColor(Color.parseColor("#CCFFFFFF"))
                binding.synopsisText.setMoreTextColor(Color.parseColor("#FFFFD600"))
                val introduction = data.introduction ?: ""
                // An introduction that is null or empty is shown as the placeholder text.
                binding.synopsisText.setText(if (introduction.isEmpty()) "暂无简介" else introduction)
                binding.synopsisText.setOnClickListener { activity.showIntroduction() }

                val cTitle = data.c_title
                if (cTitle.isNullOrEmpty()) {
                    // With no c_title the content row is hidden and no show event is logged. Its
                    // click listener is still set below in both cases.
                    binding.contentLayout.setVisibility(8)
                } else {
                    binding.contentLayout.setVisibility(0)
                    binding.ratingText.text = data.c_title
                    EventLogger.log(
                        "page_ellatia_detail-book_operation-show",
                        "page_ellatia_detail",
                        ActionType.EVENT_TYPE_SHOW
                    ) { params -> activity.fillBookLogParams(params, data) }
                }
                binding.contentLayout.setDebouncedClickListener { activity.openBook(data) }

                val theme = data.theme
                val pv_hour_all_desc = data.pv_hour_all_desc
                // The four branches cover every null-or-empty combination. For example, theme
                // ["a","b"] and pv "x" give actor text "a b" and count text "x / "; if only one of
                // them is present, the other view is cleared.
                if (theme.isNullOrEmpty() && pv_hour_all_desc.isNullOrEmpty())  {
                    binding.actorText.text = ""
                    binding.commentCountText.text = ""
                } else if (theme.isNullOrEmpty() && !pv_hour_all_desc.isNullOrEmpty()) {
                    binding.actorText.text = ""
                    binding.commentCountText.text = data.pv_hour_all_desc
                } else if (!theme.isNullOrEmpty() && pv_hour_all_desc.isNullOrEmpty()) {
                    val themesStr = theme.joinToString(separator = " ")
                    binding.actorText.text = themesStr
                    binding.commentCountText.text = ""
                } else if (!theme.isNullOrEmpty() && !pv_hour_all_desc.isNullOrEmpty()) {
                    val themesStr = theme.joinToString(separator = " ")
                    binding.actorText.text = themesStr
                    binding.commentCountText.text = data.pv_hour_all_desc + " / "
                }
                activity.tagAdapter.models = data.desc_tags
                var mScore = 0.0f
                try {
                    // A null score becomes "0.0". A string that cannot be parsed leaves mScore at
                    // 0 and is also shown as unrated, so "abc" gives the no-rating text while
                    // "8.5" gives "8.5分" with the colored star.
                    mScore = (data.score?:"0.0").toFloat()
                }
                catch (_: Exception) {
                }
                if (0.0f == mScore) {
                    binding.shareText.text = "暂无评分"
                    binding.shareText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            activity,
                            R.mipmap.ic_small_grey_star
                        ), null, null, null
                    )
                    binding.shareText.setTextColor(Color.parseColor("#999999"))
                } else {

                    binding.shareText.text = "${data.score}分"
                    binding.shareText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            activity,
                            R.mipmap.ic_small_star
                        ), null, null, null
                    )
                    binding.shareText.setTextColor(Color.parseColor("#FFBD13"))
                }
                var color = Color.BLACK
                try {
                    // A missing color falls back to black, and an unparsable string keeps
                    // Color.BLACK. The same color tints the clip image and fills the root
                    // background.
                    color = Color.parseColor(data.bg_color?:"#000000")
                }
                catch (_: Exception) {
                }
                binding.clipImage.setFilterColor(color)
                binding.clipImage.loadImage(data.cover_url)
                binding.rootContainer.setBackgroundColor(color)

                val bean = data.tags?.firstOrNull()
                // The picture of the first tag is used; it is null when tags is null or empty.
                binding.tagImage.showTag(bean?.picture)

                val updateStatus = data.theater_parent_update_daily_status
                // Status 0 shows the completed text, 1 the ongoing layout and 2 the pending texts;
                // any other value leaves the year and genre texts unchanged.
                if (updateStatus != 0) {
                    if (updateStatus != 1) {
                        if (updateStatus == 2) {
                            binding.yearText.text = "待更新"
                            binding.genreText.text = "后续剧集待更新"
                        }
                    } else {
                        binding.yearText.text = "更新中 ·${data.total}集全"
                        val config = data.up_config?.firstOrNull()
                        if (config != null) {
                            val current = activity.viewModel.currentTheater()
                            if (current != null) {
                                val updateDate = TimeDateUtils.toCalendar(config.theater_parent_update_time * 1000L).time
                                val updateClock = TimeDateUtils.formatHourMinute(updateDate)
                                // current_num is shown one-based. For example, current_num 4 with
                                // total 30 gives the range "5-30".
                                binding.genreText.text = "${current.current_num + 1}-${current.total}" +
                                        "待更新·每日${updateClock}更新${config.num}集"
                            }
                            val currentTimeMillis = System.currentTimeMillis()
                            val updateTime = config.theater_parent_update_time * 1000L
                            val builder = StringBuilder()
                            val today = TimeDateUtils.formatTime(currentTimeMillis, "yyyy-MM-dd")
                            // Parsing today's date string gives local midnight, so
                            // currentTimeMillis minus date.time is the milliseconds elapsed today.
                            val date = SimpleDateFormat("yyyy-MM-dd").parse(today)
                            // compare the time already passed today with the daily update time
                            if (currentTimeMillis - date.time < updateTime) {
                                // Example: at 09:00 the elapsed time is 32,400,000 ms; if
                                // updateTime is 36,000,000 this branch labels the update as today,
                                // otherwise the next branch uses tomorrow's date.
                                builder.append(TimeDateUtils.formatTime(currentTimeMillis, "MM月dd日") + " 今日")
                            } else {
                                val instance = Calendar.getInstance()
                                instance.timeInMillis = currentTimeMillis
                                // Field 5 is Calendar.DATE, so one day is added to produce
                                // tomorrow's date.
                                instance.add(5, 1)
                                builder.append(TimeDateUtils.formatTime(instance.timeInMillis, "MM月dd日") + " 明日")
                            }
                            val time = TimeDateUtils.toCalendar(updateTime).time
                            builder.append(" " + TimeDateUtils.formatHourMinute(time) + "继续更新")
                            binding.directorText.text = builder.toString()
                        }
                    }
                } else {
                    binding.yearText.text = "已完结 ·${data.total}集全"
                }

                binding.followButtonLayout.setDebouncedClickListener { activity.onCollectClick() }
                binding.followButton.setDebouncedClickListener { activity.onPlayClick() }

                // find the section tab holding the current chapter
                val iterator = container.sections.iterator()
                // Every item counts toward the index, not just SectionTab items, so the result is
                // the item's position in sections. If no item contains the chapter, the index
                // becomes -1.
                var sectionIndex = 0
                while (true) {
                    if (!iterator.hasNext()) {
                        sectionIndex = -1
                        break
                    }
                    val item = iterator.next()
                    if (item is SectionTab && item.`in`(activity.chapterIndex)) {
                        break
                    }
                    sectionIndex++
                }
                // A failed search keeps the previous sectionIndex instead of writing -1.
                if (sectionIndex >= 0) {
                    activity.sectionIndex = sectionIndex
                }
                // A chapter index that is past the end of the new chapter list is reset to -1,
                // which skips the chapter scroll below.
                if (activity.chapterIndex >= container.chapters.size) {
                    activity.chapterIndex = -1
                }
                // The adapters are given their models before scrolling, so the target positions
                // exist when the lists are scrolled.
                activity.sectionAdapter.models = container.sections
                activity.chapterAdapter.models = container.chapters
                val section = activity.sectionIndex
                if (section >= 0) {
                    binding.episodeList.scrollToOffset(section, 0)
                }
                val chapter = activity.chapterIndex
                if (chapter >= 0) {
                    // The offset places the chosen chapter near the horizontal middle: half of
                    // ScreenUtils.getScreenWidth() less 23dp and the list's start padding.
                    val offset = ScreenUtils.getScreenWidth() / 2.0 - Logger2.dp2px(23) - binding.recommendList.paddingStart
                    // Example: on a 1080 px screen where 23dp is 69 px and the start padding is 0,
                    // the offset is 540 - 69 = 471.
                    binding.recommendList.scrollToOffset(chapter, offset.toInt())
                }
                // Queued on the list, so it runs after the adapters and scroll positions above
                // have been set.
                binding.recommendList.post { activity.onChapterListLaidOut() }
            }

            else -> {
                // Reached by every kind not matched above, including negative values.
                val activity = target as WithDrawalActivity
                val bean = it as WithDrawOrderBean
                val stageDialog = activity.stageDialog
                // The stage dialog is dismissed only when it is attached, but the reference is
                // cleared in every case.
                if (stageDialog != null && stageDialog.isAdded) {
                    stageDialog.dismiss()
                }
                activity.stageDialog = null
                WithDrawalSuccessedDialog(activity).show()
                // A new LoggerUtil replaces EventHolder.current before the withdrawal data is
                // refreshed.
                EventHolder.current = LoggerUtil()
                activity.viewModel.refreshWithdrawData()
            }
        }
    }
}
