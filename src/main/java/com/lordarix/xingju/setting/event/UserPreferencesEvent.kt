/*
 * Empty marker class with no data; @Keep keeps it through code shrinking.
 */
package com.lordarix.xingju.setting.event

import androidx.annotation.Keep

@Keep
class UserPreferencesEvent
