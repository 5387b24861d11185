/*
 * Binds the item_main_strategy layout, whose root is expected to be a LinearLayout, to its two
 * text views, strategyName and strategyText. inflate inflates the layout unattached, optionally
 * adds it to the parent and then calls bind. bind requires both views and throws a
 * NullPointerException naming the first one it cannot find.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import io.github.ralretec.byedpi.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMainStrategyBinding {
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView strategyName;
    public final android.widget.TextView strategyText;

    private ItemMainStrategyBinding(android.widget.LinearLayout rootView,
                                    android.widget.TextView strategyName,
                                    android.widget.TextView strategyText) {
        this.rootView = rootView;
        this.strategyName = strategyName;
        this.strategyText = strategyText;
    }

    /**
     * Returns the typed root; getRoot wraps this same object as a plain View.
     */
    public android.widget.LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    public static ItemMainStrategyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMainStrategyBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                  boolean attachToParent) {
        // Inflated unattached so root stays the LinearLayout; when attachToParent is true, parent
        // must be non-null for addView.
        View root = inflater.inflate(R.layout.item_main_strategy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainStrategyBinding bind(View rootView) {
        int id;
        missingId:
        {
            // strategyName is checked before strategyText, so if both are missing the error names
            // strategyName.
            id = R.id.strategyName;
            android.widget.TextView strategyName = ViewBindings.findChildViewById(rootView, id);
            if (strategyName == null) {
                break missingId;
            }
            id = R.id.strategyText;
            android.widget.TextView strategyText = ViewBindings.findChildViewById(rootView, id);
            if (strategyText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, but only after
            // both text views are found.
            return new ItemMainStrategyBinding((android.widget.LinearLayout) rootView,
                    strategyName, strategyText);
        }
        // Full resource name of the failing ID, as recorded in id just before the break.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
