/*
 * Binds the views of the table_row_items layout: four LinearLayout, ImageView and TextView
 * triples, a plain View, and the root itself. inflate passes its new root to bind, which looks up
 * each child by ID in a fixed order. bind stops at the first absent child and throws a
 * NullPointerException with that resource's name. The root has no lookup of its own and is exposed
 * twice: as rootView through getRoot and as the public field llMagacin.
 */
package mk.a1.a1tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mk.a1.a1tv.R;

public final class TableRowItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout a1;

  @NonNull
  public final ImageView a1img;

  @NonNull
  public final TextView a1tv;

  @NonNull
  public final LinearLayout a2;

  @NonNull
  public final ImageView a2img;

  @NonNull
  public final TextView a2tv;

  @NonNull
  public final LinearLayout a3;

  @NonNull
  public final ImageView a3img;

  @NonNull
  public final TextView a3tv;

  @NonNull
  public final LinearLayout a4;

  @NonNull
  public final ImageView a4img;

  @NonNull
  public final TextView a4tv;

  /**
   * The same object as rootView, assigned from a cast of the root rather than from an ID lookup.
   */
  @NonNull
  public final LinearLayout llMagacin;

  /**
   * Typed only as View, so bind accepts any widget with the ID view in this slot.
   */
  @NonNull
  public final View view;

  /**
   * Private, so a binding can only come from bind after every child has been found; it stores the
   * references without checking them.
   */
  private TableRowItemsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout a1,
      @NonNull ImageView a1img, @NonNull TextView a1tv, @NonNull LinearLayout a2,
      @NonNull ImageView a2img, @NonNull TextView a2tv, @NonNull LinearLayout a3,
      @NonNull ImageView a3img, @NonNull TextView a3tv, @NonNull LinearLayout a4,
      @NonNull ImageView a4img, @NonNull TextView a4tv, @NonNull LinearLayout llMagacin,
      @NonNull View view) {
    this.rootView = rootView;
    this.a1 = a1;
    this.a1img = a1img;
    this.a1tv = a1tv;
    this.a2 = a2;
    this.a2img = a2img;
    this.a2tv = a2tv;
    this.a3 = a3;
    this.a3img = a3img;
    this.a3tv = a3tv;
    this.a4 = a4;
    this.a4img = a4img;
    this.a4tv = a4tv;
    this.llMagacin = llMagacin;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableRowItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableRowItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the manual addView below does the attaching, so the root
    // passed to bind is the row and not the parent.
    View root = inflater.inflate(R.layout.table_row_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableRowItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id on the ID that failed, so the error names the first missing view in the
    // order a1 through a4tv, then view.
    missingId: {
      id = R.id.a1;
      LinearLayout a1 = ViewBindings.findChildViewById(rootView, id);
      if (a1 == null) {
        break missingId;
      }

      id = R.id.a1img;
      ImageView a1img = ViewBindings.findChildViewById(rootView, id);
      if (a1img == null) {
        break missingId;
      }

      id = R.id.a1tv;
      TextView a1tv = ViewBindings.findChildViewById(rootView, id);
      if (a1tv == null) {
        break missingId;
      }

      id = R.id.a2;
      LinearLayout a2 = ViewBindings.findChildViewById(rootView, id);
      if (a2 == null) {
        break missingId;
      }

      id = R.id.a2img;
      ImageView a2img = ViewBindings.findChildViewById(rootView, id);
      if (a2img == null) {
        break missingId;
      }

      id = R.id.a2tv;
      TextView a2tv = ViewBindings.findChildViewById(rootView, id);
      if (a2tv == null) {
        break missingId;
      }

      id = R.id.a3;
      LinearLayout a3 = ViewBindings.findChildViewById(rootView, id);
      if (a3 == null) {
        break missingId;
      }

      id = R.id.a3img;
      ImageView a3img = ViewBindings.findChildViewById(rootView, id);
      if (a3img == null) {
        break missingId;
      }

      id = R.id.a3tv;
      TextView a3tv = ViewBindings.findChildViewById(rootView, id);
      if (a3tv == null) {
        break missingId;
      }

      id = R.id.a4;
      LinearLayout a4 = ViewBindings.findChildViewById(rootView, id);
      if (a4 == null) {
        break missingId;
      }

      id = R.id.a4img;
      ImageView a4img = ViewBindings.findChildViewById(rootView, id);
      if (a4img == null) {
        break missingId;
      }

      id = R.id.a4tv;
      TextView a4tv = ViewBindings.findChildViewById(rootView, id);
      if (a4tv == null) {
        break missingId;
      }

      // There is no lookup here: the root itself fills this field, and a root that is not a
      // LinearLayout throws ClassCastException before view is checked.
      LinearLayout llMagacin = (LinearLayout) rootView;

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The same root is both the first and the fourteenth argument, once for rootView and once
      // for llMagacin.
      return new TableRowItemsBinding((LinearLayout) rootView, a1, a1img, a1tv, a2, a2img, a2tv, a3,
          a3img, a3tv, a4, a4img, a4tv, llMagacin, view);
    }
    // For example, with a1 through a4tv present but view absent, id is R.id.view and the exception
    // message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
