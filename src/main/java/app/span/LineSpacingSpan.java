/*
 * Implements Android's LineHeightSpan so that each line inside the span has a fixed height and the
 * span's first line gets extra space above it. chooseHeight saves the font metrics of the first
 * line it sees at or after the span start. On later calls it restores them, then rescales ascent
 * and descent and adds the top padding. A line ending in a newline clears the saved flag, so the
 * next paragraph captures its own metrics.
 */
package app.span;

import android.graphics.Paint;
import android.text.Spanned;
import android.text.style.LineHeightSpan;

public final class LineSpacingSpan implements LineHeightSpan {
    public final int lineHeight;
    public final int topPadding;
    /**
     * True once the metrics of the paragraph's first spanned line are saved, and false again after
     * a line that ends in a newline.
     */
    public boolean metricsSaved;
    public int savedAscent;
    public int savedDescent;
    public int savedTop;

    public LineSpacingSpan(int topPadding, int lineHeight) {
        this.topPadding = topPadding;
        this.lineHeight = lineHeight;
        savedAscent = -1;
        savedDescent = -1;
        savedTop = -1;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanStartV, int lineV, Paint.FontMetricsInt fm) {
        Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
        if (spanned == null) {
            return;
        }
        int spanStart = spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        // Later lines in the paragraph start from the saved first-line metrics rather than from
        // whatever fm holds on entry.
        if (metricsSaved) {
            fm.ascent = savedAscent;
            fm.descent = savedDescent;
            fm.top = savedTop;
        } else if (start >= spanStart) {
            metricsSaved = true;
            savedAscent = fm.ascent;
            savedDescent = fm.descent;
            savedTop = fm.top;
        }
        if (start >= spanStart && end <= spanEnd && this.lineHeight > 0) {
            // For example, descent 10, ascent -30 and lineHeight 60 give height 40 and a 1.5
            // ratio, so descent becomes 15 and ascent becomes -45.
            int height = fm.descent - fm.ascent;
            if (height > 0) {
                // Scale the descent so the whole line ends up lineHeight tall
                int descent = Math.round(fm.descent * ((float) this.lineHeight / height));
                fm.descent = descent;
                fm.ascent = descent - this.lineHeight;
            }
        }
        // Only the line that contains the span's start gets the padding, and both ascent and top
        // move up by it.
        if (start <= spanStart && spanStart <= end && this.topPadding > 0) {
            fm.ascent -= this.topPadding;
            fm.top -= this.topPadding;
        }
        if (text.subSequence(start, end).toString().endsWith("\n")) {
            metricsSaved = false;
        }
    }
}
