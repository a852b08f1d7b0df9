/*
 * Binding for the prime_main_act layout that keeps only its root. bind rejects a null view and
 * casts it to ConstraintLayout. inflate creates the layout detached so that bind gets the layout
 * root, then attaches it to parent only when asked.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vpn.prime.R;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ActivityPrimeMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ActivityPrimeMainBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityPrimeMainBinding bind(View view) {
        // A null view fails with the message rootView; any view that is not a ConstraintLayout
        // fails the cast.
        Objects.requireNonNull(view, "rootView");
        return new ActivityPrimeMainBinding((ConstraintLayout) view);
    }

    public static ActivityPrimeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.prime_main_act, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityPrimeMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
