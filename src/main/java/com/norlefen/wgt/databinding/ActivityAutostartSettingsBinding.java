/*
 * Wraps the inflated autostart-settings layout, exposing one text field, three switches and the
 * toolbar as final fields. Inflation of R.layout.activity_autostart_settings leads into bind,
 * which finds the five views by id in a fixed order. bind then either constructs the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.norlefen.wgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlefen.wgt.R;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Fields are final and set once, so the binding stays tied to the tree it was built from.
 */
public final class ActivityAutostartSettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextInputEditText etAutoWifiSsid;

  @NonNull
  public final SwitchMaterial swAutoReconnect;

  @NonNull
  public final SwitchMaterial swAutoStartBoot;

  @NonNull
  public final SwitchMaterial swAutoWifi;

  @NonNull
  public final Toolbar toolbar;

  private ActivityAutostartSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextInputEditText etAutoWifiSsid, @NonNull SwitchMaterial swAutoReconnect,
      @NonNull SwitchMaterial swAutoStartBoot, @NonNull SwitchMaterial swAutoWifi,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etAutoWifiSsid = etAutoWifiSsid;
    this.swAutoReconnect = swAutoReconnect;
    this.swAutoStartBoot = swAutoStartBoot;
    this.swAutoWifi = swAutoWifi;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutostartSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutostartSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; a caller passing true
    // for attachToParent must give a non-null parent.
    View root = inflater.inflate(R.layout.activity_autostart_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if swAutoWifi is absent, the first three lookups pass, id stays at R.id.swAutoWifi,
   * and the break skips the return, so the message names that id.
   */
  @NonNull
  public static ActivityAutostartSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etAutoWifiSsid;
      TextInputEditText etAutoWifiSsid = ViewBindings.findChildViewById(rootView, id);
      if (etAutoWifiSsid == null) {
        break missingId;
      }

      id = R.id.swAutoReconnect;
      SwitchMaterial swAutoReconnect = ViewBindings.findChildViewById(rootView, id);
      if (swAutoReconnect == null) {
        break missingId;
      }

      id = R.id.swAutoStartBoot;
      SwitchMaterial swAutoStartBoot = ViewBindings.findChildViewById(rootView, id);
      if (swAutoStartBoot == null) {
        break missingId;
      }

      id = R.id.swAutoWifi;
      SwitchMaterial swAutoWifi = ViewBindings.findChildViewById(rootView, id);
      if (swAutoWifi == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a CoordinatorLayout; otherwise a
      // ClassCastException is thrown here instead of the missing-view error.
      return new ActivityAutostartSettingsBinding((CoordinatorLayout) rootView, etAutoWifiSsid,
          swAutoReconnect, swAutoStartBoot, swAutoWifi, toolbar);
    }
    // Only reached after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
