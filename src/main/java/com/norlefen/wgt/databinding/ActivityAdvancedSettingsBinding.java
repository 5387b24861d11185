/*
 * Wraps the inflated advanced-settings layout in an object whose final fields hold its buttons,
 * text fields, help icons, spinner, switches, input layouts and toolbar, so callers reach each
 * view without searching by id. Either inflate overload builds R.layout.activity_advanced_settings
 * and hands its root to bind. bind looks up all twenty-nine child views in a fixed order and
 * passes them to the private constructor. The result is either an instance with every field set or
 * a NullPointerException naming the first id that was not found, so no instance ever holds a
 * missing view.
 */
package com.norlefen.wgt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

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
import com.google.android.material.textfield.TextInputLayout;

/**
 * Every field is final and set once in the constructor, so a binding always refers to the views of
 * the one layout tree it was built from and never looks them up again.
 */
public final class ActivityAdvancedSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by casting
   * its argument, so the layout's top element must be a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton btnReset;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnWhitelistPreset;

  /**
   * The TextInputEditText fields and the TextInputLayout fields further down are separate lookups
   * by their own ids, and nothing in this class ties one editor to one layout.
   */
  @NonNull
  public final TextInputEditText etApiAddress;

  @NonNull
  public final TextInputEditText etBindAddress;

  @NonNull
  public final TextInputEditText etBootstrapDns;

  @NonNull
  public final TextInputEditText etCmdPreview;

  @NonNull
  public final TextInputEditText etFakeSni;

  @NonNull
  public final TextInputEditText etTestUrl;

  @NonNull
  public final TextInputEditText etUpstreamProxy;

  /**
   * This class attaches no listeners or adapters to the ImageView, Spinner or switch fields; any
   * click handling or item data has to be added by the code that uses the binding.
   */
  @NonNull
  public final ImageView ivHelpCmdArgs;

  @NonNull
  public final ImageView ivHelpDnsStrategy;

  @NonNull
  public final ImageView ivHelpManualMode;

  @NonNull
  public final ImageView ivHelpProxyOnly;

  @NonNull
  public final ImageView ivHelpSocksMode;

  @NonNull
  public final ImageView ivHelpUpstreamProxyAuto;

  @NonNull
  public final Spinner spDnsStrategy;

  @NonNull
  public final SwitchMaterial swManualMode;

  @NonNull
  public final SwitchMaterial swProxyOnly;

  @NonNull
  public final SwitchMaterial swSocksMode;

  @NonNull
  public final SwitchMaterial swUpstreamProxyAuto;

  @NonNull
  public final TextInputLayout tilApiAddress;

  @NonNull
  public final TextInputLayout tilBindAddress;

  @NonNull
  public final TextInputLayout tilBootstrapDns;

  @NonNull
  public final TextInputLayout tilCmdPreview;

  @NonNull
  public final TextInputLayout tilFakeSni;

  @NonNull
  public final TextInputLayout tilTestUrl;

  @NonNull
  public final TextInputLayout tilUpstreamProxy;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this private constructor, after checking each view; it stores the arguments
   * without checks of its own, so any new call site must supply non-null views in the same
   * parameter order.
   */
  private ActivityAdvancedSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnReset, @NonNull MaterialButton btnSave,
      @NonNull MaterialButton btnWhitelistPreset, @NonNull TextInputEditText etApiAddress,
      @NonNull TextInputEditText etBindAddress, @NonNull TextInputEditText etBootstrapDns,
      @NonNull TextInputEditText etCmdPreview, @NonNull TextInputEditText etFakeSni,
      @NonNull TextInputEditText etTestUrl, @NonNull TextInputEditText etUpstreamProxy,
      @NonNull ImageView ivHelpCmdArgs, @NonNull ImageView ivHelpDnsStrategy,
      @NonNull ImageView ivHelpManualMode, @NonNull ImageView ivHelpProxyOnly,
      @NonNull ImageView ivHelpSocksMode, @NonNull ImageView ivHelpUpstreamProxyAuto,
      @NonNull Spinner spDnsStrategy, @NonNull SwitchMaterial swManualMode,
      @NonNull SwitchMaterial swProxyOnly, @NonNull SwitchMaterial swSocksMode,
      @NonNull SwitchMaterial swUpstreamProxyAuto, @NonNull TextInputLayout tilApiAddress,
      @NonNull TextInputLayout tilBindAddress, @NonNull TextInputLayout tilBootstrapDns,
      @NonNull TextInputLayout tilCmdPreview, @NonNull TextInputLayout tilFakeSni,
      @NonNull TextInputLayout tilTestUrl, @NonNull TextInputLayout tilUpstreamProxy,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.btnWhitelistPreset = btnWhitelistPreset;
    this.etApiAddress = etApiAddress;
    this.etBindAddress = etBindAddress;
    this.etBootstrapDns = etBootstrapDns;
    this.etCmdPreview = etCmdPreview;
    this.etFakeSni = etFakeSni;
    this.etTestUrl = etTestUrl;
    this.etUpstreamProxy = etUpstreamProxy;
    this.ivHelpCmdArgs = ivHelpCmdArgs;
    this.ivHelpDnsStrategy = ivHelpDnsStrategy;
    this.ivHelpManualMode = ivHelpManualMode;
    this.ivHelpProxyOnly = ivHelpProxyOnly;
    this.ivHelpSocksMode = ivHelpSocksMode;
    this.ivHelpUpstreamProxyAuto = ivHelpUpstreamProxyAuto;
    this.spDnsStrategy = spDnsStrategy;
    this.swManualMode = swManualMode;
    this.swProxyOnly = swProxyOnly;
    this.swSocksMode = swSocksMode;
    this.swUpstreamProxyAuto = swUpstreamProxyAuto;
    this.tilApiAddress = tilApiAddress;
    this.tilBindAddress = tilBindAddress;
    this.tilBootstrapDns = tilBootstrapDns;
    this.tilCmdPreview = tilCmdPreview;
    this.tilFakeSni = tilFakeSni;
    this.tilTestUrl = tilTestUrl;
    this.tilUpstreamProxy = tilUpstreamProxy;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same view that bind received, already typed as CoordinatorLayout, as the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_ attributes on the layout's root element that need a parent
   * to resolve are not applied; the three-argument form takes a parent when one is available.
   */
  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout parameters, while false keeps inflate returning the layout
    // root itself; with true it would return the parent, and bind would then search from and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_advanced_settings, parent, false);
    // Attaching is done here, after inflation, so callers that pass true must also pass a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child view of rootView by id and builds the binding, or throws if any
   * is absent. Example: if the layout lacked etFakeSni, the first seven lookups succeed, id is
   * left at R.id.etFakeSni, the break jumps past the return, and the exception message carries
   * that id's resource name.
   */
  @NonNull
  public static ActivityAdvancedSettingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup survives the break and can
    // be reported after it.
    int id;
    // Any break missingId leaves this block early; only falling through to the return inside it
    // avoids the exception.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // missing only the earliest one in this sequence is reported.
      id = R.id.btnReset;
      MaterialButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnWhitelistPreset;
      MaterialButton btnWhitelistPreset = ViewBindings.findChildViewById(rootView, id);
      if (btnWhitelistPreset == null) {
        break missingId;
      }

      id = R.id.etApiAddress;
      TextInputEditText etApiAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApiAddress == null) {
        break missingId;
      }

      id = R.id.etBindAddress;
      TextInputEditText etBindAddress = ViewBindings.findChildViewById(rootView, id);
      if (etBindAddress == null) {
        break missingId;
      }

      id = R.id.etBootstrapDns;
      TextInputEditText etBootstrapDns = ViewBindings.findChildViewById(rootView, id);
      if (etBootstrapDns == null) {
        break missingId;
      }

      id = R.id.etCmdPreview;
      TextInputEditText etCmdPreview = ViewBindings.findChildViewById(rootView, id);
      if (etCmdPreview == null) {
        break missingId;
      }

      id = R.id.etFakeSni;
      TextInputEditText etFakeSni = ViewBindings.findChildViewById(rootView, id);
      if (etFakeSni == null) {
        break missingId;
      }

      id = R.id.etTestUrl;
      TextInputEditText etTestUrl = ViewBindings.findChildViewById(rootView, id);
      if (etTestUrl == null) {
        break missingId;
      }

      id = R.id.etUpstreamProxy;
      TextInputEditText etUpstreamProxy = ViewBindings.findChildViewById(rootView, id);
      if (etUpstreamProxy == null) {
        break missingId;
      }

      id = R.id.ivHelpCmdArgs;
      ImageView ivHelpCmdArgs = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpCmdArgs == null) {
        break missingId;
      }

      id = R.id.ivHelpDnsStrategy;
      ImageView ivHelpDnsStrategy = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpDnsStrategy == null) {
        break missingId;
      }

      id = R.id.ivHelpManualMode;
      ImageView ivHelpManualMode = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpManualMode == null) {
        break missingId;
      }

      id = R.id.ivHelpProxyOnly;
      ImageView ivHelpProxyOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpProxyOnly == null) {
        break missingId;
      }

      id = R.id.ivHelpSocksMode;
      ImageView ivHelpSocksMode = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpSocksMode == null) {
        break missingId;
      }

      id = R.id.ivHelpUpstreamProxyAuto;
      ImageView ivHelpUpstreamProxyAuto = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpUpstreamProxyAuto == null) {
        break missingId;
      }

      id = R.id.spDnsStrategy;
      Spinner spDnsStrategy = ViewBindings.findChildViewById(rootView, id);
      if (spDnsStrategy == null) {
        break missingId;
      }

      id = R.id.swManualMode;
      SwitchMaterial swManualMode = ViewBindings.findChildViewById(rootView, id);
      if (swManualMode == null) {
        break missingId;
      }

      id = R.id.swProxyOnly;
      SwitchMaterial swProxyOnly = ViewBindings.findChildViewById(rootView, id);
      if (swProxyOnly == null) {
        break missingId;
      }

      id = R.id.swSocksMode;
      SwitchMaterial swSocksMode = ViewBindings.findChildViewById(rootView, id);
      if (swSocksMode == null) {
        break missingId;
      }

      id = R.id.swUpstreamProxyAuto;
      SwitchMaterial swUpstreamProxyAuto = ViewBindings.findChildViewById(rootView, id);
      if (swUpstreamProxyAuto == null) {
        break missingId;
      }

      id = R.id.tilApiAddress;
      TextInputLayout tilApiAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilApiAddress == null) {
        break missingId;
      }

      id = R.id.tilBindAddress;
      TextInputLayout tilBindAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilBindAddress == null) {
        break missingId;
      }

      id = R.id.tilBootstrapDns;
      TextInputLayout tilBootstrapDns = ViewBindings.findChildViewById(rootView, id);
      if (tilBootstrapDns == null) {
        break missingId;
      }

      id = R.id.tilCmdPreview;
      TextInputLayout tilCmdPreview = ViewBindings.findChildViewById(rootView, id);
      if (tilCmdPreview == null) {
        break missingId;
      }

      id = R.id.tilFakeSni;
      TextInputLayout tilFakeSni = ViewBindings.findChildViewById(rootView, id);
      if (tilFakeSni == null) {
        break missingId;
      }

      id = R.id.tilTestUrl;
      TextInputLayout tilTestUrl = ViewBindings.findChildViewById(rootView, id);
      if (tilTestUrl == null) {
        break missingId;
      }

      id = R.id.tilUpstreamProxy;
      TextInputLayout tilUpstreamProxy = ViewBindings.findChildViewById(rootView, id);
      if (tilUpstreamProxy == null) {
        break missingId;
      }

      // The same R.id.toolbar constant is used by the autostart binding; because the search starts
      // from rootView, each binding finds the toolbar within its own tree.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is cast without a check, so binding a tree whose top view is not a
      // CoordinatorLayout throws ClassCastException here, after all lookups have passed.
      return new ActivityAdvancedSettingsBinding((CoordinatorLayout) rootView, btnReset, btnSave,
          btnWhitelistPreset, etApiAddress, etBindAddress, etBootstrapDns, etCmdPreview, etFakeSni,
          etTestUrl, etUpstreamProxy, ivHelpCmdArgs, ivHelpDnsStrategy, ivHelpManualMode,
          ivHelpProxyOnly, ivHelpSocksMode, ivHelpUpstreamProxyAuto, spDnsStrategy, swManualMode,
          swProxyOnly, swSocksMode, swUpstreamProxyAuto, tilApiAddress, tilBindAddress,
          tilBootstrapDns, tilCmdPreview, tilFakeSni, tilTestUrl, tilUpstreamProxy, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partial binding and need
    // not null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
