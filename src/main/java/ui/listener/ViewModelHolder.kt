/*
 * Gives access to a CoroutineUtils instance under the name viewModel.
 */
package ui.listener

import app.service.CoroutineUtils

interface ViewModelHolder {
    val viewModel: CoroutineUtils
}
