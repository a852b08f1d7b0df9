/*
 * Static helpers that resolve theme color attributes and mix ARGB colors through ColorUtils.
 */
package color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import attrs.ThemeAttributes;

public class ThemeColors {

    /**
     * factor acts as a fraction of 255 with integer division: alpha 200 and factor 128 give 25600
     * / 255 = 100. A result above 255 makes setAlphaComponent throw.
     */
    public static int scaleAlpha(int color, int factor) {
        return ColorUtils.setAlphaComponent(color, (Color.alpha(color) * factor) / 255);
    }

    public static int resolveColor(Context context, int resId, int defaultValue) {
        TypedValue resolved = ThemeAttributes.resolve(context, resId);
        return resolved != null ? resolved.data : defaultValue;
    }

    /**
     * ratio scales colorB's alpha before it is drawn over colorA. For example, an opaque colorB
     * with ratio 0.5f gets alpha Math.round(127.5f) = 128.
     */
    public static int blendColors(int colorA, int colorB, float ratio) {
        int overlayB = ColorUtils.setAlphaComponent(colorB, Math.round(Color.alpha(colorB) * ratio));
        return compositeOver(colorA, overlayB);
    }

    public static int blendViewColors(View view, int colorAttrA, int colorAttrB, float ratio) {
        int a = resolveViewColor(view, colorAttrA);
        int b = resolveViewColor(view, colorAttrB);
        return blendColors(a, b, ratio);
    }

    public static int resolveColorOrThrow(Context context, int resId, String component) {
        return ThemeAttributes.resolveData(context, resId, component);
    }

    public static int resolveViewColor(View view, int resId) {
        return ThemeAttributes.resolveDataForView(view, resId);
    }

    public static int resolveViewColorOrDefault(View view, int resId, int defaultValue) {
        return resolveColor(view.getContext(), resId, defaultValue);
    }

    /**
     * The value 0 (Color.TRANSPARENT) is never light; any other color needs a luminance above 0.5.
     */
    public static boolean isLightColor(int color) {
        return color != Color.TRANSPARENT && ColorUtils.calculateLuminance(color) > 0.5d;
    }

    /**
     * compositeColors takes the foreground first, so overlayColor is drawn over baseColor.
     */
    public static int compositeOver(int baseColor, int overlayColor) {
        return ColorUtils.compositeColors(overlayColor, baseColor);
    }
}
