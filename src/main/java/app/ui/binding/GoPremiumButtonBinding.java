/*
 * Wraps a ConstraintLayout root with typed references to three views found beneath it: a container
 * ConstraintLayout, an ImageView and a TextView. Only bind creates instances. It looks each view
 * up by id in a fixed order and either returns a complete binding or throws, so a binding it
 * returns has no null field.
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

public final class GoPremiumButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView goPremiumIcon;

  @NonNull
  public final TextView goPremiumText;

  private GoPremiumButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView goPremiumIcon,
      @NonNull TextView goPremiumText) {
    this.rootView = rootView;
    this.container = container;
    this.goPremiumIcon = goPremiumIcon;
    this.goPremiumText = goPremiumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the container, then the icon, then the text. The first lookup that returns null stops
   * the rest, so the error names one id only.
   */
  @NonNull
  public static GoPremiumButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_go_premium;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.btn_go_premium_icon;
      ImageView goPremiumIcon = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumIcon == null) {
        break missingId;
      }

      id = R.id.btn_go_premium_text;
      TextView goPremiumText = ViewBindings.findChildViewById(rootView, id);
      if (goPremiumText == null) {
        break missingId;
      }

      // The cast runs only after all three views are found. A root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new GoPremiumButtonBinding((ConstraintLayout) rootView, container, goPremiumIcon,
          goPremiumText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
