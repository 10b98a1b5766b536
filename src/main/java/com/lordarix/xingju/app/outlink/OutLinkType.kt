/*
 * Enumerates out-link kinds, each carrying its string value.
 */
package com.lordarix.xingju.app.outlink

//外链类型
enum class OutLinkType(val value: String) {
    UNDEFINE("undefine"),
    PLAY_PAGE("play_page");
}
