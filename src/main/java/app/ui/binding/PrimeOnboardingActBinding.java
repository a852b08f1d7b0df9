/*
 * Binds the prime_onboarding_act layout: a ConstraintLayout root holding TextViews, a
 * CircleIndicator, an AutoScrollViewPager, a bottom area and a nested continue button wrapped in
 * its own StartWelcomeButtonBinding. The one-argument inflate delegates to the three-argument
 * form, which inflates the layout and calls bind. bind walks the ids in a fixed order, builds the
 * nested binding as soon as its view is found, and either returns a fully populated binding or
 * throws. rootPrimeOnboarding and getRoot give the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vpn.prime.R;

import me.relex.circleindicator.CircleIndicator;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

public final class PrimeOnboardingActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout botArea;

  /**
   * Nested binding over the btn_continue view; its arrow and text are reached through this field
   * rather than directly.
   */
  @NonNull
  public final StartWelcomeButtonBinding btnContinue;

  @NonNull
  public final TextView btnContinueLimited;

  @NonNull
  public final TextView description;

  @NonNull
  public final CircleIndicator indicator;

  /**
   * Same object as rootView; bind assigns it from the cast root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout rootPrimeOnboarding;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView trialInfoPremium1;

  @NonNull
  public final TextView trialInfoPremium2;

  @NonNull
  public final AutoScrollViewPager viewPager;

  private PrimeOnboardingActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout botArea, @NonNull StartWelcomeButtonBinding btnContinue,
      @NonNull TextView btnContinueLimited, @NonNull TextView description,
      @NonNull CircleIndicator indicator, @NonNull ConstraintLayout rootPrimeOnboarding,
      @NonNull TextView title, @NonNull TextView trialInfoPremium1,
      @NonNull TextView trialInfoPremium2, @NonNull AutoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.botArea = botArea;
    this.btnContinue = btnContinue;
    this.btnContinueLimited = btnContinueLimited;
    this.description = description;
    this.indicator = indicator;
    this.rootPrimeOnboarding = rootPrimeOnboarding;
    this.title = title;
    this.trialInfoPremium1 = trialInfoPremium1;
    this.trialInfoPremium2 = trialInfoPremium2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers without a parent. It passes null and false, so the attach branch in
   * the three-argument form is skipped and no addView happens.
   */
  @NonNull
  public static PrimeOnboardingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrimeOnboardingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent. Attaching, if requested, happens through parent.addView, and bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.prime_onboarding_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeOnboardingActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bot_area;
      ConstraintLayout botArea = ViewBindings.findChildViewById(rootView, id);
      if (botArea == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error before the later views here are
      // checked. That error names btn_arrow or btn_start_welcome rather than an id of this layout.
      StartWelcomeButtonBinding binding_btnContinue = StartWelcomeButtonBinding.bind(btnContinue);

      id = R.id.btn_continue_limited;
      TextView btnContinueLimited = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueLimited == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No lookup is done for this field; the root is cast directly. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, before title and the views
      // after it are checked.
      ConstraintLayout rootPrimeOnboarding = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trial_info_premium_1;
      TextView trialInfoPremium1 = ViewBindings.findChildViewById(rootView, id);
      if (trialInfoPremium1 == null) {
        break missingId;
      }

      id = R.id.trial_info_premium_2;
      TextView trialInfoPremium2 = ViewBindings.findChildViewById(rootView, id);
      if (trialInfoPremium2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      AutoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new PrimeOnboardingActBinding((ConstraintLayout) rootView, botArea,
          binding_btnContinue, btnContinueLimited, description, indicator, rootPrimeOnboarding,
          title, trialInfoPremium1, trialInfoPremium2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
