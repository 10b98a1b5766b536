@file:JvmName("LoadingExt")

package utils

import helper.dismissLoadingExt

/** Dismisses the loading dialog, if one is shown. */
fun dismissLoading() = dismissLoadingExt()
