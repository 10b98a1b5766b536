package adsupport

import com.lordarix.xingju.ui.activity.shortvideo.ShortVideoAdHelper

/** The ad helper whose bottom feed ad is loading now. */
object FeedAdHolder {
    var current: ShortVideoAdHelper? = null
}
