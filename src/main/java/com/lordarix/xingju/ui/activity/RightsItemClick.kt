/*
 * Row click handler for the rights list; its body is empty.
 */
package com.lordarix.xingju.ui.activity

import com.drake.brv.BindingAdapter

val RightsItemClick: BindingAdapter.BindingViewHolder.(Int) -> Unit = {

}
