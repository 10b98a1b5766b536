/*
 * Wraps the repository's like and share calls as suspend functions that await the result and
 * return null if anything is thrown.
 */
package com.lordarix.xingju.app.gold.behavior

import com.lordarix.xingju.data.repository.TheaterRepository

class FuncMenuBehaviorHelper {

    suspend fun like(vid: Int, like: Int) = try {
        TheaterRepository.likeTheater(vid, like).await()
    } catch (e: Throwable) {
        null
    }

    suspend fun share(vid: Int, share: Int) = try {
        TheaterRepository.shareTheater(vid, share).await()
    } catch (e: Throwable) {
        null
    }

}
