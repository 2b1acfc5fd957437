/*
 * Checks under Robolectric how LineSpacingSpan rewrites font metrics for lines inside and outside
 * its range.
 */
package app.span;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Paint;
import android.text.SpannableString;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LineSpacingSpanTest {
    /**
     * Supplies metrics 10 high (ascent -8, descent 2, top -10) and reads back what chooseHeight
     * changed.
     */
    static int[] line(LineSpacingSpan span, CharSequence text, int start, int end) {
        Paint.FontMetricsInt fm = new Paint.FontMetricsInt();
        fm.ascent = -8;
        fm.descent = 2;
        fm.top = -10;
        span.chooseHeight(text, start, end, 0, 0, fm);
        return new int[] {fm.ascent, fm.descent, fm.top};
    }

    @Test
    public void linesInsideSpanTakeLineHeight() {
        SpannableString text = new SpannableString("ab\ncd\nef");
        LineSpacingSpan span = new LineSpacingSpan(5, 20);
        text.setSpan(span, 0, 6, 0);
        // Covered lines grow from 10 to 20 high, adding 8 above and 2 below; the span's first line
        // also rises 5 more, which moves top to -15.
        assertArrayEquals(new int[] {-21, 4, -15}, line(span, text, 0, 3));
        assertArrayEquals(new int[] {-16, 4, -10}, line(span, text, 3, 6));
        // Lines past offset 6 come back untouched, as does any line under a span built with zeros.
        assertArrayEquals(new int[] {-8, 2, -10}, line(span, text, 6, 8));

        LineSpacingSpan off = new LineSpacingSpan(0, 0);
        text.setSpan(off, 0, 6, 0);
        assertArrayEquals(new int[] {-8, 2, -10}, line(off, text, 0, 3));
    }
}
