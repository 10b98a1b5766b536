package app.json

import com.google.gson.Gson

/** The one Gson the app shares for its own JSON. */
object GsonFactory {

    private val gson: Gson by lazy { Gson() }

    @JvmStatic
    fun gson(): Gson = gson
}
