/*
 * Binds the device_dialog_layout view tree to typed fields: the two list containers, the side and
 * center panels, an image slider, a confirm card and two text views. inflate builds the tree and
 * passes it to bind. bind searches for the ten children one after another and throws, naming the
 * first id it cannot find. It returns a binding only after all ten are found. getRoot returns the
 * outer LinearLayout.
 */
package mk.a1.a1tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;

import mk.a1.a1tv.R;

public final class DeviceDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout TarifaList;

  @NonNull
  public final LinearLayout TarifaListAll;

  @NonNull
  public final LinearLayout boxleftView;

  @NonNull
  public final LinearLayout centerView;

  @NonNull
  public final LinearLayout colorleftView;

  /**
   * A library ImageSlider widget, found in the layout under the id image_slider.
   */
  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final LinearLayout leftView;

  /**
   * Held as a CardView, so the element with id modal_confirm must be a CardView or a subclass of
   * it.
   */
  @NonNull
  public final CardView modalConfirm;

  @NonNull
  public final TextView modalConfirmText;

  @NonNull
  public final TextView modalTitle;

  /**
   * Only bind calls this, and only once all ten child lookups have returned non-null views.
   */
  private DeviceDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout TarifaList,
      @NonNull LinearLayout TarifaListAll, @NonNull LinearLayout boxleftView,
      @NonNull LinearLayout centerView, @NonNull LinearLayout colorleftView,
      @NonNull ImageSlider imageSlider, @NonNull LinearLayout leftView,
      @NonNull CardView modalConfirm, @NonNull TextView modalConfirmText,
      @NonNull TextView modalTitle) {
    this.rootView = rootView;
    this.TarifaList = TarifaList;
    this.TarifaListAll = TarifaListAll;
    this.boxleftView = boxleftView;
    this.centerView = centerView;
    this.colorleftView = colorleftView;
    this.imageSlider = imageSlider;
    this.leftView = leftView;
    this.modalConfirm = modalConfirm;
    this.modalConfirmText = modalConfirmText;
    this.modalTitle = modalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the dialog root is created detached and
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the LinearLayout root itself. When attachToParent
    // is true it is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.device_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check below skips the constructor and falls through to the exception. id
    // keeps the value of the lookup that failed.
    missingId: {
      id = R.id.TarifaList;
      LinearLayout TarifaList = ViewBindings.findChildViewById(rootView, id);
      if (TarifaList == null) {
        break missingId;
      }

      id = R.id.TarifaListAll;
      LinearLayout TarifaListAll = ViewBindings.findChildViewById(rootView, id);
      if (TarifaListAll == null) {
        break missingId;
      }

      id = R.id.boxleftView;
      LinearLayout boxleftView = ViewBindings.findChildViewById(rootView, id);
      if (boxleftView == null) {
        break missingId;
      }

      id = R.id.centerView;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.colorleftView;
      LinearLayout colorleftView = ViewBindings.findChildViewById(rootView, id);
      if (colorleftView == null) {
        break missingId;
      }

      id = R.id.image_slider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.leftView;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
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

      id = R.id.modal_title;
      TextView modalTitle = ViewBindings.findChildViewById(rootView, id);
      if (modalTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException rather than the missing-view exception.
      return new DeviceDialogLayoutBinding((LinearLayout) rootView, TarifaList, TarifaListAll,
          boxleftView, centerView, colorleftView, imageSlider, leftView, modalConfirm,
          modalConfirmText, modalTitle);
    }
    // If, for example, image_slider is absent, the lookups stop before leftView, and the message
    // names only the image_slider resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
