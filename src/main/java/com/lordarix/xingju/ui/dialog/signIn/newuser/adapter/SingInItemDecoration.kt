/*
 * Draws a label above each visible row whose adProgress is finished, showing the formatted
 * progress amount. For each child it inflates a fresh text view, sizes a box wider than the child
 * and centred on it, then draws the view onto the canvas after the list's own children.
 */
package com.lordarix.xingju.ui.dialog.signIn.newuser.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.lordarix.xingju.R
import dimen.dpToPx
import com.blankj.utilcode.util.SizeUtils
import util.Logger2
import app.viewmodel.SignInTaskVM

class SingInItemDecoration(val context: Context): RecyclerView.ItemDecoration() {
    private val paint = Paint()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Casts on every child; any other adapter type throws here.
            val adapter = parent.adapter as SignInDailogAdapter
            // Uses the child's adapter position as the model position.
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val item  = adapter.getModel<SignInTaskVM>(position)
            if (item.adProgress?.finished == true) {
                // The label occupies a band from 24dp to 2dp above the child's top edge.
                val top = child.top - 24.dpToPx()
                val bottom = child.top - 2.dpToPx()
                val textView = LayoutInflater.from(context).inflate(R.layout.item_dialog_progress_withdrawal_layout, parent, false)
                    .findViewById<AppCompatTextView>(R.id.attachText)!!
                textView.text = java.lang.StringBuilder().append("可提现").append(item.adProgress?.let { Logger2.formatAmount(it.progress.toDouble()) }).append('元').toString()
                paint.textSize = SizeUtils.sp2px(10f).toFloat()
                // Width comes from this Paint at 10sp plus 16dp padding, not from the inflated
                // view's own text settings.
                val textLen = paint.measureText(textView.text.toString()).toInt() + 16.dpToPx()
                val childLen = child.right - child.left

                // Extends the box equally on both sides: child 60px and text 80px give 10px plus
                // 4dp per side, keeping the label centred.
                val paddingLen = ((textLen - childLen)/2) + 4.dpToPx()
                val left = child.left - paddingLen
                val right = child.right + paddingLen
                c.save() // 保存画布状态，以便进行绘制操作后恢复
                val dx = left // 移动的水平距离
                val dy = top // 移动的垂直距离
                // View.draw paints from its own origin, so the canvas is moved to the box's
                // top-left corner before drawing.
                c.translate(dx.toFloat(), dy.toFloat())
                // Layout gives the unmeasured view its size; only the width and height of these
                // bounds affect the translated drawing.
                textView.layout(left,top,right,bottom)
                textView.draw(c)
                c.restore()
            }
        }
    }
}
