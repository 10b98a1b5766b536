/*
 * Parcelable pair of string settings, each defaulting to "A" when omitted at construction.
 */
package com.lordarix.xingju.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ABTestConfigBean(
    var xxxType: String = "A",
    var agg_sdk_new: String = "A"
) : Parcelable
