/*
 * Binds the item_site_result layout, a LinearLayout row with one TextView for the site and one for
 * its result. Both inflate overloads inflate and optionally attach the row, then call bind, which
 * looks up siteResultTextView before siteTextView and throws naming whichever is missing first.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.ralretec.byedpi.R;

public final class ItemSiteResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView siteResultTextView;

  @NonNull
  public final TextView siteTextView;

  private ItemSiteResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView siteResultTextView, @NonNull TextView siteTextView) {
    this.rootView = rootView;
    this.siteResultTextView = siteResultTextView;
    this.siteTextView = siteTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSiteResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSiteResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attachment happens through addView, keeping root
    // the row and requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_site_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSiteResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // siteResultTextView is checked first, so a row missing both views reports it rather than
    // siteTextView.
    missingId: {
      id = R.id.siteResultTextView;
      TextView siteResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteResultTextView == null) {
        break missingId;
      }

      id = R.id.siteTextView;
      TextView siteTextView = ViewBindings.findChildViewById(rootView, id);
      if (siteTextView == null) {
        break missingId;
      }

      // Reached only when both texts exist; the root must be a LinearLayout.
      return new ItemSiteResultBinding((LinearLayout) rootView, siteResultTextView, siteTextView);
    }
    // The message carries the id's resource name, for example one ending in id/siteTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
