/*
 * A plain Dialog with a named style and layout that fills in the title, message and confirm-button
 * texts while it is being constructed.
 */
package com.belnotra.sysdk.widget

import android.app.Dialog
import android.content.Context
import android.widget.TextView

import com.belnotra.sysdk.utils.ResourceUtils

class CommonDialog(context: Context, title: String, msg: String, confirmText: String, confirmListener: (TextView, CommonDialog) -> Unit) :
    Dialog(context, ResourceUtils.getId(context, "mw_style_dialog", "style")) {
    init {
        setContentView(ResourceUtils.getId(context, "mw_custom_notice", "layout"))
        setText("mw_tv_title", title)
        setText("mw_tv_content", msg)
        setText("mw_tv_dismiss", confirmText).setOnClickListener { confirmListener(it as TextView, this) }
    }

    /**
     * Throws if no view in the layout matches the name. It returns the TextView so the confirm
     * button can take a click listener that receives both the button and this dialog.
     */
    private fun setText(name: String, text: String) = findViewById<TextView>(ResourceUtils.getId(context, name, "id"))!!.also { it.text = text }
}
