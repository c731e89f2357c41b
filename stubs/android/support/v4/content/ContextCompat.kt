// Stand-in for the support library's ContextCompat, which no registry here serves: only the member sysdk calls.
package android.support.v4.content

import android.content.Context

object ContextCompat {
    /**
     * Needs API 23 here, unlike the support library, which falls back on older devices.
     */
    fun getColor(context: Context, id: Int) = context.getColor(id)
}
