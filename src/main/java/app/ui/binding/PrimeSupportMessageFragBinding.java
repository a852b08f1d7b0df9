/*
 * Binds the prime_support_message_frag layout: a ConstraintLayout root with a close ImageView, an
 * EditText and a nested continue button wrapped in StartWelcomeButtonBinding. inflate builds the
 * tree and calls bind. bind resolves the three views in order, builds the nested binding as soon
 * as its view is found, and returns a complete binding or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vpn.prime.R;

public final class PrimeSupportMessageFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Nested binding over btn_continue; the same StartWelcomeButtonBinding type wraps the
   * btn_continue view in the onboarding activity layout.
   */
  @NonNull
  public final StartWelcomeButtonBinding btnContinue;

  @NonNull
  public final EditText message;

  private PrimeSupportMessageFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull StartWelcomeButtonBinding btnContinue,
      @NonNull EditText message) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinue = btnContinue;
    this.message = message;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrimeSupportMessageFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.prime_support_message_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrimeSupportMessageFragBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      // Kept as a plain View, since only StartWelcomeButtonBinding.bind uses it, to resolve
      // btn_arrow and btn_start_welcome.
      View btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      // If this nested bind throws, message is never looked up, and the error names an id inside
      // the button instead of one from this layout.
      StartWelcomeButtonBinding binding_btnContinue = StartWelcomeButtonBinding.bind(btnContinue);

      id = R.id.message;
      EditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new PrimeSupportMessageFragBinding((ConstraintLayout) rootView, btnClose,
          binding_btnContinue, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
