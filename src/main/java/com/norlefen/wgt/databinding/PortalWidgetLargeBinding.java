/*
 * Gives typed access to the portal_widget_large layout. Its FrameLayout root is exposed both
 * through getRoot and as widgetRoot, alongside six TextViews: widgetPing, widgetRegion,
 * widgetStatus, widgetTime, widgetTrafficIn and widgetTrafficOut. bind handles the fields in
 * alphabetical order, inserting the cast of the root where widgetRoot falls. It builds the binding
 * only if every lookup succeeds, and otherwise throws a NullPointerException naming the first
 * missing id.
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

public final class PortalWidgetLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView widgetPing;

  @NonNull
  public final TextView widgetRegion;

  /**
   * Same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  @NonNull
  public final TextView widgetStatus;

  @NonNull
  public final TextView widgetTime;

  @NonNull
  public final TextView widgetTrafficIn;

  @NonNull
  public final TextView widgetTrafficOut;

  /**
   * The root arrives twice, as rootView and as widgetRoot, and both parameters refer to one view.
   */
  private PortalWidgetLargeBinding(@NonNull FrameLayout rootView, @NonNull TextView widgetPing,
      @NonNull TextView widgetRegion, @NonNull FrameLayout widgetRoot,
      @NonNull TextView widgetStatus, @NonNull TextView widgetTime,
      @NonNull TextView widgetTrafficIn, @NonNull TextView widgetTrafficOut) {
    this.rootView = rootView;
    this.widgetPing = widgetPing;
    this.widgetRegion = widgetRegion;
    this.widgetRoot = widgetRoot;
    this.widgetStatus = widgetStatus;
    this.widgetTime = widgetTime;
    this.widgetTrafficIn = widgetTrafficIn;
    this.widgetTrafficOut = widgetTrafficOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalWidgetLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalWidgetLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; attaching happens below with
    // addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.portal_widget_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalWidgetLargeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // For example, if widgetPing, widgetRegion and widgetStatus are found but widgetTime is not,
    // id holds R.id.widgetTime and the message names it; widgetTrafficIn and widgetTrafficOut are
    // then never looked up.
    missingId: {
      id = R.id.widgetPing;
      TextView widgetPing = ViewBindings.findChildViewById(rootView, id);
      if (widgetPing == null) {
        break missingId;
      }

      id = R.id.widgetRegion;
      TextView widgetRegion = ViewBindings.findChildViewById(rootView, id);
      if (widgetRegion == null) {
        break missingId;
      }

      // Placed after two lookups, so a missing widgetPing or widgetRegion is reported before a
      // root of the wrong type fails here with ClassCastException.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      id = R.id.widgetStatus;
      TextView widgetStatus = ViewBindings.findChildViewById(rootView, id);
      if (widgetStatus == null) {
        break missingId;
      }

      id = R.id.widgetTime;
      TextView widgetTime = ViewBindings.findChildViewById(rootView, id);
      if (widgetTime == null) {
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

      // Reached only when all six lookups succeeded and the root cast passed.
      return new PortalWidgetLargeBinding((FrameLayout) rootView, widgetPing, widgetRegion,
          widgetRoot, widgetStatus, widgetTime, widgetTrafficIn, widgetTrafficOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
