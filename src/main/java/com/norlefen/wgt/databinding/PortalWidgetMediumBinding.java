/*
 * Gives typed access to the portal_widget_medium layout. Its FrameLayout root is exposed both
 * through getRoot and as widgetRoot, alongside four TextViews: widgetRegion, widgetStatus,
 * widgetTrafficIn and widgetTrafficOut. These are the fields of the large variant without
 * widgetPing and widgetTime. inflate builds the tree and passes it to bind, which returns a
 * binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.norlefen.wgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlefen.wgt.R;

public final class PortalWidgetMediumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView widgetRegion;

  /**
   * Same object as rootView; bind gets it by casting the root, so it has no lookup that could
   * fail.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  @NonNull
  public final TextView widgetStatus;

  @NonNull
  public final TextView widgetTrafficIn;

  @NonNull
  public final TextView widgetTrafficOut;

  /**
   * rootView and widgetRoot are passed the same view.
   */
  private PortalWidgetMediumBinding(@NonNull FrameLayout rootView, @NonNull TextView widgetRegion,
      @NonNull FrameLayout widgetRoot, @NonNull TextView widgetStatus,
      @NonNull TextView widgetTrafficIn, @NonNull TextView widgetTrafficOut) {
    this.rootView = rootView;
    this.widgetRegion = widgetRegion;
    this.widgetRoot = widgetRoot;
    this.widgetStatus = widgetStatus;
    this.widgetTrafficIn = widgetTrafficIn;
    this.widgetTrafficOut = widgetTrafficOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalWidgetMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalWidgetMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout's own root because attachToRoot is false; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.portal_widget_medium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalWidgetMediumBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookup order is widgetRegion, then the root cast, then status and the two traffic views; for
    // example, with widgetRegion absent the error names it before the root type is checked.
    missingId: {
      id = R.id.widgetRegion;
      TextView widgetRegion = ViewBindings.findChildViewById(rootView, id);
      if (widgetRegion == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, but only after
      // widgetRegion was found.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      id = R.id.widgetStatus;
      TextView widgetStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetStatus == null) {
        break missingId;
      }

      id = R.id.widgetTrafficIn;
      TextView widgetTrafficIn = ViewBindings.findChildViewById(rootView, id);
      if (widgetTrafficIn == null) {
        break missingId;
      }

      id = R.id.widgetTrafficOut;
      TextView widgetTrafficOut = ViewBindings.findChildViewById(rootView, id);
      if (widgetTrafficOut == null) {
        break missingId;
      }

      // Every lookup has passed; the second cast of the same root cannot fail once the first one
      // succeeded.
      return new PortalWidgetMediumBinding((FrameLayout) rootView, widgetRegion, widgetRoot,
          widgetStatus, widgetTrafficIn, widgetTrafficOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
