/*
 * Gives typed access to the fifteen views of the activity_main_settings layout and to its
 * CoordinatorLayout root, so callers read fields instead of looking views up by id. Both inflate
 * methods build the view tree and pass its root to bind. bind can also be called directly on a
 * tree inflated elsewhere. It looks up every required id and creates an instance only when all of
 * them are found. The constructor is private, so bind is the only way to get an instance, and all
 * fields are final and set once.
 */
package com.norlefen.wgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlefen.wgt.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityMainSettingsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object given to bind, cast to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnAdvanced;

  /**
   * Typed as LinearLayout rather than a button; if the view under this id is another type, the
   * assignment in bind throws ClassCastException. The same holds for every field here whose type
   * differs from its name's suggestion.
   */
  @NonNull
  public final LinearLayout btnAutostart;

  @NonNull
  public final MaterialButton btnCheckUpdate;

  @NonNull
  public final MaterialButton btnDnsAdguard;

  @NonNull
  public final MaterialButton btnDnsCloudflare;

  @NonNull
  public final MaterialButton btnDnsGoogle;

  @NonNull
  public final LinearLayout btnLinkKiberportal;

  @NonNull
  public final LinearLayout btnLinkMixKiberportal;

  @NonNull
  public final MaterialButton btnSelectApps;

  @NonNull
  public final LinearLayout btnSupportProject;

  @NonNull
  public final TextInputEditText etDns;

  @NonNull
  public final SwitchMaterial swKillSwitch;

  @NonNull
  public final SwitchMaterial swPinProtection;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores the references and checks nothing; it is only reached after bind has found all fifteen
   * views.
   */
  private ActivityMainSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnAdvanced, @NonNull LinearLayout btnAutostart,
      @NonNull MaterialButton btnCheckUpdate, @NonNull MaterialButton btnDnsAdguard,
      @NonNull MaterialButton btnDnsCloudflare, @NonNull MaterialButton btnDnsGoogle,
      @NonNull LinearLayout btnLinkKiberportal, @NonNull LinearLayout btnLinkMixKiberportal,
      @NonNull MaterialButton btnSelectApps, @NonNull LinearLayout btnSupportProject,
      @NonNull TextInputEditText etDns, @NonNull SwitchMaterial swKillSwitch,
      @NonNull SwitchMaterial swPinProtection, @NonNull Toolbar toolbar,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnAdvanced = btnAdvanced;
    this.btnAutostart = btnAutostart;
    this.btnCheckUpdate = btnCheckUpdate;
    this.btnDnsAdguard = btnDnsAdguard;
    this.btnDnsCloudflare = btnDnsCloudflare;
    this.btnDnsGoogle = btnDnsGoogle;
    this.btnLinkKiberportal = btnLinkKiberportal;
    this.btnLinkMixKiberportal = btnLinkMixKiberportal;
    this.btnSelectApps = btnSelectApps;
    this.btnSupportProject = btnSupportProject;
    this.etDns = etDns;
    this.swKillSwitch = swKillSwitch;
    this.swPinProtection = swPinProtection;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the CoordinatorLayout root that bind received, which is the view a caller places on
   * screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or addView throws NullPointerException. A
   * parent passed with false is not added to, but still lets the inflater build layout params for
   * the root.
   */
  @NonNull
  public static ActivityMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent; bind needs that root, and attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.activity_main_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each id in field order inside the labelled block, and the first null jumps out. Later
   * ids are therefore never checked, and the exception names only that first one. For example, if
   * btnAdvanced is found but btnAutostart is not, id still holds R.id.btnAutostart and the message
   * ends with that view's full resource name. A root that is not a CoordinatorLayout fails with
   * ClassCastException, but only after all lookups succeed.
   */
  @NonNull
  public static ActivityMainSettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnAdvanced;
      // ViewBindings.findChildViewById searches the views under rootView; the result is assigned
      // to the declared type with no further check here.
      MaterialButton btnAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvanced == null) {
        break missingId;
      }

      id = R.id.btnAutostart;
      LinearLayout btnAutostart = ViewBindings.findChildViewById(rootView, id);
      if (btnAutostart == null) {
        break missingId;
      }

      id = R.id.btnCheckUpdate;
      MaterialButton btnCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckUpdate == null) {
        break missingId;
      }

      id = R.id.btnDnsAdguard;
      MaterialButton btnDnsAdguard = ViewBindings.findChildViewById(rootView, id);
      if (btnDnsAdguard == null) {
        break missingId;
      }

      id = R.id.btnDnsCloudflare;
      MaterialButton btnDnsCloudflare = ViewBindings.findChildViewById(rootView, id);
      if (btnDnsCloudflare == null) {
        break missingId;
      }

      id = R.id.btnDnsGoogle;
      MaterialButton btnDnsGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnDnsGoogle == null) {
        break missingId;
      }

      id = R.id.btnLinkKiberportal;
      LinearLayout btnLinkKiberportal = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkKiberportal == null) {
        break missingId;
      }

      id = R.id.btnLinkMixKiberportal;
      LinearLayout btnLinkMixKiberportal = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkMixKiberportal == null) {
        break missingId;
      }

      id = R.id.btnSelectApps;
      MaterialButton btnSelectApps = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectApps == null) {
        break missingId;
      }

      id = R.id.btnSupportProject;
      LinearLayout btnSupportProject = ViewBindings.findChildViewById(rootView, id);
      if (btnSupportProject == null) {
        break missingId;
      }

      id = R.id.etDns;
      TextInputEditText etDns = ViewBindings.findChildViewById(rootView, id);
      if (etDns == null) {
        break missingId;
      }

      id = R.id.swKillSwitch;
      SwitchMaterial swKillSwitch = ViewBindings.findChildViewById(rootView, id);
      if (swKillSwitch == null) {
        break missingId;
      }

      id = R.id.swPinProtection;
      SwitchMaterial swPinProtection = ViewBindings.findChildViewById(rootView, id);
      if (swPinProtection == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each @NonNull field really holds one.
      return new ActivityMainSettingsBinding((CoordinatorLayout) rootView, btnAdvanced,
          btnAutostart, btnCheckUpdate, btnDnsAdguard, btnDnsCloudflare, btnDnsGoogle,
          btnLinkKiberportal, btnLinkMixKiberportal, btnSelectApps, btnSupportProject, etDns,
          swKillSwitch, swPinProtection, toolbar, tvVersion);
    }
    // Runs only after a break. getResourceName turns the numeric id into a package:type/entry name
    // and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
