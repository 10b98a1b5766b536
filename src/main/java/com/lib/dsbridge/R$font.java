/*
 * Holds two font resource IDs: entries 0x0000 and 0x0001 of type 0x09.
 */
package com.lib.dsbridge;

public final class R$font {
    public static final int number_bold = 0x7f090000;
    public static final int number_italic = 0x7f090001;

    private R$font() {
    }
}
