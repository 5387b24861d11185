/*
 * Binds the material_switch layout, whose only element is a Material Components MaterialSwitch
 * acting as root and as switchWidget. Both inflate overloads inflate the switch, optionally add it
 * to a parent, and pass it to bind, which rejects null and casts the root without any child
 * lookup.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.github.ralretec.byedpi.R;

public final class MaterialSwitchBinding implements ViewBinding {
  @NonNull
  private final com.google.android.material.materialswitch.MaterialSwitch rootView;

  @NonNull
  public final com.google.android.material.materialswitch.MaterialSwitch switchWidget;

  private MaterialSwitchBinding(
      @NonNull com.google.android.material.materialswitch.MaterialSwitch rootView,
      @NonNull com.google.android.material.materialswitch.MaterialSwitch switchWidget) {
    this.rootView = rootView;
    this.switchWidget = switchWidget;
  }

  @Override
  @NonNull
  public com.google.android.material.materialswitch.MaterialSwitch getRoot() {
    return rootView;
  }

  @NonNull
  public static MaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the switch itself, even with a parent for layout params;
    // addView then attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.material_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MaterialSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type fails with ClassCastException; rootView and switchWidget end up the
    // same switch.
    com.google.android.material.materialswitch.MaterialSwitch switchWidget =
        (com.google.android.material.materialswitch.MaterialSwitch) rootView;

    return new MaterialSwitchBinding((com.google.android.material.materialswitch.MaterialSwitch) rootView, switchWidget);
  }
}
