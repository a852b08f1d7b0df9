/*
 * A plain AppCompatTextView subclass whose three constructors only pass their arguments up, so
 * inflating it from XML with a style behaves exactly as the base view.
 */
package tap.lib.rateus.dialog;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The rate-now button of the rate dialog: a text view whose compound drawable (the store icon)
 * is set from code.
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
