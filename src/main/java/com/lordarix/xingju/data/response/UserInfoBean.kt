/*
 * Holds a user's profile plus audit states; equality ignores the audit fields and alert_msg,
 * comparing only profile data.
 */
package com.lordarix.xingju.data.response

// 用户信息 ------------------------------------------------
data class UserInfoBean(
    // 用户头像
    var avatar: Any? = null,
    // 用户昵称
    var nickname: String? = null,
    // 用户性别
    var gender: Int = 0,
    // 用户生日
    var birthday: Long? = null,
    val avatar_audit_status: Int = 0,   // 头像审核状态
    val nickname_audit_status: Int = 0, // 昵称审核状态
    val alert_msg: String? = null // 审核提示语
) {
    // 只比较头像、昵称、性别和生日
    override fun equals(other: Any?): Boolean {
        return if (other is UserInfoBean) {
            // avatar is Any?, so its own equals decides.
            this.avatar == other.avatar && this.nickname == other.nickname && this.gender == other.gender
                    && this.birthday == other.birthday
        } else {
            // Any other type, or null, compares by identity.
            super.equals(other)
        }
    }
}
