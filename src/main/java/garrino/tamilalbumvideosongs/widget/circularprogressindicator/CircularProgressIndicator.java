/*
 * View that draws progress as a stroked, unfilled arc in the theme's first accent color.
 * setCurrentProgress stores the value and invalidates the view so onDraw repaints it.
 */
package garrino.tamilalbumvideosongs.widget.circularprogressindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import util.ThemeUtils;

/** Draws a progress of 0 to 100 as an arc, clockwise from the top. */
public class CircularProgressIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public CircularProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
        paint.setColor(ThemeUtils.getAccentColor(context)[0]);
    }

    public int getCurrentProgress() {
        return progress;
    }

    public void setCurrentProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Insets by 8 px, half the 16 px stroke, so the stroke stays inside the view. The arc
        // starts at -90 degrees (the top) and sweeps progress * 3.6 degrees, so 25 gives 90
        // degrees and 100 a full circle. Values are not clamped.
        canvas.drawArc(8, 8, getWidth() - 8, getHeight() - 8, -90, progress * 3.6f, false, paint);
    }
}
