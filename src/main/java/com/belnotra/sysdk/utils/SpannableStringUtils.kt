/*
 * Builds styled text by appending pieces and coloring the most recently added one.
 */
package com.belnotra.sysdk.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object SpannableStringUtils {
    fun getBuilder(text: CharSequence) = Builder(text)

    class Builder(text: CharSequence) {
        private val builder = SpannableStringBuilder(text)
        // Marks where the last appended piece begins. It stays 0 until the first append, so a
        // color set before any append covers the initial text; with "xy" followed by append("ab"),
        // the color covers offsets 2 to 4.
        private var start = 0

        fun append(text: CharSequence) = apply {
            start = builder.length
            builder.append(text)
        }

        fun setForegroundColor(color: Int) = apply {
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        fun create() = builder
    }
}
