/*
 * Shorthand that builds a CommonDialog from the given texts and confirm callback and shows it at
 * once.
 */
package com.belnotra.sysdk.utils

import android.app.Activity
import android.widget.TextView

import com.belnotra.sysdk.widget.CommonDialog

object DialogUtils {
    fun showCommonDialog(activity: Activity, title: String, msg: String, confirmText: String, confirmListener: (TextView, CommonDialog) -> Unit) =
        CommonDialog(activity, title, msg, confirmText, confirmListener).show()
}
