/*
 * Gives typed access to the item_app layout: a LinearLayout root holding a MaterialCheckBox, an
 * ImageView and two TextViews, exposed as appCheck, appIcon, appName and appPkg. Each inflate call
 * creates a fresh tree and its own binding. bind checks the four ids in that order and builds the
 * binding only if all are found. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.norlefen.wgt.databinding;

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

import com.norlefen.wgt.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ItemAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox appCheck;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPkg;

  private ItemAppBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox appCheck,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appPkg) {
    this.rootView = rootView;
    this.appCheck = appCheck;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPkg = appPkg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root layout params from that parent
   * without adding it; passing true adds it at once with addView and then requires a non-null
   * parent.
   */
  @NonNull
  public static ItemAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The lookup order appCheck, appIcon, appName, appPkg decides which id is reported when
    // several are missing; for example, with only appPkg present the message names appCheck.
    missingId: {
      id = R.id.appCheck;
      MaterialCheckBox appCheck = ViewBindings.findChildViewById(rootView, id);
      if (appCheck == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.appPkg;
      TextView appPkg = ViewBindings.findChildViewById(rootView, id);
      if (appPkg == null) {
        break missingId;
      }

      // All four views exist at this point; the root must still be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemAppBinding((LinearLayout) rootView, appCheck, appIcon, appName, appPkg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
