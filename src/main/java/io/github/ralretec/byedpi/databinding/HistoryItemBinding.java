/*
 * Binds the history_item layout: a RelativeLayout row with a command name, a pin icon, and title
 * and summary texts. The first two use app ids, the last two the platform ids android.R.id.summary
 * and android.R.id.title. Both inflate overloads inflate and optionally attach the row, and bind
 * resolves the four children in field order, returning the binding or throwing for the first
 * missing id.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.ralretec.byedpi.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commandName;

  @NonNull
  public final ImageView pinIcon;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private HistoryItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView commandName,
      @NonNull ImageView pinIcon, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.commandName = commandName;
    this.pinIcon = pinIcon;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent's layout params but attached only through addView, so bind
    // sees the row itself; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Field order sets which id is reported: a row with command_name but no pin_icon exits with id
    // equal to R.id.pin_icon.
    missingId: {
      id = R.id.command_name;
      TextView commandName = ViewBindings.findChildViewById(rootView, id);
      if (commandName == null) {
        break missingId;
      }

      id = R.id.pin_icon;
      ImageView pinIcon = ViewBindings.findChildViewById(rootView, id);
      if (pinIcon == null) {
        break missingId;
      }

      // From here the ids belong to the framework, so failures name android:id/summary or
      // android:id/title.
      id = android.R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only once all four children were found.
      return new HistoryItemBinding((RelativeLayout) rootView, commandName, pinIcon, summary,
          title);
    }
    // getResourceName resolves app or framework ids alike into readable names for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
