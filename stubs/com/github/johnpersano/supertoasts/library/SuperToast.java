// Stand-in for SuperToasts 2.0 (com.github.johnpersano:supertoasts), which is not served.
// A SuperToast keeps its style; SuperActivityToast shows it inside an activity.
package com.github.johnpersano.supertoasts.library;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;

public abstract class SuperToast {

    public interface OnDismissListener {
        void onDismiss(View view, Parcelable token);
    }

    protected final Context context;
    protected final Style style;
    protected OnDismissListener onDismissListener;

    protected SuperToast(Context context, Style style) {
        this.context = context;
        this.style = style;
    }

    public SuperToast setText(String text) {
        style.message = text;
        return this;
    }

    public SuperToast setDuration(int duration) {
        style.duration = duration;
        return this;
    }

    public SuperToast setFrame(int frame) {
        return this;
    }

    public SuperToast setColor(int color) {
        style.color = color;
        return this;
    }

    public SuperToast setAnimations(int animations) {
        return this;
    }

    public SuperToast setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public abstract void show();

    public abstract boolean isShowing();

    public abstract void dismiss();
}
