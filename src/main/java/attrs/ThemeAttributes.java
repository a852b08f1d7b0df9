/*
 * Looks up a theme attribute and returns either its TypedValue or, through resolveData, its raw
 * data. When the attribute is missing, resolveData fails with a message naming the component and
 * the attribute.
 */
package attrs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Resolves theme attributes for ThemeColors.
 */
public final class ThemeAttributes {

    private ThemeAttributes() {
    }

    /**
     * Returns the resolved value of the attribute in the context's theme, or null when the theme
     * does not set it.
     */
    public static TypedValue resolve(Context context, int attributeResId) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so an attribute that points to another resource is followed to its
        // final value.
        if (context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            return typedValue;
        }
        return null;
    }

    /**
     * Returns the data of the resolved attribute. Throws IllegalArgumentException naming the
     * requesting component and the attribute when the theme does not set it.
     */
    public static int resolveData(Context context, int attributeResId, String component) {
        TypedValue typedValue = resolve(context, attributeResId);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    component, context.getResources().getResourceName(attributeResId)));
        }
        return typedValue.data;
    }

    /**
     * Same as resolveData, through the view's context, naming the view's class.
     */
    public static int resolveDataForView(View view, int attributeResId) {
        // getCanonicalName is null for anonymous and local classes, and the message then starts
        // with "null".
        return resolveData(view.getContext(), attributeResId, view.getClass().getCanonicalName());
    }
}
