/*
 * Holds direct references to the views of the dialog_layout resource, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required child by ID and calls the private constructor only after
 * all of them are found, so every public field is set once and is non-null. A missing child aborts
 * the bind with a NullPointerException that names that child, and no partial binding is returned.
 */
package mk.a1.a1tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import mk.a1.a1tv.R;

public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuItemsPopup;

  @NonNull
  public final CardView modalConfirm;

  @NonNull
  public final TextView modalConfirmText;

  @NonNull
  public final MaterialCardView modalDeny;

  @NonNull
  public final TextView modalDenyText;

  @NonNull
  public final TextView modalMsg;

  @NonNull
  public final View modalSpacer;

  @NonNull
  public final TextView modalTitle;

  /**
   * The WebView found under the ID webPDF; like every public field it is final, so pointing at a
   * different view tree needs a new binding.
   */
  @NonNull
  public final WebView webPDF;

  private DialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout menuItemsPopup, @NonNull CardView modalConfirm,
      @NonNull TextView modalConfirmText, @NonNull MaterialCardView modalDeny,
      @NonNull TextView modalDenyText, @NonNull TextView modalMsg, @NonNull View modalSpacer,
      @NonNull TextView modalTitle, @NonNull WebView webPDF) {
    this.rootView = rootView;
    this.menuItemsPopup = menuItemsPopup;
    this.modalConfirm = modalConfirm;
    this.modalConfirmText = modalConfirmText;
    this.modalDeny = modalDeny;
    this.modalDenyText = modalDenyText;
    this.modalMsg = modalMsg;
    this.modalSpacer = modalSpacer;
    this.modalTitle = modalTitle;
    this.webPDF = webPDF;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned View is
    // the layout's own root rather than the parent; the parent here only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being looked up, so after a break it names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.menu_items_popup;
      LinearLayout menuItemsPopup = ViewBindings.findChildViewById(rootView, id);
      if (menuItemsPopup == null) {
        break missingId;
      }

      id = R.id.modal_confirm;
      CardView modalConfirm = ViewBindings.findChildViewById(rootView, id);
      if (modalConfirm == null) {
        break missingId;
      }

      id = R.id.modal_confirm_text;
      TextView modalConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (modalConfirmText == null) {
        break missingId;
      }

      id = R.id.modal_deny;
      MaterialCardView modalDeny = ViewBindings.findChildViewById(rootView, id);
      if (modalDeny == null) {
        break missingId;
      }

      id = R.id.modal_deny_text;
      TextView modalDenyText = ViewBindings.findChildViewById(rootView, id);
      if (modalDenyText == null) {
        break missingId;
      }

      id = R.id.modal_msg;
      TextView modalMsg = ViewBindings.findChildViewById(rootView, id);
      if (modalMsg == null) {
        break missingId;
      }

      id = R.id.modal_spacer;
      View modalSpacer = ViewBindings.findChildViewById(rootView, id);
      if (modalSpacer == null) {
        break missingId;
      }

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      id = R.id.webPDF;
      WebView webPDF = ViewBindings.findChildViewById(rootView, id);
      if (webPDF == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogLayoutBinding((LinearLayout) rootView, menuItemsPopup, modalConfirm,
          modalConfirmText, modalDeny, modalDenyText, modalMsg, modalSpacer, modalTitle, webPDF);
    }
    // For example, if modal_confirm_text is absent, id still holds R.id.modal_confirm_text here
    // and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
