/*
 * Draws a daily sign-in track as an 8dp rounded bar that runs left to right along the top, down
 * the right side and back right to left along the bottom, with one inflated item view and one
 * white dot per task placed along it. Callers pass tasks to setTasks, then call populateTasks to
 * compute dot positions and inflate one child per task, refreshTasks to rebind those same children
 * later, and animateProgress to move the filled part to a given day. Progress is a single length
 * along the path that starts at HORIZONTAL_SPACE. The animator's update listener turns it into up
 * to three filled rects, and onDraw paints them over the track. All geometry comes from the screen
 * width, not from the measured view size.
 */
package com.lordarix.xingju.ui.view.signin

import android.animation.FloatEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import util.Logger2

import com.blankj.utilcode.util.ScreenUtils
import com.lib.common.ext.getAppColor
import com.lordarix.xingju.R

class DailySignInProgressBar : RelativeLayout {
    /**
     * One paint is shared by the three drawing passes in onDraw, so each pass sets its own color
     * and style before drawing.
     */
    private val mPaint = Paint()
    private val colorBasic by lazy { getAppColor(R.color.color_84746A) }
    private val colorTaskOK by lazy { getAppColor(R.color.color_FF5644) }

    /**
     * These are the background track pieces and are fixed in the constructor: the top bar, the
     * right bar and the bottom bar. The right bar overlaps both ends so the corners join.
     */
    private val taskProgressBgTopRectF by lazy { RectF() }
    private val taskProgressBgRightRectF by lazy { RectF() }
    private val taskProgressBgBottomRectF by lazy { RectF() }
    /**
     * These are the filled pieces. They stay all zero, so nothing is drawn, until the first
     * animation frame rewrites them.
     */
    private val taskProgressTopRectF7 by lazy { RectF() }
    private val taskProgressRightRectF7 by lazy { RectF() }
    private val taskProgressBottomRectF7 by lazy { RectF() }

    /**
     * The track width is the screen width less 70dp, so the drawing assumes the view spans about
     * that width.
     */
    private val mWidth: Int by lazy { ScreenUtils.getScreenWidth() - Logger2.dp(70) }
    /**
     * This inset is used on both sides of the track. It is also the starting progress, so on the
     * top bar progress equals the x of the fill's right end.
     */
    private val HORIZONTAL_SPACE by lazy { Logger2.dp(26) }
    private val TOP by lazy { Logger2.dp(77) }
    private val BOTTOM by lazy { Logger2.dp(180) }
    private val mTasks = ArrayList<DailySignInTask>()
    lateinit var inflater: LayoutInflater

    /**
     * This is the length travelled along the path, offset by HORIZONTAL_SPACE. Each animation
     * starts from its last value.
     */
    var progress = 0F
    var totalLength = 0F

    /**
     * This is the spacing between bottom dots, set by computePositions. animateProgress reads it
     * for days 8 to 29, so positions must be computed first.
     */
    var stepWidth = 0F

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaint.isAntiAlias = true
        mPaint.isDither = true
        // ViewGroups skip onDraw by default. Without this call the track and dots would not
        // appear.
        setWillNotDraw(false)
        inflater = LayoutInflater.from(context)

        progress = HORIZONTAL_SPACE.toFloat()
        taskProgressBgTopRectF.let {
            it.top = TOP.toFloat()
            it.left = HORIZONTAL_SPACE.toFloat()
            it.right = mWidth - HORIZONTAL_SPACE.toFloat()
            it.bottom = TOP.toFloat() + Logger2.dp(8.0f)
        }
        taskProgressBgRightRectF.let {
            it.top = TOP.toFloat()
            // The right bar is 8dp wide and flush with the top bar's right end. It reaches the
            // bottom edge of the bottom bar so both corners are covered.
            it.left = mWidth - Logger2.dp(8.0f) - HORIZONTAL_SPACE.toFloat()
            it.right = mWidth - HORIZONTAL_SPACE.toFloat()
            it.bottom = BOTTOM.toFloat() + Logger2.dp(8.0f)
        }
        taskProgressBgBottomRectF.let {
            it.top = BOTTOM.toFloat()
            it.left = HORIZONTAL_SPACE.toFloat()
            it.right = mWidth - HORIZONTAL_SPACE.toFloat()
            it.bottom = BOTTOM.toFloat() + Logger2.dp(8.0f)
        }

