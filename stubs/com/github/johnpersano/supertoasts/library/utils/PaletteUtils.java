// Stand-in for SuperToasts 2.0 (com.github.johnpersano:supertoasts), which is not served:
// colour helper taking a hex colour without '#'.
package com.github.johnpersano.supertoasts.library.utils;

import android.graphics.Color;

public class PaletteUtils {
    private PaletteUtils() {
    }

    public static int getSolidColor(String color) {
        return Color.parseColor("#" + color);
    }
}
