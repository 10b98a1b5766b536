package ui.statelayout

import android.view.View

/**
 * 状态信息数据类，包含视图和关联数据
 *
 * @property view 状态显示的视图
 * @property tag 与状态关联的标签数据
 */
data class StatusInfo(var view: View, var tag: Any?)
