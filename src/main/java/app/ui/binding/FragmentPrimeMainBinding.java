/*
 * Gives typed access to the prime_main_frag layout. bind looks up eight plain child views and
 * three nested bindings in a fixed order, nesting each step inside the previous success. It falls
 * through to one NullPointerException that names the ID last tried. The root itself is cast to
 * ConstraintLayout partway through and stored twice, as rootView and as contentLayout. The
 * server_country and server_optimal children are handed to ServerCountryBinding.bind and
 * ServerOptimalBinding.bind, which run their own lookups inside those subtrees.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.vpn.prime.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrimeMainBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView btnConnect;

    /**
     * Nested binding built by GoPremiumButtonBinding.bind from the btn_go_premium child.
     */
    public final GoPremiumButtonBinding btnGoPremium;

    public final ImageView btnInfo;

    public final ConstraintLayout btnLocation;

    public final ImageView btnMenu;

    /**
     * The image_status view must be a LottieAnimationView in the layout; any other type fails with
     * ClassCastException in bind.
     */
    public final LottieAnimationView imageStatus;

    public final ImageView imageStatusStub;

    public final ConstraintLayout imageStatusTip;

    /**
     * Typed as a plain View, so any view type under image_status_tip_anchor is accepted.
     */
    public final View imageStatusTipAnchor;

    /**
     * Not looked up: it is the same object as rootView, the root passed to bind.
     */
    public final ConstraintLayout contentLayout;

    /**
     * Built from the server_country child. That binding's arrow lookup searches only inside this
     * child, so it does not collide with the arrow that serverOptimal finds under the same ID.
     */
    public final ServerCountryBinding serverCountry;

    public final ServerOptimalBinding serverOptimal;

    private FragmentPrimeMainBinding(
            ConstraintLayout rootView,
            TextView btnConnect,
            GoPremiumButtonBinding btnGoPremium,
            ImageView btnInfo,
            ConstraintLayout btnLocation,
            ImageView btnMenu,
            LottieAnimationView imageStatus,
            ImageView imageStatusStub,
            ConstraintLayout imageStatusTip,
            View imageStatusTipAnchor,
            ConstraintLayout contentLayout,
            ServerCountryBinding serverCountry,
            ServerOptimalBinding serverOptimal) {
        this.rootView = rootView;
        this.btnConnect = btnConnect;
        this.btnGoPremium = btnGoPremium;
        this.btnInfo = btnInfo;
        this.btnLocation = btnLocation;
        this.btnMenu = btnMenu;
        this.imageStatus = imageStatus;
        this.imageStatusStub = imageStatusStub;
        this.imageStatusTip = imageStatusTip;
        this.imageStatusTipAnchor = imageStatusTipAnchor;
        this.contentLayout = contentLayout;
        this.serverCountry = serverCountry;
        this.serverOptimal = serverOptimal;
    }

    public static FragmentPrimeMainBinding bind(View view) {
        int id = R.id.btn_connect;
        TextView btnConnect = ViewBindings.findChildViewById(view, R.id.btn_connect);
        if (btnConnect != null) {
            id = R.id.btn_go_premium;
            View btnGoPremiumBindingView = ViewBindings.findChildViewById(view, R.id.btn_go_premium);
            if (btnGoPremiumBindingView != null) {
                // Exceptions from GoPremiumButtonBinding.bind propagate from here, before btn_info
                // is checked.
                GoPremiumButtonBinding btnGoPremium = GoPremiumButtonBinding.bind(btnGoPremiumBindingView);
                id = R.id.btn_info;
                ImageView btnInfo = ViewBindings.findChildViewById(view, R.id.btn_info);
                if (btnInfo != null) {
                    id = R.id.btn_location;
                    ConstraintLayout btnLocation = ViewBindings.findChildViewById(view, R.id.btn_location);
                    if (btnLocation != null) {
                        id = R.id.btn_menu;
                        ImageView btnMenu = ViewBindings.findChildViewById(view, R.id.btn_menu);
                        if (btnMenu != null) {
                            id = R.id.image_status;
                            LottieAnimationView imageStatus = ViewBindings.findChildViewById(view, R.id.image_status);
                            if (imageStatus != null) {
                                id = R.id.image_status_stub;
                                ImageView imageStatusStub = ViewBindings.findChildViewById(view, R.id.image_status_stub);
                                if (imageStatusStub != null) {
                                    id = R.id.image_status_tip;
                                    ConstraintLayout imageStatusTip = ViewBindings.findChildViewById(view, R.id.image_status_tip);
                                    if (imageStatusTip != null) {
                                        id = R.id.image_status_tip_anchor;
                                        View imageStatusTipAnchor = ViewBindings.findChildViewById(view, R.id.image_status_tip_anchor);
                                        if (imageStatusTipAnchor != null) {
                                            // The root cast comes after nine lookups, so a root
                                            // that is not a ConstraintLayout throws
                                            // ClassCastException before server_country or
                                            // server_optimal are checked.
                                            ConstraintLayout contentLayout = (ConstraintLayout) view;
                                            id = R.id.server_country;
                                            View serverCountryBindingView = ViewBindings.findChildViewById(view, R.id.server_country);
                                            if (serverCountryBindingView != null) {
                                                // If server_country exists but lacks country_title,
                                                // for example, ServerCountryBinding.bind throws with
                                                // country_title's name, not server_country's.
                                                ServerCountryBinding serverCountry = ServerCountryBinding.bind(serverCountryBindingView);
                                                id = R.id.server_optimal;
                                                View serverOptimalBindingView = ViewBindings.findChildViewById(view, R.id.server_optimal);
                                                if (serverOptimalBindingView != null) {
                                                    ServerOptimalBinding serverOptimal = ServerOptimalBinding.bind(serverOptimalBindingView);
                                                    // contentLayout fills both the root slot and the
                                                    // contentLayout slot.
                                                    return new FragmentPrimeMainBinding(
                                                            contentLayout,
                                                            btnConnect,
                                                            btnGoPremium,
                                                            btnInfo,
                                                            btnLocation,
                                                            btnMenu,
                                                            imageStatus,
                                                            imageStatusStub,
                                                            imageStatusTip,
                                                            imageStatusTipAnchor,
                                                            contentLayout,
                                                            serverCountry,
                                                            serverOptimal
                                                    );
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the last ID set. For example, if btn_location was found but btn_menu was not,
        // the message reports btn_menu.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates detached so that bind receives the layout root rather than parent, then attaches
     * only on request. A null parent with attachToParent true throws at addView.
     */
    public static FragmentPrimeMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.prime_main_frag, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
