/*
 * Gives typed access to the portal_widget_compact layout, whose FrameLayout root is exposed both
 * through getRoot and as the widgetRoot field, plus one TextView, widgetStatus. inflate builds the
 * tree and hands it to bind. bind takes the root directly and looks up only widgetStatus.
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

public final class PortalWidgetCompactBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind takes it from the root without an id lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final FrameLayout widgetRoot;

  @NonNull
  public final TextView widgetStatus;

  private PortalWidgetCompactBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout widgetRoot, @NonNull TextView widgetStatus) {
    this.rootView = rootView;
    this.widgetRoot = widgetRoot;
    this.widgetStatus = widgetStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortalWidgetCompactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortalWidgetCompactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portal_widget_compact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortalWidgetCompactBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before widgetStatus is even checked.
      FrameLayout widgetRoot = (FrameLayout) rootView;

      id = R.id.widgetStatus;
      TextView widgetStatus = ViewBindings.findChildViewById(rootView, id);
      // widgetStatus is the only lookup, so it is the only id the error can name.
      if (widgetStatus == null) {
        break missingId;
      }

      return new PortalWidgetCompactBinding((FrameLayout) rootView, widgetRoot, widgetStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
