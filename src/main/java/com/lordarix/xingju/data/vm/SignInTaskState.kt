/*
 * Sign-in task states, including taking or declining the ad-doubled reward.
 */
package com.lordarix.xingju.data.vm

enum class SignInTaskState {
        Not_CheckIN,            // 未签到
        WatchAd_Double,         // 看广告(双倍)
        Not_WatchAd_Double,     // 不看广告(双倍)
        CheckIN_At_Before,
    }
