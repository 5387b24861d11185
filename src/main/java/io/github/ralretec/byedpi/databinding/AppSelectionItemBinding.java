/*
 * Holds the views of one app_selection_item row: a LinearLayout root with a check box, an icon and
 * two text views. Both inflate overloads create the row, optionally add it to a parent, and hand
 * it to bind. bind looks up each child by id in a fixed order and either returns a binding holding
 * all four or throws, after which callers reach the views through the public final fields.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.ralretec.byedpi.R;

public final class AppSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox appCheckBox;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView appPackageName;

  private AppSelectionItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox appCheckBox,
      @NonNull ImageView appIcon, @NonNull TextView appName, @NonNull TextView appPackageName) {
    this.rootView = rootView;
    this.appCheckBox = appCheckBox;
    this.appIcon = appIcon;
    this.appName = appName;
    this.appPackageName = appPackageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to addView so that root
    // is always the row and not the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.app_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSelectionItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so the first absent id is the one reported: with appCheckBox
    // present but appIcon gone, id holds R.id.appIcon when the block is left.
    missingId: {
      id = R.id.appCheckBox;
      CheckBox appCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (appCheckBox == null) {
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

      id = R.id.appPackageName;
      TextView appPackageName = ViewBindings.findChildViewById(rootView, id);
      if (appPackageName == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout and is reached only after
      // every child was found.
      return new AppSelectionItemBinding((LinearLayout) rootView, appCheckBox, appIcon, appName,
          appPackageName);
    }
    // getResourceName turns the numeric id into a package:id/entry name, so the exception names
    // the view, for example ending in id/appName, rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
