/*
 * Builds typed references to the views of the activity_generate_form layout: either inflate
 * overload creates the view tree and hands it to bind, which looks up each required child by id
 * and stops at the first one missing. The root ConstraintLayout is both the binding's root and
 * miniAppRootContainer, so those two fields hold the same object.
 */
package mk.a1.a1tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;

import mk.a1.a1tv.R;

public final class ActivityGenerateFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout footerAppFormContainer;

  @NonNull
  public final LinearLayout headAppFormContainer;

  @NonNull
  public final LinearLayout miniAppFormContainer;

  /**
   * Same object as rootView: bind takes it from the cast root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout miniAppRootContainer;

  @NonNull
  public final SpinKitView spinkit;

  private ActivityGenerateFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout footerAppFormContainer, @NonNull LinearLayout headAppFormContainer,
      @NonNull LinearLayout miniAppFormContainer, @NonNull ConstraintLayout miniAppRootContainer,
      @NonNull SpinKitView spinkit) {
    this.rootView = rootView;
    this.footerAppFormContainer = footerAppFormContainer;
    this.headAppFormContainer = headAppFormContainer;
    this.miniAppFormContainer = miniAppFormContainer;
    this.miniAppRootContainer = miniAppRootContainer;
    this.spinkit = spinkit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenerateFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenerateFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attaching is asked for, then added by hand. So
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_generate_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenerateFormBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it names the missing view. Lookups
    // run in the order below, and only the first absent view is reported.
    int id;
    missingId: {
      id = R.id.footer_app_form_container;
      LinearLayout footerAppFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerAppFormContainer == null) {
        break missingId;
      }

      id = R.id.head_app_form_container;
      LinearLayout headAppFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (headAppFormContainer == null) {
        break missingId;
      }

      id = R.id.mini_app_form_container;
      LinearLayout miniAppFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (miniAppFormContainer == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout miniAppRootContainer = (ConstraintLayout) rootView;

      id = R.id.spinkit;
      SpinKitView spinkit = ViewBindings.findChildViewById(rootView, id);
      if (spinkit == null) {
        break missingId;
      }

      return new ActivityGenerateFormBinding((ConstraintLayout) rootView, footerAppFormContainer,
          headAppFormContainer, miniAppFormContainer, miniAppRootContainer, spinkit);
    }
    // getResourceName gives package:type/entry, so a missing spinner reads "Missing required view
    // with ID: mk.a1.a1tv:id/spinkit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
