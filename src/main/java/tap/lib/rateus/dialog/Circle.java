/*
 * Draws an anti-aliased, round-capped stroked arc inside the view's padding. Angle, colour and
 * stroke width come from the RateCircle attributes, and setAngle changes the angle later and
 * redraws.
 */
package tap.lib.rateus.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.vpn.prime.R;

/**
 * A ring segment: an arc of {@code angle} degrees, drawn clockwise from the top. 360 draws the
 * full ring. The thanks sign of the rate dialog spins and fills it with angle.AngleTransition.
 */
public class Circle extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float angle;

    public Circle(Context context) {
        this(context, null);
    }

    public Circle(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Circle(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RateCircle, defStyleAttr, 0);
        try {
            // Defaults: angle 0 draws nothing, the colour is white and the stroke is 2dp, for
            // example 6px at density 3.
            angle = a.getFloat(R.styleable.RateCircle_rateCircleAngle, 0f);
            paint.setColor(a.getColor(R.styleable.RateCircle_rateCircleColor, Color.WHITE));
            paint.setStrokeWidth(a.getDimension(R.styleable.RateCircle_rateCircleStrokeWidth,
                    2 * getResources().getDisplayMetrics().density));
        } finally {
            // finally returns the TypedArray even if reading an attribute throws.
            a.recycle();
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public float getAngle() {
        return angle;
    }

    public void setAngle(float angle) {
        this.angle = angle;
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on its path, so the oval is inset by half the stroke width. For a
        // 100px square view with a 6px stroke and no padding, the arc is drawn on 3..97.
        float inset = paint.getStrokeWidth() / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // useCenter false draws only the curve, with no lines to the centre.
        canvas.drawArc(bounds, -90f, angle, false, paint);
    }
}
