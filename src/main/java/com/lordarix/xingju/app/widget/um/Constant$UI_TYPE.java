/*
 * Declares twelve fixed UI type constants; their ordinals follow the declaration order below.
 */
package com.lordarix.xingju.app.widget.um;

public enum Constant$UI_TYPE {
    FULL_PORT,
    FULL_LAND,
    DIALOG_PORT,
    DIALOG_LAND,
    DIALOG_BOTTOM,
    CUSTOM_VIEW,
    CUSTOM_XML,
    CUSTOM_GIF,
    CUSTOM_MOV,
    CUSTOM_PIC,
    FULL_PORT_PRIVACY,
    FULL_LAND_PRIVACY;
}
