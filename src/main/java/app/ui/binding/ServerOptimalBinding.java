/*
 * Binds one optimal-server item. bind finds arrow, optimal_location and optimal_location_text
 * under the given view and returns them, with the view itself as both root and container. The
 * first absent ID is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vpn.prime.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServerOptimalBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView arrow;

    public final ConstraintLayout container;

    public final ImageView optimalLocation;

    public final TextView optimalLocationText;

    private ServerOptimalBinding(
            ConstraintLayout rootView,
            ImageView arrow,
            ConstraintLayout container,
            ImageView optimalLocation,
            TextView optimalLocationText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.container = container;
        this.optimalLocation = optimalLocation;
        this.optimalLocationText = optimalLocationText;
    }

    public static ServerOptimalBinding bind(View view) {
        int id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, R.id.arrow);
        if (arrow != null) {
            // Cast only once arrow is found, so a missing arrow is reported before any wrong root
            // type. The cast fails with ClassCastException if the view is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.optimal_location;
            ImageView optimalLocation = ViewBindings.findChildViewById(view, R.id.optimal_location);
            if (optimalLocation != null) {
                id = R.id.optimal_location_text;
                TextView optimalLocationText = ViewBindings.findChildViewById(view, R.id.optimal_location_text);
                if (optimalLocationText != null) {
                    // container goes into both the root slot and the container slot, so getRoot()
                    // and container are one object.
                    return new ServerOptimalBinding(container, arrow, container, optimalLocation, optimalLocationText);
                }
            }
        }
        // For example, if arrow and optimal_location are present but optimal_location_text is
        // absent, id is R.id.optimal_location_text and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
