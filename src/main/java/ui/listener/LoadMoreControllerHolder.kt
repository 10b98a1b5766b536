/*
 * Gives access to a LoadMoreController held by the implementing class.
 */
package ui.listener

interface LoadMoreControllerHolder {
    val loadMoreController: LoadMoreController
}
