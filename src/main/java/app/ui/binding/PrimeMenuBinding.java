/*
 * Holds typed references to the views of the prime_menu_frag layout: five TextViews and one logo
 * ImageView under a ConstraintLayout root. inflate builds the view tree and hands it to bind. bind
 * resolves each view by id and either returns a binding whose fields are all set or throws naming
 * the first missing id. The binding keeps no other state, so callers use the public fields and
 * getRoot directly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vpn.prime.R;

public final class PrimeMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnGoPremium;

  @NonNull
  public final TextView btnOpenSource;

  @NonNull
  public final TextView btnRateUs;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ImageView logo;

  private PrimeMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContactSupport, @NonNull TextView btnGoPremium,
      @NonNull TextView btnOpenSource, @NonNull TextView btnRateUs, @NonNull TextView btnShare,
      @NonNull ImageView logo) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnGoPremium = btnGoPremium;
    this.btnOpenSource = btnOpenSource;
    this.btnRateUs = btnRateUs;
    this.btnShare = btnShare;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout parameters. When attachToParent is true, the root is then added with addView, which
   * requires parent to be non-null.
   */
  @NonNull
  public static PrimeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_menu_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_contact_support, btn_go_premium, btn_open_source, btn_rate_us, btn_share and logo
   * in that order. For example, if only btn_rate_us is absent, id holds R.id.btn_rate_us at the
   * break, and btn_share and logo are never looked up.
   */
  @NonNull
  public static PrimeMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_contact_support;
      TextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      TextView btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }

      id = R.id.btn_open_source;
      TextView btnOpenSource = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenSource == null) {
        break missingId;
      }

      id = R.id.btn_rate_us;
      TextView btnRateUs = ViewBindings.findChildViewById(rootView, id);
      if (btnRateUs == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      return new PrimeMenuBinding((ConstraintLayout) rootView, btnContactSupport, btnGoPremium,
          btnOpenSource, btnRateUs, btnShare, logo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
