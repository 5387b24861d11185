/*
 * Binds the fragment_proxy_test layout: a LinearLayout containing a disclaimer text, a progress
 * text, a MaterialButton that starts and stops and a RecyclerView of strategies. Both inflate
 * overloads create the tree and optionally add it to a parent, then delegate to bind. bind looks
 * up the four children by id, in the order their fields are declared, and returns the binding only
 * if all are present. Otherwise it throws a NullPointerException naming the first missing id, so a
 * layout change that drops or renames one of these ids fails at bind time.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.github.ralretec.byedpi.R;

public final class FragmentProxyTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView disclaimerTextView;

  @NonNull
  public final TextView progressTextView;

  /**
   * Typed as MaterialButton from the Material Components library, so the layout element with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final MaterialButton startStopButton;

  @NonNull
  public final RecyclerView strategiesRecyclerView;

  private FragmentProxyTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView disclaimerTextView, @NonNull TextView progressTextView,
      @NonNull MaterialButton startStopButton,
      @NonNull RecyclerView strategiesRecyclerView) {
    this.rootView = rootView;
    this.disclaimerTextView = disclaimerTextView;
    this.progressTextView = progressTextView;
    this.startStopButton = startStopButton;
    this.strategiesRecyclerView = strategiesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProxyTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProxyTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params but the view is not attached by the inflater, so root is the
    // fragment layout itself; addView attaches it only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_proxy_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProxyTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The four lookups stop at the first failure: if disclaimerTextView and progressTextView exist
    // but startStopButton does not, id is R.id.startStopButton when the block exits.
    missingId: {
      id = R.id.disclaimerTextView;
      TextView disclaimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.startStopButton;
      MaterialButton startStopButton = ViewBindings.findChildViewById(rootView, id);
      if (startStopButton == null) {
        break missingId;
      }

      id = R.id.strategiesRecyclerView;
      RecyclerView strategiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (strategiesRecyclerView == null) {
        break missingId;
      }

      // Only after all four children were found is the root cast to LinearLayout.
      return new FragmentProxyTestBinding((LinearLayout) rootView, disclaimerTextView,
          progressTextView, startStopButton, strategiesRecyclerView);
    }
    // getResourceName gives a package:id/entry name, for example one ending in
    // id/strategiesRecyclerView, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
