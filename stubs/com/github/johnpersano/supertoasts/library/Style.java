// Stand-in for SuperToasts 2.0 (com.github.johnpersano:supertoasts), which is not served:
// the toast style holder with the members the app uses.
package com.github.johnpersano.supertoasts.library;

public class Style {
    public static final int TYPE_STANDARD = 1;
    public static final int TYPE_BUTTON = 2;
    public static final int TYPE_PROGRESS_CIRCLE = 3;
    public static final int TYPE_PROGRESS_BAR = 4;

    public static final int FRAME_STANDARD = 1;
    public static final int FRAME_KITKAT = 2;
    public static final int FRAME_LOLLIPOP = 3;

    public static final int ANIMATIONS_FADE = 1;
    public static final int ANIMATIONS_FLY = 2;
    public static final int ANIMATIONS_SCALE = 3;
    public static final int ANIMATIONS_POP = 4;

    public int type = TYPE_STANDARD;
    public String message;
    public int duration = 2000;
    public int frame = FRAME_STANDARD;
    public int color;
    public int animations = ANIMATIONS_FADE;

    public Style() {
    }
}
