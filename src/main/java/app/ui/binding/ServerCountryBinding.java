/*
 * Binds one server-country item. bind finds arrow, country_location and country_title under the
 * given view and returns them, with the view itself as both root and container. The first absent
 * ID is named in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vpn.prime.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ServerCountryBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ImageView arrow;

    public final ConstraintLayout container;

    public final ImageView countryLocation;

    public final TextView countryTitle;

    private ServerCountryBinding(
            ConstraintLayout rootView,
            ImageView arrow,
            ConstraintLayout container,
            ImageView countryLocation,
            TextView countryTitle) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.container = container;
        this.countryLocation = countryLocation;
        this.countryTitle = countryTitle;
    }

    public static ServerCountryBinding bind(View view) {
        int id = R.id.arrow;
        ImageView arrow = ViewBindings.findChildViewById(view, R.id.arrow);
        if (arrow != null) {
            // Cast only once arrow is found, so a missing arrow is reported before any wrong root
            // type. The cast fails with ClassCastException if the view is not a ConstraintLayout.
            ConstraintLayout container = (ConstraintLayout) view;
            id = R.id.country_location;
            ImageView countryLocation = ViewBindings.findChildViewById(view, R.id.country_location);
            if (countryLocation != null) {
                id = R.id.country_title;
                TextView countryTitle = ViewBindings.findChildViewById(view, R.id.country_title);
                if (countryTitle != null) {
                    // container goes into both the root slot and the container slot, so getRoot()
                    // and container are one object.
                    return new ServerCountryBinding(container, arrow, container, countryLocation, countryTitle);
                }
            }
        }
        // For example, if arrow is present but country_location is absent, id is
        // R.id.country_location and the message names it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
