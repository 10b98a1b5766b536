/*
 * Inflates the rule layout on the first show(), exposes its text view for the caller, and wires
 * both close controls to log a click event and dismiss.
 */
package com.lordarix.xingju.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.lordarix.xingju.R
import com.lordarix.xingju.log.ActionType
import stat.EventLogger
import stat.PageSource

/**
 * The rank list's rule dialog (AllRankListActivity): the caller fills ruleText after show().
 * The close icon and the confirm text both log their click against pageId and close it.
 */
class RankRuleDialog(context: Context) : Dialog(context, R.style.Dialog_Default) {

    /** Page the clicks are logged against: the page current when the dialog was made. */
    val pageId: String = PageSource.currentPageOr("")

    /** The rule text; null until onCreate has run (that is, until show()). */
    var ruleText: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_all_rank_rule)
        window?.setGravity(Gravity.CENTER)
        // A layout without tv_rule_desc leaves ruleText null, and a missing close or confirm view
        // simply gets no handler.
        ruleText = findViewById(R.id.tv_rule_desc)
        findViewById<View>(R.id.iv_dialog_close)?.setOnClickListener {
            // Both events share pageId and differ only in their name, so reports can tell which
            // control closed the dialog.
            EventLogger.log("pop_rank_list_rule_close_click", pageId, ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
        findViewById<View>(R.id.dismiss)?.setOnClickListener {
            EventLogger.log("pop_rank_list_rule_button_click", pageId, ActionType.EVENT_TYPE_CLICK, null)
            dismiss()
        }
    }
}
