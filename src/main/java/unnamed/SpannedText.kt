/*
 * Builds a CharSequence from appended pieces, each optionally given a foreground colour through a
 * TextStyle block; buildSpannedText runs the block on a fresh builder and returns its text.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpannedTextBuilder {
    internal val text = SpannableStringBuilder()
}

class TextStyle {
    /** Null keeps the view's own text colour. */
    var textColor: Int? = null
}

fun buildSpannedText(block: SpannedTextBuilder.() -> Unit): CharSequence = SpannedTextBuilder().apply(block).text

fun SpannedTextBuilder.appendStyled(text: CharSequence, style: (TextStyle.() -> Unit)? = null) {
    // The start is taken before appending, so the span covers only the new piece.
    val start = this.text.length
    this.text.append(text)
    TextStyle().apply { style?.invoke(this) }.textColor?.let {
        this.text.setSpan(ForegroundColorSpan(it), start, this.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
