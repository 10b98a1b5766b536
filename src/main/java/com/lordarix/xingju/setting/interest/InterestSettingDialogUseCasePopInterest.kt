/*
 * Fetches interest popup data inside the activity's lifecycleScope and builds a mixed list of
 * rows. Interests with a usable id and name become InterestItem rows behind an AllOptionItem, and
 * when gender channels exist a title row and InterestGenderItem rows are placed ahead of them. The
 * suspend function waits on a cancellable continuation, which the launched coroutine resumes when
 * there are no interests or when an exception is thrown.
 */
package com.lordarix.xingju.setting.interest

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.service.AppApiHelper
import interest.AllOptionItem
import interest.InterestGenderItem
import interest.InterestGenderTitle
import interest.InterestItem
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun handlerPopInterest(activity: FragmentActivity) =
    suspendCancellableCoroutine<Unit> { continuation ->
        activity.lifecycleScope.launch {
            try {
                // Any exception thrown by the request or while building the rows is caught below.
                val interestData = AppApiHelper.getInterestPop().await()

                val channelList = interestData.list
                    ?.mapIndexedNotNull { index, interest ->
                        interest.run {
                            val interestId = id
                            val interestTitle = name
                            // Entries with a null or blank id or name are dropped, but index stays
                            // the server position, so a list of a, a blank entry and c gives
                            // InterestItems with indices 0 and 2.
                            if (!interestId.isNullOrBlank() && !interestTitle.isNullOrBlank())
                                InterestItem(index, false, interestId, interestTitle)
                            else
                                null
                        }
                    }?.toMutableList<Any>()

                // Nothing to show: let the caller go on
                if (channelList.isNullOrEmpty()) {
                    continuation.resume(Unit)
                    return@launch
                }

                // Gender rows are inserted at index 0 later, so the final order is gender title,
                // gender items, AllOptionItem, then interests.
                channelList.add(0, AllOptionItem())

                val genderList = interestData.sex_channel_setting?.sex_channel_list

                if (!genderList.isNullOrEmpty()) {

                    val genderItemList = mutableListOf<Any>()

                    // When channel_title is null, a fixed literal is used as the title.
                    genderItemList.add(
                        InterestGenderTitle(
                            interestData.sex_channel_setting?.channel_title ?: "频道"
                        )
                    )

                    for (genderInfo in genderList) {
                        genderItemList.add(
                            InterestGenderItem(
                                genderInfo.id ?: "",
                                genderInfo.name ?: "",
                                genderInfo.sex,
                                false
                            )
                        )
                    }

                    channelList.addAll(0, genderItemList)
                }


                activity.lifecycleScope.launchWhenResumed {

                }
            } catch (throwable: Exception) {
                // Failures are not rethrown; the caller simply resumes with Unit.
                continuation.resume(Unit)
            }
        }
    }
