/*
 * Gives typed access to the dialog_pin_setup layout: a LinearLayout root holding two
 * TextInputEditText fields, editPin1 and editPin2. inflate builds the tree, attaching it to a
 * parent only when asked, and passes the root to bind. bind requires both fields and throws on the
 * first one missing.
 */
package com.norlefen.wgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlefen.wgt.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogPinSetupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editPin1;

  @NonNull
  public final TextInputEditText editPin2;

  /**
   * Private, so every instance comes from bind after both lookups succeeded.
   */
  private DialogPinSetupBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editPin1, @NonNull TextInputEditText editPin2) {
    this.rootView = rootView;
    this.editPin1 = editPin1;
    this.editPin2 = editPin2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPinSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the dialog's own root; attaching happens below and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pin_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPinSetupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // editPin1 is checked first, so when both are missing the error names editPin1.
    missingId: {
      id = R.id.editPin1;
      TextInputEditText editPin1 = ViewBindings.findChildViewById(rootView, id);
      if (editPin1 == null) {
        break missingId;
      }

      id = R.id.editPin2;
      TextInputEditText editPin2 = ViewBindings.findChildViewById(rootView, id);
      if (editPin2 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here, after
      // both lookups have passed.
      return new DialogPinSetupBinding((LinearLayout) rootView, editPin1, editPin2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
