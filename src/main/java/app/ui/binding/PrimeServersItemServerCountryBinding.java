/*
 * Binds the prime_servers_item_server_country row: a ConstraintLayout root with btn_more,
 * btn_selected and country_flag ImageViews, cities_info and country_title TextViews, and an inner
 * ConstraintLayout. inflate builds the row and calls bind. bind looks up the six views in a fixed
 * order and returns a binding whose fields all hold views, or throws naming the first absent id.
 * Instances are only created by bind and hold nothing but these references.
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

public final class PrimeServersItemServerCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView btnSelected;

  @NonNull
  public final TextView citiesInfo;

  @NonNull
  public final ImageView countryFlag;

  @NonNull
  public final TextView countryTitle;

  @NonNull
  public final ConstraintLayout serverRoot;

  /**
   * Private so that every instance comes from bind, which has already rejected null lookups.
   */
  private PrimeServersItemServerCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnMore, @NonNull ImageView btnSelected, @NonNull TextView citiesInfo,
      @NonNull ImageView countryFlag, @NonNull TextView countryTitle,
      @NonNull ConstraintLayout serverRoot) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.btnSelected = btnSelected;
    this.citiesInfo = citiesInfo;
    this.countryFlag = countryFlag;
    this.countryTitle = countryTitle;
    this.serverRoot = serverRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeServersItemServerCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_servers_item_server_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, a row with every view but cities_info passes btn_more and btn_selected, then
   * breaks with id equal to R.id.cities_info; country_flag and the later ids are not searched.
   */
  @NonNull
  public static PrimeServersItemServerCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_more;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btn_selected;
      ImageView btnSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSelected == null) {
        break missingId;
      }

      id = R.id.cities_info;
      TextView citiesInfo = ViewBindings.findChildViewById(rootView, id);
      if (citiesInfo == null) {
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

      id = R.id.server_root;
      ConstraintLayout serverRoot = ViewBindings.findChildViewById(rootView, id);
      if (serverRoot == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // surface as ClassCastException.
      return new PrimeServersItemServerCountryBinding((ConstraintLayout) rootView, btnMore,
          btnSelected, citiesInfo, countryFlag, countryTitle, serverRoot);
    }
    // getResourceName turns the integer id into its full resource name, so the message names the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
