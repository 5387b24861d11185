/*
 * Binds the activity_main layout to typed view references, from inflate to bind to an immutable
 * holder. Both inflate overloads inflate the layout without attaching it, add it to the parent
 * only when asked, and then hand the root to bind. bind looks up each child by ID in a fixed order
 * and checks every one except the four container layouts. The first check that finds nothing stops
 * the lookup, and bind throws a NullPointerException naming that view's resource. Otherwise the
 * found views go to the private constructor, and the public final fields keep them from then on.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.github.ralretec.byedpi.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding {
    /**
     * Typed as plain View, unlike the other bindings, so bind never casts the root and accepts
     * whatever view the layout's root turns out to be.
     */
    private final View rootView;
    /**
     * bottomButtons, centerContainer, leftContainer and rightContainer are stored without a null
     * check in bind, so code that uses them must test for null first; every other view field is
     * guaranteed non-null.
     */
    public final android.widget.LinearLayout bottomButtons;
    public final android.widget.LinearLayout centerContainer;
    public final android.widget.LinearLayout cmdButtonsRow;
    public final MaterialCardView domainListsButton;
    public final MaterialCardView editorButton;
    public final android.widget.LinearLayout leftContainer;
    public final MaterialTextView proxyAddress;
    public final android.widget.LinearLayout rightContainer;
    public final MaterialCardView settingsButton;
    public final MaterialCardView statusButtonCard;
    public final android.widget.ImageView statusButtonIcon;
    public final MaterialTextView statusText;
    public final MaterialCardView strategyButton;
    public final MaterialTextView strategyButtonText;
    public final MaterialCardView testProxyButton;

    /**
     * Private, so instances come only from bind, and only after every checked view has been found.
     */
    private ActivityMainBinding(View rootView, android.widget.LinearLayout bottomButtons,
                                android.widget.LinearLayout centerContainer,
                                android.widget.LinearLayout cmdButtonsRow,
                                MaterialCardView domainListsButton, MaterialCardView editorButton,
                                android.widget.LinearLayout leftContainer,
                                MaterialTextView proxyAddress,
                                android.widget.LinearLayout rightContainer,
                                MaterialCardView settingsButton,
                                MaterialCardView statusButtonCard,
                                android.widget.ImageView statusButtonIcon,
                                MaterialTextView statusText,
                                MaterialCardView strategyButton,
                                MaterialTextView strategyButtonText,
                                MaterialCardView testProxyButton) {
        this.rootView = rootView;
        this.bottomButtons = bottomButtons;
        this.centerContainer = centerContainer;
        this.cmdButtonsRow = cmdButtonsRow;
        this.domainListsButton = domainListsButton;
        this.editorButton = editorButton;
        this.leftContainer = leftContainer;
        this.proxyAddress = proxyAddress;
        this.rightContainer = rightContainer;
        this.settingsButton = settingsButton;
        this.statusButtonCard = statusButtonCard;
        this.statusButtonIcon = statusButtonIcon;
        this.statusText = statusText;
        this.strategyButton = strategyButton;
        this.strategyButtonText = strategyButtonText;
        this.testProxyButton = testProxyButton;
    }

    /**
     * Returns the same root view that was passed to bind.
     */
    public View getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so LayoutInflater has no parent to build the root's layout
     * params from and the view is left unattached.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                              boolean attachToParent) {
        // Inflates with attach set to false and adds the view separately, so root is always the
        // layout's own root. Inflating with attach set to true would return the parent instead.
        // Passing parent still lets the inflater build layout params from it.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null or
            // addView fails with a NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMainBinding bind(View rootView) {
        // Holds the ID of the most recent checked lookup, so after a break it names the view that
        // was missing.
        int id;
        // A labeled block acts as a forward jump: any break skips the return and falls through to
        // the throw below.
        missingId:
        {
            // The layout containers are optional and may be null
            android.widget.LinearLayout bottomButtons =
                    ViewBindings.findChildViewById(rootView, R.id.bottom_buttons);
            android.widget.LinearLayout centerContainer =
                    ViewBindings.findChildViewById(rootView, R.id.center_container);
            // Checks run in this order and stop at the first failure. For example, if both
            // editor_button and status_text are absent, the message names only editor_button.
            id = R.id.cmd_buttons_row;
            android.widget.LinearLayout cmdButtonsRow =
                    ViewBindings.findChildViewById(rootView, id);
            if (cmdButtonsRow == null) {
                break missingId;
            }
            id = R.id.domain_lists_button;
            MaterialCardView domainListsButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (domainListsButton == null) {
                break missingId;
            }
            id = R.id.editor_button;
            MaterialCardView editorButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (editorButton == null) {
                break missingId;
            }
            android.widget.LinearLayout leftContainer =
                    ViewBindings.findChildViewById(rootView, R.id.left_container);
            id = R.id.proxy_address;
            MaterialTextView proxyAddress =
                    ViewBindings.findChildViewById(rootView, id);
            if (proxyAddress == null) {
                break missingId;
            }
            android.widget.LinearLayout rightContainer =
                    ViewBindings.findChildViewById(rootView, R.id.right_container);
            id = R.id.settings_button;
            MaterialCardView settingsButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (settingsButton == null) {
                break missingId;
            }
            id = R.id.status_button_card;
            MaterialCardView statusButtonCard =
                    ViewBindings.findChildViewById(rootView, id);
            if (statusButtonCard == null) {
                break missingId;
            }
            id = R.id.status_button_icon;
            android.widget.ImageView statusButtonIcon =
                    ViewBindings.findChildViewById(rootView, id);
            if (statusButtonIcon == null) {
                break missingId;
            }
            id = R.id.status_text;
            MaterialTextView statusText =
                    ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.strategy_button;
            MaterialCardView strategyButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (strategyButton == null) {
                break missingId;
            }
            id = R.id.strategy_button_text;
            MaterialTextView strategyButtonText =
                    ViewBindings.findChildViewById(rootView, id);
            if (strategyButtonText == null) {
                break missingId;
            }
            id = R.id.test_proxy_button;
            MaterialCardView testProxyButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (testProxyButton == null) {
                break missingId;
            }

            // Reached only when all eleven checked lookups returned non-null views.
            return new ActivityMainBinding(rootView, bottomButtons, centerContainer, cmdButtonsRow,
                    domainListsButton, editorButton, leftContainer, proxyAddress,
                    rightContainer, settingsButton, statusButtonCard, statusButtonIcon,
                    statusText, strategyButton, strategyButtonText, testProxyButton);
        }
        // getResourceName yields the full name in package:type/entry form, which is then appended
        // to the message text.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
