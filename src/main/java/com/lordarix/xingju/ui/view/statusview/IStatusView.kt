/*
 * Names the five display states that StatusView switches between.
 */
package com.lordarix.xingju.ui.view.statusview

interface IStatusView {
    enum class STATUS{
        LOADING,ERROR,EMPTY,
        SUCCESS,
        NONETWORK
    }
}
