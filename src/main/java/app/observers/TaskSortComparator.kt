/*
 * Orders tasks by their sort field in ascending order; compareValues returns 0 for equal values,
 * so a stable sort keeps such tasks in their input order.
 */
package app.observers

import com.lordarix.xingju.theatertab.model.TaskListBean

class TaskSortComparator : Comparator<TaskListBean> {
    override fun compare(o1: TaskListBean, o2: TaskListBean): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
