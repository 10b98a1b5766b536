/*
 * Asks the server whether a newer app version exists and turns the answer into a Resource<String>,
 * suspending the caller until there is an outcome. The request runs in the activity's
 * lifecycleScope, and its success or failure branch resumes the outer suspendCancellableCoroutine.
 * If the response carries a rank position, it is stored in ConfigPresenter.kv along the way. With
 * showDialog, an available update opens UpgradeDialog once the activity is resumed, and the caller
 * resumes when that dialog is dismissed. Without showDialog, the result reports directly whether
 * an update exists.
 */
package com.lordarix.xingju.app.upgrade

import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.net.RxHttpRequest
import app.net.toAwaitRes
import com.lordarix.xingju.app.config.ConfigPresenter
import com.lordarix.xingju.app.upgrade.model.UpgradeInfo
import com.lordarix.xingju.data.response.Resource
import ext.errorMsg
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object UpgradeLauncher {

    /**
     * legacyApi selects the v1 check_version endpoint instead of v2 version.
     */
    suspend fun checkUpgrade(
        activity: AppCompatActivity,
        legacyApi: Boolean = false,
        showDialog: Boolean = true,
    ): Resource<String> {
        return suspendCancellableCoroutine { coroutine ->
            activity.lifecycleScope.launch {
                runCatching {
                    RxHttpRequest.get(
                        if (legacyApi) {
                            "v1/app/check_version"
                        } else {
                            "v2/app/version"
                        },
                    ).toAwaitRes<UpgradeInfo>().await()
                }.onSuccess {
                    // Stored only when present, so a response without it leaves any earlier saved
                    // position unchanged.
                    val rank = it.theater_rank_position
                    Log.i("appLog", "rank version $rank")
                    if (rank != null) {
                        ConfigPresenter.kv.encode("rank_position", rank)
                    }
                    if (showDialog) {
                        val scope = activity.lifecycleScope
                        if (it.show) {
                            // Waits for the resumed state so the fragment transaction in show is
                            // not made while the activity is stopped.
                            scope.launchWhenResumed {
                                val dialog = UpgradeDialog().apply {
                                    upgradeInfo = it
                                    this.legacyApi = legacyApi
                                }
                                dialog.show(activity.supportFragmentManager, "app_upgrade")
                                // The caller stays suspended until the dialog calls this, then
                                // gets success with an empty message, whichever button closed it.
                                dialog.dismissCallback = {
                                    coroutine.resume(Resource.success(""))
                                }
                            }
                        } else {
                            // An up-to-date app is reported as a failure whose message tells the
                            // user they already have the latest version.
                            coroutine.resume(Resource.fail(msg = "您已经是最新版"))
                        }
                    } else {
                        // Example: show = true gives success with a non-empty message, and show =
                        // false gives success with an empty string; no dialog is opened on this
                        // path.
                        val realHasNewVersion = if (it.show) {
                            "有新版本"
                        } else {
                            ""
                        }
                        coroutine.resume(Resource.success(realHasNewVersion))
                    }
                }.onFailure {
                    // Network and parsing errors become a failed Resource carrying the error's
                    // message text.
                    coroutine.resume(Resource.fail(msg = it.errorMsg()))
                }
            }
        }
    }

}
