// Stand-in for SuperToasts 2.0 (com.github.johnpersano:supertoasts), which is not served.
// Shows the message as a coloured bar at the bottom of the activity's content view and removes it
// after the duration; dismissing it calls the OnDismissListener.
package com.github.johnpersano.supertoasts.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SuperActivityToast extends SuperToast {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable dismissRunnable = this::dismiss;
    private TextView view;

    protected SuperActivityToast(Context context, Style style) {
        super(context, style);
    }

    /**
     * The type argument is ignored here. In SuperToasts it picks the toast's layout, such as a
     * standard, button or progress toast.
     */
    public static SuperActivityToast create(Context context, Style style, int type) {
        return new SuperActivityToast(context, style);
    }

    @Override
    public SuperActivityToast setText(String text) {
        super.setText(text);
        return this;
    }

    @Override
    public SuperActivityToast setDuration(int duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public SuperActivityToast setFrame(int frame) {
        super.setFrame(frame);
        return this;
    }

    @Override
    public SuperActivityToast setColor(int color) {
        super.setColor(color);
        return this;
    }

    @Override
    public void show() {
        if (view != null || !(context instanceof Activity)) return;
        ViewGroup content = ((Activity) context).findViewById(android.R.id.content);
        if (content == null) return;
        TextView text = new TextView(context);
        text.setText(style.message);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(style.color);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        content.addView(text, params);
        view = text;
        handler.postDelayed(dismissRunnable, style.duration);
    }

    @Override
    public boolean isShowing() {
        return view != null;
    }

    @Override
    public void dismiss() {
        TextView shown = view;
        if (shown == null) return;
        handler.removeCallbacks(dismissRunnable);
        view = null;
        if (shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
        if (onDismissListener != null) {
            onDismissListener.onDismiss(shown, null);
        }
    }
}
