/*
 * Binds the prime_support_info_frag layout: a ConstraintLayout root with three reason TextViews, a
 * logo ImageView and a title TextView. inflate builds the tree and calls bind. bind looks up the
 * five views in a fixed order and returns a binding only when each is present; otherwise it throws
 * naming the first missing id. The binding stores only these view references and the root returned
 * by getRoot.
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

public final class PrimeSupportInfoFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReasonConnectionProblems;

  @NonNull
  public final TextView btnReasonOther;

  @NonNull
  public final TextView btnReasonSlowInternet;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private PrimeSupportInfoFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReasonConnectionProblems, @NonNull TextView btnReasonOther,
      @NonNull TextView btnReasonSlowInternet, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnReasonConnectionProblems = btnReasonConnectionProblems;
    this.btnReasonOther = btnReasonOther;
    this.btnReasonSlowInternet = btnReasonSlowInternet;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The view is inflated with attachToRoot false, so inflate returns the layout root, not parent.
   * The optional addView then attaches it, and bind always receives the layout root.
   */
  @NonNull
  public static PrimeSupportInfoFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_support_info_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is btn_reason_connection_problems, btn_reason_other, btn_reason_slow_internet, logo,
   * title. If logo and title are both missing, the error names logo, since the first failure
   * breaks out before title is checked.
   */
  @NonNull
  public static PrimeSupportInfoFragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reason_connection_problems;
      TextView btnReasonConnectionProblems = ViewBindings.findChildViewById(rootView, id);
      if (btnReasonConnectionProblems == null) {
        break missingId;
      }

      id = R.id.btn_reason_other;
      TextView btnReasonOther = ViewBindings.findChildViewById(rootView, id);
      if (btnReasonOther == null) {
        break missingId;
      }

      id = R.id.btn_reason_slow_internet;
      TextView btnReasonSlowInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnReasonSlowInternet == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field keep
      // its NonNull contract.
      return new PrimeSupportInfoFragBinding((ConstraintLayout) rootView,
          btnReasonConnectionProblems, btnReasonOther, btnReasonSlowInternet, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
