/*
 * Binds the domain_lists layout: a LinearLayout holding a title TextView, a RelativeLayout that
 * acts as the add-list button and a RecyclerView for the lists. Both inflate overloads inflate and
 * optionally attach it, then pass it to bind. bind resolves the three children by id in field
 * order and either returns a complete binding or throws for the first id it cannot find.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.github.ralretec.byedpi.R;

public final class DomainListsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addListTitle;

  /**
   * addNewListButton is a RelativeLayout, not a Button, so click handling is set on the container
   * itself.
   */
  @NonNull
  public final RelativeLayout addNewListButton;

  @NonNull
  public final RecyclerView domainListsRecycler;

  private DomainListsBinding(@NonNull LinearLayout rootView, @NonNull TextView addListTitle,
      @NonNull RelativeLayout addNewListButton, @NonNull RecyclerView domainListsRecycler) {
    this.rootView = rootView;
    this.addListTitle = addListTitle;
    this.addNewListButton = addNewListButton;
    this.domainListsRecycler = domainListsRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DomainListsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DomainListsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is left to addView, so bind always receives
    // the domain_lists root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.domain_lists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DomainListsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Order decides the reported id: with add_list_title present and add_new_list_button absent,
    // id is R.id.add_new_list_button on exit and the recycler is not checked.
    missingId: {
      id = R.id.add_list_title;
      TextView addListTitle = ViewBindings.findChildViewById(rootView, id);
      if (addListTitle == null) {
        break missingId;
      }

      id = R.id.add_new_list_button;
      RelativeLayout addNewListButton = ViewBindings.findChildViewById(rootView, id);
      if (addNewListButton == null) {
        break missingId;
      }

      id = R.id.domain_lists_recycler;
      RecyclerView domainListsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (domainListsRecycler == null) {
        break missingId;
      }

      // Reached only when every child exists; the root must be a LinearLayout or the cast throws.
      return new DomainListsBinding((LinearLayout) rootView, addListTitle, addNewListButton,
          domainListsRecycler);
    }
    // The id is turned into its package:id/entry name, such as one ending in
    // id/domain_lists_recycler, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
