/*
 * Declares the page-side calls that turn view-model request states into dialogs, or into
 * whole-page loading, empty, error and success layouts.
 */
package com.lib.base_module.baseUI

import android.view.View
import app.entity.LoadStatusEntity
import app.entity.LoadingDialogEntity

/**
 * What a page does with the loading, empty, error and success states its view model reports.
 */
interface BaseIView {

    /** The view shown while the page loads; pages that show one override this. */
    fun getLoadingView(): View = throw IllegalStateException("${javaClass.simpleName} has no loading view")

    /** The title bar put above the page content; pages that show one override this. */
    fun getTitleBarView(): View = throw IllegalStateException("${javaClass.simpleName} has no title bar")

    /**
     * showLoading and dismissLoading form a pair. The custom variants below form a separate pair
     * and must be dismissed through their own method.
     */
    fun showLoading(setting: LoadingDialogEntity)

    fun dismissLoading(setting: LoadingDialogEntity)

    fun showCustomLoading(setting: LoadingDialogEntity)

    fun dismissCustomLoading(setting: LoadingDialogEntity)

    fun showLoadingUi()

    fun showSuccessUi()

    fun showErrorUi(errMessage: String)

    fun showEmptyUi()

    /**
     * This receives the flag itself, so an implementation must handle false as well as true.
     */
    fun onRequestEmpty(isEmpty: Boolean)

    fun onRequestError(loadStatus: LoadStatusEntity)
}
