/*
 * Builds the HTTP request settings for loading a theater parent's detail into a
 * ShortVideoViewModel. The request body runs TheaterParentDetailLoader with the refresh flag, and
 * failures go to TheaterParentDetailErrorHandler.
 */
package com.lordarix.xingju.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class TheaterParentDetailDsl(
  private val refresh: Boolean,
  private val viewModel: ShortVideoViewModel
) : (HttpRequestDsl) -> Unit {
  override fun invoke(p1: HttpRequestDsl) {
     p1.onRequest = { TheaterParentDetailLoader(refresh, viewModel).run { load() } }
     p1.loadingMessage = "加载中....."
     p1.loadingType = 2
     p1.requestCode = "lordarix-theater/v2/theater_parent/detail"
     p1.onError = TheaterParentDetailErrorHandler(viewModel)
  }
}
