/*
 * Gives each view model one set of LiveData channels that its requests post to and its page
 * observes. It also names the states a paged list can end in.
 */
package com.lib.base_module.baseUI

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import app.entity.LoadStatusEntity
import app.entity.LoadingDialogEntity

/**
 * Base of the app's view models: requests report their loading dialog or layout, an empty
 * result, an error or success through [loadingChange], and the page observing it shows them.
 */
open class BaseViewModel : ViewModel() {

    /**
     * lazy builds the channels on first access, so the page and the requests always share one
     * UiLoadingChange.
     */
    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    class UiLoadingChange {
        /** Show or hide a loading dialog or the loading layout. */
        val loading = MutableLiveData<LoadingDialogEntity>()

        /** The request came back empty. */
        val showEmpty = MutableLiveData<Boolean>()

        /** The request failed. */
        val showError = MutableLiveData<LoadStatusEntity>()

        /** The request succeeded. */
        val showSuccess = MutableLiveData<Boolean>()
    }

    /** The state of a paged list after a refresh or a load-more. */
    enum class LoadMoreState {
        /**
         * NONE means no special state. The two error values tell a failed refresh apart from a
         * failed load-more.
         */
        NONE,
        STATE_EMPTY,
        STATE_REFRESH_ERROR,
        STATE_LOAD_MORE_ERROR,
    }
}

/** Observes this value for as long as [activity] lives. */
fun <T> LiveData<T>.observeInActivity(activity: AppCompatActivity, observer: Observer<in T>) =
    observe(activity, observer)
