/*
 * Gives typed access to the fifteen child views and the root of the activity_main layout. Callers
 * get an instance from an inflate overload or by passing an existing root to bind. bind finds each
 * view by id in a fixed order and builds the binding only when every lookup succeeds, so each
 * public field is non-null once construction returns. The root ConstraintLayout is exposed twice,
 * as getRoot() and as content.
 */
package mk.a1.a1tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mk.a1.a1tv.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText DevUrl;

  @NonNull
  public final LinearLayout DevView;

  @NonNull
  public final Button StartDev;

  @NonNull
  public final Button btnOrientation;

  @NonNull
  public final Button btnReverseOrientation;

  @NonNull
  public final Button btnShop;

  @NonNull
  public final Button buttonView;

  /**
   * Refers to the same ConstraintLayout as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView modalConfirmText;

  @NonNull
  public final Button refresh;

  @NonNull
  public final Button startCheckDev;

  @NonNull
  public final TextView statusServer;

  @NonNull
  public final TextView statusShop;

  @NonNull
  public final TextView statusVersion;

  /**
   * Reached only from bind after all lookups have succeeded, which is what lets each parameter be
   * marked non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull EditText DevUrl,
      @NonNull LinearLayout DevView, @NonNull Button StartDev, @NonNull Button btnOrientation,
      @NonNull Button btnReverseOrientation, @NonNull Button btnShop, @NonNull Button buttonView,
      @NonNull ConstraintLayout content, @NonNull EditText etContent,
      @NonNull TextView modalConfirmText, @NonNull Button refresh, @NonNull Button startCheckDev,
      @NonNull TextView statusServer, @NonNull TextView statusShop, @NonNull TextView statusVersion) {
    this.rootView = rootView;
    this.DevUrl = DevUrl;
    this.DevView = DevView;
    this.StartDev = StartDev;
    this.btnOrientation = btnOrientation;
    this.btnReverseOrientation = btnReverseOrientation;
    this.btnShop = btnShop;
    this.buttonView = buttonView;
    this.content = content;
    this.etContent = etContent;
    this.modalConfirmText = modalConfirmText;
    this.refresh = refresh;
    this.startCheckDev = startCheckDev;
    this.statusServer = statusServer;
    this.statusShop = statusShop;
    this.statusVersion = statusVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so the method can return the layout's own root rather than
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out to the code after this block. id still holds the id that was
    // just searched for, so the thrown message names the first missing view in this order.
    missingId: {
      id = R.id.DevUrl;
      EditText DevUrl = ViewBindings.findChildViewById(rootView, id);
      if (DevUrl == null) {
        break missingId;
      }

      id = R.id.DevView;
      LinearLayout DevView = ViewBindings.findChildViewById(rootView, id);
      if (DevView == null) {
        break missingId;
      }

      id = R.id.StartDev;
      Button StartDev = ViewBindings.findChildViewById(rootView, id);
      if (StartDev == null) {
        break missingId;
      }

      id = R.id.btnOrientation;
      Button btnOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnOrientation == null) {
        break missingId;
      }

      id = R.id.btnReverseOrientation;
      Button btnReverseOrientation = ViewBindings.findChildViewById(rootView, id);
      if (btnReverseOrientation == null) {
        break missingId;
      }

      id = R.id.btnShop;
      Button btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.button_view;
      Button buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      // Unlike the other fields, this comes from casting the root rather than from
      // findChildViewById. A root of another type causes a ClassCastException instead of the
      // missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.modal_confirm_text;
      TextView modalConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (modalConfirmText == null) {
        break missingId;
      }

      id = R.id.refresh;
      Button refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.startCheckDev;
      Button startCheckDev = ViewBindings.findChildViewById(rootView, id);
      if (startCheckDev == null) {
        break missingId;
      }

      id = R.id.statusServer;
      TextView statusServer = ViewBindings.findChildViewById(rootView, id);
      if (statusServer == null) {
        break missingId;
      }

      id = R.id.statusShop;
      TextView statusShop = ViewBindings.findChildViewById(rootView, id);
      if (statusShop == null) {
        break missingId;
      }

      id = R.id.statusVersion;
      TextView statusVersion = ViewBindings.findChildViewById(rootView, id);
      if (statusVersion == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and content end up as the same reference.
      return new ActivityMainBinding((ConstraintLayout) rootView, DevUrl, DevView, StartDev,
          btnOrientation, btnReverseOrientation, btnShop, buttonView, content, etContent,
          modalConfirmText, refresh, startCheckDev, statusServer, statusShop, statusVersion);
    }
    // For example, a layout without the statusVersion view gets this far with id set to
    // R.id.statusVersion. The message then ends in that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
