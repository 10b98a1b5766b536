package rewarddialog

import android.app.Activity
import android.app.Dialog
import com.lordarix.xingju.R

/**
 * The theater tab's reward dialog (TheaterFragment): made with the tab's activity in
 * onViewCreated and kept for later; its caller uses nothing beyond the constructor.
 */
class RewardDialog(activity: Activity) : Dialog(activity, R.style.Dialog_Default)
