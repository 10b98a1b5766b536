/*
 * Me home page response data carrying the welfare jump configuration.
 */
package com.lordarix.xingju.data.response

data class MeHomePageData(
    //福利
    val coin_access_config: WelfareJumpConfig,
)
