/*
 * Wraps a ConstraintLayout made of an arrow ImageView and a TextView, found by btn_arrow and
 * btn_start_welcome. It has bind but no inflate. The onboarding activity and support message
 * bindings create it by passing in their btn_continue view. bind returns the binding or throws
 * naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vpn.prime.R;

public final class StartWelcomeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView startWelcomeText;

  private StartWelcomeButtonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView startWelcomeText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.startWelcomeText = startWelcomeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The given view must itself be a ConstraintLayout holding both views. The lookups search
   * beneath it, and the cast on return applies to the view itself.
   */
  @NonNull
  public static StartWelcomeButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.btn_start_welcome;
      TextView startWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (startWelcomeText == null) {
        break missingId;
      }

      return new StartWelcomeButtonBinding((ConstraintLayout) rootView, arrow, startWelcomeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
