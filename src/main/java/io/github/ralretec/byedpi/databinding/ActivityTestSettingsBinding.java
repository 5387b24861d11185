/*
 * Binds the activity_test_settings layout, a single FragmentContainerView that serves as both root
 * and testSettings. Both inflate overloads create the view and send it through bind, which only
 * rejects null and casts the root, with no search for child views.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import io.github.ralretec.byedpi.R;

public final class ActivityTestSettingsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView testSettings;

  private ActivityTestSettingsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView testSettings) {
    this.rootView = rootView;
    this.testSettings = testSettings;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false keeps the parent's layout params on the new root without attaching
    // it, so root is the inflated view itself; addView then attaches it only when asked, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FragmentContainerView throws ClassCastException here; testSettings
    // and rootView hold the same reference.
    FragmentContainerView testSettings = (FragmentContainerView) rootView;

    return new ActivityTestSettingsBinding((FragmentContainerView) rootView, testSettings);
  }
}
