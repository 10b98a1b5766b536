/*
 * Contract for ad events: loaded, shown, render success, and an error with its code.
 */
package app.ad

interface ShortVideoAdCallback {

    fun onAdLoaded()

    fun onAdShown()

    fun onRenderSuccess()

    fun onAdError(code: Int)
}
