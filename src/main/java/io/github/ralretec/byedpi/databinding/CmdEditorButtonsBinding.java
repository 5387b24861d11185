/*
 * Binds the cmd_editor_buttons layout, a LinearLayout with two TextView children used as clear and
 * paste controls. Both inflate overloads inflate and optionally attach the row, then call bind.
 * bind finds btn_clear and then btn_paste by id, throwing with the resource name of the first one
 * it cannot find.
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

public final class CmdEditorButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnPaste;

  private CmdEditorButtonsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull TextView btnPaste) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnPaste = btnPaste;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CmdEditorButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CmdEditorButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given for layout params only; addView attaches the root when requested, which
    // keeps root the inflated LinearLayout and requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.cmd_editor_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CmdEditorButtonsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // btn_clear is checked first, so a layout missing both buttons reports btn_clear.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_paste;
      TextView btnPaste = ViewBindings.findChildViewById(rootView, id);
      if (btnPaste == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new CmdEditorButtonsBinding((LinearLayout) rootView, btnClear, btnPaste);
    }
    // getResourceName yields a name ending in id/btn_paste or id/btn_clear instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
