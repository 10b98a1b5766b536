/*
 * Declares mutable, nullable slots for a play controller and the input dialog's two callback
 * types.
 */
package com.lordarix.xingju.app.player.barrage.compat

import com.lordarix.xingju.app.player.barrage.BarrageInputDialog
import com.lordarix.xingju.app.player.barrage.BarragePlayController

interface IBarrageInputProperty {
    var controller: BarragePlayController?
    var taskActions: BarrageInputDialog.TaskCallback?
    var actions: BarrageInputDialog.Callback?
}