        // This is the top length plus the vertical drop plus the bottom length, plus
        // HORIZONTAL_SPACE because progress counts from there. For example, with mWidth 1000px,
        // inset 70, TOP 200 and BOTTOM 470, the result is 860*2+270+70 = 2060. The top is full at
        // 930, the right bar at 1200, and the bottom at 2060.
        totalLength = (mWidth - HORIZONTAL_SPACE * 2f) * 2f + BOTTOM - TOP + HORIZONTAL_SPACE
    }

    /**
     * Rebuilds every child, one item per task in list order, so child i always matches mTasks[i];
     * refreshTasks depends on that order.
     */
    fun populateTasks() {
        computePositions()
        this.removeAllViews()
        val len = mTasks.size
        for (i in 0..<len) {
            val v = inflater.inflate(R.layout.view_signin_item, null)
            // -2 is WRAP_CONTENT for both width and height.
            this.addView(v, RelativeLayout.LayoutParams(-2, -2))
            val task = mTasks[i]
            val tvWithdraw = v.findViewById<TextView>(R.id.tv_withdraw)!!
            val tvReward = v.findViewById<TextView>(R.id.tv_reward)!!
            val imgStatus = v.findViewById<ImageView>(R.id.img_status)!!
            val tvStatusText = v.findViewById<TextView>(R.id.tv_status_text)!!

            tvReward.setText(task.reward.toString())
            // claimTomorrow takes precedence over withdrawable. With neither set, INVISIBLE hides
            // the label but keeps its space.
            if (task.claimTomorrow) {
                tvWithdraw.visibility = View.VISIBLE
                tvWithdraw.setText("明日领取")
            } else if (task.withdrawable) {
                tvWithdraw.visibility = View.VISIBLE
                tvWithdraw.setText("可提现" + Logger2.formatAmount(task.withdrawAmount.toDouble()) + "元")
            } else {
                tvWithdraw.visibility = View.INVISIBLE
                tvWithdraw.setText("")
            }
            // Signed items show a fixed label and the plain images, faded to 0.6 alpha. Unsigned
            // items show statusText and the yellow images at full opacity. Either way, the bonus
            // flag picks the image variant.
            if (task.signed) {
                tvStatusText.setText("已签到")
                if (task.highlighted) {
                    tvStatusText.setTextColor(getAppColor(R.color.c_F4AC34))
                    tvReward.setTextColor(getAppColor(R.color.c_F4AC34))
                } else {
                    tvStatusText.setTextColor(Color.parseColor("#737373"))
                    tvReward.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasBonus) {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_1)
                } else {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_0)
                }
                imgStatus.alpha = 0.6f
                tvReward.alpha = 0.6f
            } else {
                tvStatusText.setText(task.statusText)
                if (task.highlighted) {
                    tvStatusText.setTextColor(getAppColor(R.color.c_F4AC34))
                    tvReward.setTextColor(getAppColor(R.color.c_F4AC34))
                } else {
                    tvStatusText.setTextColor(Color.parseColor("#737373"))
                    tvReward.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasBonus) {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_yellow_1)
                } else {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_yellow_0)
                }
                imgStatus.alpha = 1.0f
                tvReward.alpha = 1.0f
            }

            // 布局完成后，把子视图放到对应签到点的上方
            v.post {
                // The child's width is known only after layout, hence the post. The left margin
                // centres the item on its dot, and the top margin puts it 76dp above the dot's
                // centre.
                val params = v.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    mTasks[i].centerX.toInt() - v.width / 2,
                    mTasks[i].centerY.toInt() - Logger2.dp(76), 0, 0
                )
                v.layoutParams = params
            }
        }
        // Redraws so the dots appear at their newly computed centres.
        invalidate()
    }

    // 计算各签到点的中心位置，用于定位子视图
    fun computePositions() {
        // Only the first ten tasks get positions: 0 to 5 on the top bar, left to right, and 6 to 9
        // on the bottom bar, right to left. Later tasks keep whatever centres they already had.
        val len = mTasks.size

        // Example: a 600px span gives itemWidth 100 and stepWidth (600-100)/3 ≈ 166.7.
        val itemWidth = (mWidth - HORIZONTAL_SPACE * 2) / 6.0f
        stepWidth = ((mWidth - HORIZONTAL_SPACE * 2) - itemWidth) / 3
        for (i in 0..<len) {
            if (i >= 0 && i < 6) {
                val task = mTasks[i]
                // Top dots sit at the centres of six equal slots, shifted 4dp left, and are
                // centred vertically in the 8dp bar.
                task.centerX = itemWidth / 2 + HORIZONTAL_SPACE + (itemWidth * i) - Logger2.dp(4)
                task.centerY = TOP.toFloat() + Logger2.dp(4)
            } else if (i >= 6 && i < 10) {
                val task = mTasks[i]
                // For i=6, the term (9-6)*stepWidth equals the span minus itemWidth, so task 6
                // lands at the same x as task 5. Task 9 lands at the same x as task 0, with the
                // others evenly spaced between them.
                task.centerX = itemWidth / 2 + HORIZONTAL_SPACE + (stepWidth * (9 - i)) - Logger2.dp(4)
                task.centerY = BOTTOM.toFloat() + Logger2.dp(4)
            }
        }
    }

    // day 从 1 开始
    fun animateProgress(day: Int) {
        // Days outside 1..30 do nothing. Days 1 to 6 need at least that many tasks, and days 7 to
        // 29 need at least seven.
        if (day in 1..30) {
            val newProgress = when {
                day in 1..6 -> {
                    // On the top bar progress is an x coordinate, so the fill ends 6dp to the
                    // right of the dot.
                    mTasks[day - 1].centerX + Logger2.dp(6).toFloat()
                }

                day == 7 -> {
                    // This is the end of the right bar plus the distance from the right edge back
                    // to task 6, plus 6dp. In the listener this makes the bottom fill's left edge
                    // equal task 6's centerX minus 6dp.
                    BOTTOM - TOP + mWidth.toFloat() - HORIZONTAL_SPACE + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].centerX) + Logger2.dp(
                        6
                    ).toFloat()
                }

                day in 8..21 -> {
                    // Fourteen equal steps, so day 21 sits 2*stepWidth past task 6, at task 8's x.
                    val lengthStep = 2 * stepWidth / (30 - 16)
                    BOTTOM - TOP + mWidth.toFloat() - HORIZONTAL_SPACE + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].centerX) + (lengthStep * (day - 7)) + Logger2.dp(
                        6
                    ).toFloat()
                }

                day in 22..29 -> {
                    // Nine steps from task 8, so day 29 reaches 8/9 of the way to task 9. Day 30
                    // then jumps to totalLength, where the bottom fill reaches the left end.
                    val lengthStep = (stepWidth / (29 - 20))
                    BOTTOM - TOP + mWidth.toFloat() - HORIZONTAL_SPACE + (mWidth.toFloat() - HORIZONTAL_SPACE - mTasks[6].centerX) + 2 * stepWidth + (lengthStep * (day - 21)) + Logger2.dp(
                        6
                    ).toFloat()
                }

                day == 30 -> {
                    totalLength
                }

                else -> 0f
            }
            Logger2.log("drawProgressWithAnimator:$newProgress", "zdg")
            // The animation runs from the current progress, so passing an earlier day than the
            // last one animates backwards.
            val animator = ValueAnimator.ofFloat(progress, newProgress)
            animator.duration = 1000
            animator.setEvaluator(FloatEvaluator())
            animator.setInterpolator(AccelerateInterpolator())
            animator.addUpdateListener { animation ->
                if (animation.animatedValue is Float) {
                    val floatValue = animation.animatedValue as Float
                    Logger2.log("reCalculationProgressRectF:$floatValue", "zdg")
                    // Values at or below zero, or past totalLength, leave progress and the rects
                    // unchanged, though the frame is still invalidated.
                    if (0f < floatValue && floatValue <= totalLength) {
                        progress = floatValue
                        // The branch is chosen by segment, and each later branch also fills every
                        // earlier segment completely.
                        if (floatValue <= mWidth.toFloat() - HORIZONTAL_SPACE) {
                            // 进度只在上边
                            taskProgressTopRectF7.let {
                                it.top = TOP.toFloat()
                                it.left = HORIZONTAL_SPACE.toFloat()
                                it.right = progress
                                it.bottom = TOP.toFloat() + Logger2.dp(8)
                            }
                        } else if (progress > mWidth.toFloat() - HORIZONTAL_SPACE && progress <= mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP) {
                            // 上边走满，进度到右边
                            taskProgressTopRectF7.let {
                                it.top = TOP.toFloat()
                                it.left = HORIZONTAL_SPACE.toFloat()
                                it.right = mWidth.toFloat() - HORIZONTAL_SPACE
                                it.bottom = TOP.toFloat() + Logger2.dp(8)
                            }
                            taskProgressRightRectF7.let {
                                it.top = TOP.toFloat()
                                it.left = mWidth.toFloat() - Logger2.dp(8) - HORIZONTAL_SPACE
                                it.right = mWidth.toFloat() - HORIZONTAL_SPACE
                                // The bottom edge is TOP plus the distance past the top bar's end,
                                // plus 8dp, so the piece starts at the bar's full thickness.
                                it.bottom = progress - (mWidth.toFloat() - HORIZONTAL_SPACE) + TOP + Logger2.dp(8)
                            }
                        } else if (progress > mWidth.toFloat() - HORIZONTAL_SPACE + BOTTOM - TOP) {
                            // 上边和右边走满，进度在下边从右往左
                            taskProgressTopRectF7.let {
                                it.top = TOP.toFloat()
                                it.left = HORIZONTAL_SPACE.toFloat()
                                it.right = mWidth.toFloat() - HORIZONTAL_SPACE
                                it.bottom = TOP.toFloat() + Logger2.dp(8)
                            }
                            taskProgressRightRectF7.let {
                                it.top = TOP.toFloat()
                                it.left = mWidth.toFloat() - Logger2.dp(8) - HORIZONTAL_SPACE
                                it.right = mWidth.toFloat() - HORIZONTAL_SPACE
                                it.bottom = BOTTOM.toFloat() + Logger2.dp(8)
                            }
                            taskProgressBottomRectF7.let {
                                it.top = BOTTOM.toFloat()
                                val rightEdge = mWidth.toFloat() - HORIZONTAL_SPACE
                                val traveled = progress - HORIZONTAL_SPACE
                                val topLength = mWidth - HORIZONTAL_SPACE.toFloat() * 2
                                // The left edge is the right edge minus the distance past the
                                // right bar's end. With the numbers above, progress 1500 gives
                                // traveled 1430; 1430 minus 1130 is 300, so left = 930-300 = 630.
                                it.left = rightEdge - (traveled - (BOTTOM.toFloat() - TOP + topLength))
                                it.right = mWidth.toFloat() - HORIZONTAL_SPACE
                                it.bottom = BOTTOM.toFloat() + Logger2.dp(8)
                            }
                            Logger2.log("taskProgressBottomRectF7:${taskProgressBottomRectF7.left}", "zdg")
                        }
                    }
                    // Redraws on every frame so the fill follows the animated value.
                    invalidate()
                }
            }
            animator.start()
        }
    }

    /**
     * Replaces the task list only. Positions and child views are not touched until populateTasks
     * or refreshTasks runs.
     */
    fun setTasks(list: ArrayList<DailySignInTask>) {
        mTasks.clear()
        mTasks.addAll(list)
    }

    /**
     * Rebinds the existing children by index instead of inflating new ones. It needs at least
     * mTasks.size children from populateTasks; otherwise getChildAt returns null and findViewById
     * throws.
     */
    fun refreshTasks() {
        // 先计算位置
        computePositions()
        // 更新数据
        val len = mTasks.size
        for (i in 0..<len) {
            val view = getChildAt(i)
            val task = mTasks[i]

            val tvWithdraw = view.findViewById<TextView>(R.id.tv_withdraw)!!
            val tvReward = view.findViewById<TextView>(R.id.tv_reward)!!
            val imgStatus = view.findViewById<ImageView>(R.id.img_status)!!
            val tvStatusText = view.findViewById<TextView>(R.id.tv_status_text)!!

            tvReward.setText(task.reward.toString())
            if (task.claimTomorrow) {
                tvWithdraw.visibility = View.VISIBLE
                tvWithdraw.setText("明日领取")
            } else if (task.withdrawable) {
                tvWithdraw.visibility = View.VISIBLE
                tvWithdraw.setText("可提现" + Logger2.formatAmount(task.withdrawAmount.toDouble()) + "元")
            } else {
                tvWithdraw.visibility = View.INVISIBLE
                tvWithdraw.setText("")
            }
            if (task.signed) {
                tvStatusText.setText("已签到")
                if (task.highlighted) {
                    tvStatusText.setTextColor(getAppColor(R.color.c_F4AC34))
                    tvReward.setTextColor(getAppColor(R.color.c_F4AC34))
                } else {
                    tvStatusText.setTextColor(Color.parseColor("#737373"))
                    tvReward.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasBonus) {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_1)
                } else {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_0)
                }
                imgStatus.alpha = 0.6f
                tvReward.alpha = 0.6f
            } else {
                tvStatusText.setText(task.statusText)
                if (task.highlighted) {
                    tvStatusText.setTextColor(getAppColor(R.color.c_F4AC34))
                    tvReward.setTextColor(getAppColor(R.color.c_F4AC34))
                } else {
                    tvStatusText.setTextColor(Color.parseColor("#737373"))
                    tvReward.setTextColor(Color.parseColor("#9A2A17"))
                }
                if (task.hasBonus) {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_yellow_1)
                } else {
                    imgStatus.setImageResource(R.mipmap.daily_signin_item_bg_yellow_0)
                }
                imgStatus.alpha = 1.0f
                tvReward.alpha = 1.0f
            }

            // 布局完成后，把子视图放到对应签到点的上方
            view.post {
                val params = view.layoutParams as RelativeLayout.LayoutParams
                params.setMargins(
                    mTasks[i].centerX.toInt() - view.width / 2,
                    mTasks[i].centerY.toInt() - Logger2.dp(76), 0, 0
                )
                view.layoutParams = params
            }
        }
        invalidate()
    }


    /**
     * The drawing order matters: track first, then fill, then dots on top. The 4dp corner radius
     * is half the 8dp bar thickness, which gives fully rounded ends.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 绘制背景线条
        mPaint.color = colorBasic
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(taskProgressBgTopRectF, Logger2.dp(4.0f), Logger2.dp(4.0f), mPaint)
        canvas.drawRoundRect(taskProgressBgRightRectF, Logger2.dp(4.0f), Logger2.dp(4.0f), mPaint)
        canvas.drawRoundRect(taskProgressBgBottomRectF, Logger2.dp(4.0f), Logger2.dp(4.0f), mPaint)

        // 绘制签到进度线条
        mPaint.color = colorTaskOK
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
        canvas.drawRoundRect(taskProgressTopRectF7, Logger2.dp(4.0f), Logger2.dp(4.0f), mPaint)
        canvas.drawRoundRect(taskProgressRightRectF7, Logger2.dp(4.0f), Logger2.dp(4.0f), mPaint)
        canvas.drawRoundRect(taskProgressBottomRectF7, Logger2.dp(4.0f), Logger2.dp(4.0f), mPaint)


        // 绘制签到点（白色圆圈）
        mPaint.color = Color.parseColor("#FFFFFF")
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true

        for (element in mTasks) {
            // Each task gets a 2dp dot at the centre computed by computePositions.
            canvas.drawCircle(element.centerX, element.centerY, Logger2.dp(2.0f), mPaint)
        }
    }


    /**
     * Holds one day's display state. centerX and centerY are written by computePositions and read
     * for item placement, dots and progress targets.
     */
    class DailySignInTask {
        var index: Int = 0
        var signed: Boolean = false
        var highlighted: Boolean = false
        var reward: Int = 0
        var hasBonus: Boolean = false
        var withdrawable: Boolean = false
        /**
         * This amount is shown only when withdrawable is set and claimTomorrow is not.
         */
        var withdrawAmount: Float = 0f

        var centerX: Float = 0f
        var centerY: Float = 0f

        var claimTomorrow: Boolean =
            false // 是否显示“明日领取”
        /**
         * This text is shown only for tasks that are not yet signed.
         */
        var statusText: String =
            "今日可领"
    }
}
