/*
 * Looks up resources by name within the context's own package; getIdentifier returns 0 when
 * nothing matches.
 */
package com.belnotra.sysdk.utils

import android.content.Context

object ResourceUtils {
    fun getId(context: Context, name: String, type: String) = context.resources.getIdentifier(name, type, context.packageName)

    fun getColorId(context: Context, name: String) = getId(context, name, "color")
}
