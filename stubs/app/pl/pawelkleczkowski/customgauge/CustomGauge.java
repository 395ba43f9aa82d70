// Stand-in for the CustomGauge library (not served by Maven Central): a gauge arc of 270 degrees
// from the lower left, filled up to the point size.
package pl.pawelkleczkowski.customgauge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class CustomGauge extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pointSize;

    public CustomGauge(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(16);
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
        invalidate();
    }

    public int getPointSize() {
        return pointSize;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF oval = new RectF(16, 16, getWidth() - 16, getHeight() - 16);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 135, 270, false, paint);
        paint.setColor(Color.rgb(13, 71, 161));
        canvas.drawArc(oval, 135, pointSize, false, paint);
    }
}
