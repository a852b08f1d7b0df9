/*
 * Binds the prime_servers_frag layout: a ConstraintLayout root containing a ConstraintLayout, two
 * TextViews, an ImageView, a RecyclerView, a title TextView and a nested GoPremiumButtonBinding.
 * inflate builds the tree and calls bind. bind resolves the ids in a fixed order and returns a
 * binding with every field set, or throws naming the first id it could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vpn.prime.R;

public final class PrimeServersFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnAccessAllLocations;

  @NonNull
  public final TextView btnAccessAllLocationsText1;

  @NonNull
  public final TextView btnAccessAllLocationsText2;

  @NonNull
  public final ImageView btnClose;

  /**
   * Wraps the view with id btn_go_premium. GoPremiumButtonBinding.bind then looks below that view
   * for its own btn_go_premium, btn_go_premium_icon and btn_go_premium_text views.
   */
  @NonNull
  public final GoPremiumButtonBinding btnGoPremium;

  @NonNull
  public final RecyclerView serversList;

  @NonNull
  public final TextView title;

  private PrimeServersFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnAccessAllLocations,
      @NonNull TextView btnAccessAllLocationsText1, @NonNull TextView btnAccessAllLocationsText2,
      @NonNull ImageView btnClose, @NonNull GoPremiumButtonBinding btnGoPremium,
      @NonNull RecyclerView serversList, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAccessAllLocations = btnAccessAllLocations;
    this.btnAccessAllLocationsText1 = btnAccessAllLocationsText1;
    this.btnAccessAllLocationsText2 = btnAccessAllLocationsText2;
    this.btnClose = btnClose;
    this.btnGoPremium = btnGoPremium;
    this.serversList = serversList;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeServersFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_servers_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in this order: btn_access_all_locations, its two text ids, btn_close,
   * btn_go_premium, servers_list, title. For example, when servers_list is absent, the nested
   * go-premium binding has already been built and is discarded, and the error names servers_list.
   */
  @NonNull
  public static PrimeServersFragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_access_all_locations;
      ConstraintLayout btnAccessAllLocations = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessAllLocations == null) {
        break missingId;
      }

      id = R.id.btn_access_all_locations_text_1;
      TextView btnAccessAllLocationsText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessAllLocationsText1 == null) {
        break missingId;
      }

      id = R.id.btn_access_all_locations_text_2;
      TextView btnAccessAllLocationsText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessAllLocationsText2 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_go_premium;
      // Looked up as a plain View because only the nested binding uses it; its typed children are
      // resolved by GoPremiumButtonBinding.bind.
      View btnGoPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPremium == null) {
        break missingId;
      }
      // A failure inside this nested bind throws its own missing-view error for an id under
      // btn_go_premium. The message may then name btn_go_premium_icon or btn_go_premium_text even
      // though this layout's own lookup succeeded.
      GoPremiumButtonBinding binding_btnGoPremium = GoPremiumButtonBinding.bind(btnGoPremium);

      id = R.id.servers_list;
      RecyclerView serversList = ViewBindings.findChildViewById(rootView, id);
      if (serversList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PrimeServersFragBinding((ConstraintLayout) rootView, btnAccessAllLocations,
          btnAccessAllLocationsText1, btnAccessAllLocationsText2, btnClose, binding_btnGoPremium,
          serversList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
