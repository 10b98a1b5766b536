/*
 * Values that report whether an app bar is expanded, collapsed or idle.
 */
package com.lordarix.xingju.ui.view;

public enum AppBarStateChangeListener$State {
    EXPANDED,
    COLLAPSED,
    IDLE
}
