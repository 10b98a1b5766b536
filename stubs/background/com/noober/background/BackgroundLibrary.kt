// Stand-in for BackgroundLibrary (com.noober.background, served by no registry). The library builds
// view backgrounds from extra XML attributes of the layouts it inflates; this project's layouts carry
// no such attributes and its one caller injects after its content is inflated, so there is nothing
// for it to build.
package com.noober.background

import android.content.Context

object BackgroundLibrary {
    @JvmStatic
    fun inject(context: Context) {
    }
}
