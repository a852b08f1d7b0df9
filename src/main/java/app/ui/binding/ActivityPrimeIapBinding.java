/*
 * Gives typed, non-null access to the views of the prime_iap_act layout, so callers need not look
 * them up by ID. bind checks 22 child IDs one after another, each lookup nested inside the success
 * of the one before. Only when every one is found does it call the private constructor with the
 * root and all results. Before each lookup the local id is set to the ID about to be tried, so the
 * single throw at the end names whichever view was absent. Both inflate overloads end in bind, so
 * an inflated layout that lacks a required view fails at once instead of leaving a null field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.vpn.prime.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrimeIapBinding implements ViewBinding {

    /**
     * The view given to bind, cast to ConstraintLayout. getRoot returns it, and it is not one of
     * the looked-up children.
     */
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.background; the field name and the ID differ.
     */
    public final ImageView backgroundImage;

    public final ConstraintLayout botArea;

    /**
     * A nested binding rather than a view: StartWelcomeButtonBinding.bind builds it from the child
     * with ID btn_continue, and that child's views are reached through this object.
     */
    public final StartWelcomeButtonBinding btnContinueBinding;

    /**
     * Looked up from the root under btn_continue_limited, separately from the nested btn_continue
     * binding.
     */
    public final TextView btnContinueLimited;

    /**
     * Guideline found under R.id.center. bind treats it as required like any other view, so the
     * layout must keep it.
     */
    public final Guideline centerGuideline;

    public final ImageView imageEndBottom;

    public final ImageView imageEndMiddle;

    public final ImageView imageEndTop;

    public final ImageView imageStartBottom;

    public final ImageView imageStartMiddle;

    public final ImageView imageStartTop;

    /**
     * premium_features_area and premium_features_root are two separate required IDs, and bind
     * looks up the area first.
     */
    public final ConstraintLayout premiumFeaturesArea;

    public final ConstraintLayout premiumFeaturesRoot;

    public final TextView textEndMiddle;

    public final TextView textEndTop;

    public final TextView textStartBottom;

    public final TextView textStartMiddle;

    public final TextView textStartTop;

    /**
     * Named after its layout ID textView6, as it stands.
     */
    public final TextView textView6;

    public final TextView titleIap;

    /**
     * Guideline found under R.id.top_area, whose ID differs from the field name.
     */
    public final Guideline topAreaGuideline;

    public final TextView trialInfoPremium;

    /**
     * Private, so instances come only from bind, which passes only lookup results that were
     * non-null. Parameters follow the field order. Many neighbouring parameters share a type
     * (ImageView, TextView, ConstraintLayout), so swapping two of them would still compile and
     * silently bind the wrong view.
     */
    private ActivityPrimeIapBinding(
            ConstraintLayout rootView,
            ImageView backgroundImage,
            ConstraintLayout botArea,
            StartWelcomeButtonBinding btnContinueBinding,
            TextView btnContinueLimited,
            Guideline centerGuideline,
            ImageView imageEndBottom,
            ImageView imageEndMiddle,
            ImageView imageEndTop,
            ImageView imageStartBottom,
            ImageView imageStartMiddle,
            ImageView imageStartTop,
            ConstraintLayout premiumFeaturesArea,
            ConstraintLayout premiumFeaturesRoot,
            TextView textEndMiddle,
            TextView textEndTop,
            TextView textStartBottom,
            TextView textStartMiddle,
            TextView textStartTop,
            TextView textView6,
            TextView titleIap,
            Guideline topAreaGuideline,
            TextView trialInfoPremium) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.botArea = botArea;
        this.btnContinueBinding = btnContinueBinding;
        this.btnContinueLimited = btnContinueLimited;
        this.centerGuideline = centerGuideline;
        this.imageEndBottom = imageEndBottom;
        this.imageEndMiddle = imageEndMiddle;
        this.imageEndTop = imageEndTop;
        this.imageStartBottom = imageStartBottom;
        this.imageStartMiddle = imageStartMiddle;
        this.imageStartTop = imageStartTop;
        this.premiumFeaturesArea = premiumFeaturesArea;
        this.premiumFeaturesRoot = premiumFeaturesRoot;
        this.textEndMiddle = textEndMiddle;
        this.textEndTop = textEndTop;
        this.textStartBottom = textStartBottom;
        this.textStartMiddle = textStartMiddle;
        this.textStartTop = textStartTop;
        this.textView6 = textView6;
        this.titleIap = titleIap;
        this.topAreaGuideline = topAreaGuideline;
        this.trialInfoPremium = trialInfoPremium;
    }

    /**
     * Looks up every required child in a fixed order and stops at the first missing one. The lookups
     * assume each ID's view type in the layout. A different type throws ClassCastException rather
     * than the missing-view error.
     */
    public static ActivityPrimeIapBinding bind(View view) {
        // id starts at the first ID so that a missing background view is reported under that name.
        int id = R.id.background;
        ImageView backgroundImage = ViewBindings.findChildViewById(view, R.id.background);
        if (backgroundImage != null) {
            id = R.id.bot_area;
            ConstraintLayout botArea = ViewBindings.findChildViewById(view, R.id.bot_area);
            if (botArea != null) {
                id = R.id.btn_continue;
                View btnContinueBindingView = ViewBindings.findChildViewById(view, R.id.btn_continue);
                if (btnContinueBindingView != null) {
                    // The nested binding is built as soon as btn_continue is found, before the
                    // later lookups. Any exception from StartWelcomeButtonBinding.bind propagates
                    // from here, and the final throw is not reached.
                    StartWelcomeButtonBinding btnContinueBinding = StartWelcomeButtonBinding.bind(btnContinueBindingView);
                    id = R.id.btn_continue_limited;
                    TextView btnContinueLimited = ViewBindings.findChildViewById(view, R.id.btn_continue_limited);
                    if (btnContinueLimited != null) {
                        id = R.id.center;
                        // Guidelines are looked up like any other child, so removing one from the
                        // layout makes bind throw.
                        Guideline centerGuideline = ViewBindings.findChildViewById(view, R.id.center);
                        if (centerGuideline != null) {
                            id = R.id.image_end_bottom;
                            ImageView imageEndBottom = ViewBindings.findChildViewById(view, R.id.image_end_bottom);
                            if (imageEndBottom != null) {
                                id = R.id.image_end_middle;
                                ImageView imageEndMiddle = ViewBindings.findChildViewById(view, R.id.image_end_middle);
                                if (imageEndMiddle != null) {
                                    id = R.id.image_end_top;
                                    ImageView imageEndTop = ViewBindings.findChildViewById(view, R.id.image_end_top);
                                    if (imageEndTop != null) {
                                        id = R.id.image_start_bottom;
                                        ImageView imageStartBottom = ViewBindings.findChildViewById(view, R.id.image_start_bottom);
                                        if (imageStartBottom != null) {
                                            id = R.id.image_start_middle;
                                            ImageView imageStartMiddle = ViewBindings.findChildViewById(view, R.id.image_start_middle);
                                            if (imageStartMiddle != null) {
                                                id = R.id.image_start_top;
                                                ImageView imageStartTop = ViewBindings.findChildViewById(view, R.id.image_start_top);
                                                if (imageStartTop != null) {
                                                    id = R.id.premium_features_area;
                                                    ConstraintLayout premiumFeaturesArea = ViewBindings.findChildViewById(view, R.id.premium_features_area);
                                                    if (premiumFeaturesArea != null) {
                                                        id = R.id.premium_features_root;
                                                        ConstraintLayout premiumFeaturesRoot = ViewBindings.findChildViewById(view, R.id.premium_features_root);
                                                        if (premiumFeaturesRoot != null) {
                                                            id = R.id.text_end_middle;
                                                            TextView textEndMiddle = ViewBindings.findChildViewById(view, R.id.text_end_middle);
                                                            if (textEndMiddle != null) {
                                                                id = R.id.text_end_top;
                                                                TextView textEndTop = ViewBindings.findChildViewById(view, R.id.text_end_top);
                                                                if (textEndTop != null) {
                                                                    id = R.id.text_start_bottom;
                                                                    TextView textStartBottom = ViewBindings.findChildViewById(view, R.id.text_start_bottom);
                                                                    if (textStartBottom != null) {
                                                                        id = R.id.text_start_middle;
                                                                        TextView textStartMiddle = ViewBindings.findChildViewById(view, R.id.text_start_middle);
                                                                        if (textStartMiddle != null) {
                                                                            id = R.id.text_start_top;
                                                                            TextView textStartTop = ViewBindings.findChildViewById(view, R.id.text_start_top);
                                                                            if (textStartTop != null) {
                                                                                id = R.id.textView6;
                                                                                TextView textView6 = ViewBindings.findChildViewById(view, R.id.textView6);
                                                                                if (textView6 != null) {
                                                                                    id = R.id.title_iap;
                                                                                    TextView titleIap = ViewBindings.findChildViewById(view, R.id.title_iap);
                                                                                    if (titleIap != null) {
                                                                                        id = R.id.top_area;
                                                                                        Guideline topAreaGuideline = ViewBindings.findChildViewById(view, R.id.top_area);
                                                                                        if (topAreaGuideline != null) {
                                                                                            id = R.id.trial_info_premium;
                                                                                            TextView trialInfoPremium = ViewBindings.findChildViewById(view, R.id.trial_info_premium);
                                                                                            if (trialInfoPremium != null) {
                                                                                                // Reached only when all 22 lookups succeeded. The
                                                                                                // root cast happens here, last, so a root that is
                                                                                                // not a ConstraintLayout throws ClassCastException
                                                                                                // only after every child was found.
                                                                                                return new ActivityPrimeIapBinding(
                                                                                                        (ConstraintLayout) view,
                                                                                                        backgroundImage,
                                                                                                        botArea,
                                                                                                        btnContinueBinding,
                                                                                                        btnContinueLimited,
                                                                                                        centerGuideline,
                                                                                                        imageEndBottom,
                                                                                                        imageEndMiddle,
                                                                                                        imageEndTop,
                                                                                                        imageStartBottom,
                                                                                                        imageStartMiddle,
                                                                                                        imageStartTop,
                                                                                                        premiumFeaturesArea,
                                                                                                        premiumFeaturesRoot,
                                                                                                        textEndMiddle,
                                                                                                        textEndTop,
                                                                                                        textStartBottom,
                                                                                                        textStartMiddle,
                                                                                                        textStartTop,
                                                                                                        textView6,
                                                                                                        titleIap,
                                                                                                        topAreaGuideline,
                                                                                                        trialInfoPremium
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
        // Reached by falling out of whichever check failed. Example: background and bot_area are
        // found but btn_continue is absent; id was last set to R.id.btn_continue, so the message
        // ends with that resource's name from getResourceName, in package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Always inflates with attachToParent false, so the returned view is the layout root rather
     * than parent, and bind runs on that root; parent still supplies layout params. When asked,
     * the view is added afterwards. attachToParent true with a null parent throws
     * NullPointerException at addView.
     */
    public static ActivityPrimeIapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.prime_iap_act, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root gets no parent-derived layout params and stays detached.
     */
    public static ActivityPrimeIapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root cast in bind, which is the same view that inflate created.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
