/*
 * Gender choices, each carrying the integer code it maps to.
 */
package com.lordarix.xingju.mine.view

enum class Gender(val type: Int) {
    UNPICKED(0),
    UNKNOWN(1),
    MALE(2),
    FEMALE(3);
}
