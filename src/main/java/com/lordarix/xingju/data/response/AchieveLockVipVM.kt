/*
 * Two non-null Boolean flags, each defaulting to false, unlike the nullable fields of
 * AchieveLockVipBean.
 */
package com.lordarix.xingju.data.response

data class AchieveLockVipVM(
    var isAchieveLockNum: Boolean=false,
    var isAchieveLockFrist: Boolean=false,
)
