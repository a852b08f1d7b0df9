/*
 * Binds one row layout, prime_servers_item_server_city: a ConstraintLayout root with three
 * ImageViews, one TextView and an inner ConstraintLayout found by server_root. inflate creates the
 * row and calls bind. bind returns a binding only after all five views are found; otherwise it
 * throws naming the first missing id.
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

public final class PrimeServersItemServerCityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final ImageView premiumLabel;

  /**
   * Found by lookup beneath the root, so it is a descendant view, not rootView itself; the root is
   * reached through getRoot.
   */
  @NonNull
  public final ConstraintLayout serverRoot;

  private PrimeServersItemServerCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSelected, @NonNull ImageView countryFlag,
      @NonNull TextView countryTitle, @NonNull ImageView premiumLabel,
      @NonNull ConstraintLayout serverRoot) {
    this.rootView = rootView;
    this.btnSelected = btnSelected;
    this.countryFlag = countryFlag;
    this.countryTitle = countryTitle;
    this.premiumLabel = premiumLabel;
    this.serverRoot = serverRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent false, the inflated row is returned unattached, though parent, if given,
   * still supplies its layout parameters. With attachToParent true, parent must be non-null.
   */
  @NonNull
  public static PrimeServersItemServerCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_servers_item_server_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_selected, country_flag, country_title, premium_label and server_root in order. A
   * row missing both country_flag and premium_label throws naming only country_flag, because the
   * first failed check breaks out.
   */
  @NonNull
  public static PrimeServersItemServerCityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_selected;
      ImageView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.country_flag;
      ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
      if (countryFlag == null) {
        break missingId;
      }

      id = R.id.country_title;
      TextView countryTitle = ViewBindings.findChildViewById(rootView, id);
      if (countryTitle == null) {
        break missingId;
      }

      id = R.id.premium_label;
      ImageView premiumLabel = ViewBindings.findChildViewById(rootView, id);
      if (premiumLabel == null) {
        break missingId;
      }

      id = R.id.server_root;
      ConstraintLayout serverRoot = ViewBindings.findChildViewById(rootView, id);
      if (serverRoot == null) {
        break missingId;
      }

      return new PrimeServersItemServerCityBinding((ConstraintLayout) rootView, btnSelected,
          countryFlag, countryTitle, premiumLabel, serverRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
