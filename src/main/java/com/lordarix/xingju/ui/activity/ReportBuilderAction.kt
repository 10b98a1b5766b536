/*
 * Fills event arguments with "page" taken from the ref's element at call time, then with each
 * params key as a string, so a params "page" key overwrites the first value.
 */
package com.lordarix.xingju.ui.activity

import kotlin.jvm.internal.Ref
import org.json.JSONObject
import stat.EventLogger.DefArgsMap

internal class ReportBuilderAction(
    private val page: Ref.ObjectRef<String>,
    private val params: JSONObject
) : (DefArgsMap) -> Unit {
    override fun invoke(args: DefArgsMap) {
        args["page"] = page.element
        val iterator = params.keys()
        while (iterator.hasNext()) {
            val next = iterator.next()
            args[next] = params.optString(next)
        }
    }
}
