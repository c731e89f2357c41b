/*
 * Extension helpers: one puts a string on the system clipboard and confirms with a short toast,
 * the other makes a view visible.
 */
package com.belnotra.sysdk.ext

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast

fun String.copyToClipboard(context: Context) {
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = this
    Toast.makeText(context, "已复制到粘贴板", Toast.LENGTH_SHORT).show()
}

fun View.visible() {
    visibility = View.VISIBLE
}
