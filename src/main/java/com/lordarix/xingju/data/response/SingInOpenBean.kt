/*
 * Carries a sign-in's type, day and new-user flag; each defaults to 0.
 */
package com.lordarix.xingju.data.response

data class SingInOpenBean(
    val type: Int = 0,  //0:补签，1：普通签到，2，返利签到
    val day: Int = 0, //1，2，3--7
    val newuser: Int = 0  //1,是新人签到，0老人签到
) {
}
