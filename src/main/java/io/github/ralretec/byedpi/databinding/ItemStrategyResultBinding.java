/*
 * Binds the item_strategy_result layout, whose root is expected to be a MaterialCardView, to eight
 * required child views. These are a command label, an expand control with its icon and text, a
 * progress group with a bar and label, and a nested RecyclerView for sites. inflate inflates the
 * layout unattached, optionally adds it to the parent and passes the root to bind. bind looks the
 * children up in a fixed order and stops at the first one missing, throwing a NullPointerException
 * that names its resource. Otherwise it builds the holder, and every public field is then
 * non-null.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import io.github.ralretec.byedpi.R;

import androidx.viewbinding.ViewBindings;

public final class ItemStrategyResultBinding {
    /**
     * Typed as MaterialCardView because bind casts the root to it. getRoot and getRootCard both
     * return this same object.
     */
    private final MaterialCardView rootView;
    public final android.widget.TextView commandTextView;
    public final android.widget.LinearLayout expandButton;
    public final android.widget.ImageView expandIcon;
    public final android.widget.TextView expandTextView;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.LinearLayout progressLayout;
    public final android.widget.TextView progressTextView;
    /**
     * A RecyclerView nested inside each item. The binding only exposes it; its adapter and layout
     * manager must be set by whoever uses the binding.
     */
    public final androidx.recyclerview.widget.RecyclerView sitesRecyclerView;

    private ItemStrategyResultBinding(MaterialCardView rootView,
                                      android.widget.TextView commandTextView,
                                      android.widget.LinearLayout expandButton,
                                      android.widget.ImageView expandIcon,
                                      android.widget.TextView expandTextView,
                                      android.widget.ProgressBar progressBar,
                                      android.widget.LinearLayout progressLayout,
                                      android.widget.TextView progressTextView,
                                      androidx.recyclerview.widget.RecyclerView sitesRecyclerView) {
        this.rootView = rootView;
        this.commandTextView = commandTextView;
        this.expandButton = expandButton;
        this.expandIcon = expandIcon;
        this.expandTextView = expandTextView;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressTextView = progressTextView;
        this.sitesRecyclerView = sitesRecyclerView;
    }

    public View getRoot() {
        return getRootCard();
    }

    public MaterialCardView getRootCard() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a parent.
     */
    public static ItemStrategyResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemStrategyResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflating unattached and calling addView afterwards means root is always the card
        // itself, whichever way attachToParent is set.
        View root = inflater.inflate(R.layout.item_strategy_result, parent, false);
        // parent must be non-null on this path, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemStrategyResultBinding bind(View rootView) {
        // id always holds the ID of the last lookup attempted, which is the one that failed when a
        // break is taken.
        int id;
        missingId:
        {
            // Order of checks: commandTextView, expandButton, expandIcon, expandTextView,
            // progressBar, progressLayout, progressTextView, sitesRecyclerView. For example, a
            // layout lacking both expandIcon and sitesRecyclerView reports expandIcon.
            id = R.id.commandTextView;
            android.widget.TextView commandTextView =
                    ViewBindings.findChildViewById(rootView, id);
            if (commandTextView == null) {
                break missingId;
            }
            id = R.id.expandButton;
            android.widget.LinearLayout expandButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }
            id = R.id.expandIcon;
            android.widget.ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.expandTextView;
            android.widget.TextView expandTextView =
                    ViewBindings.findChildViewById(rootView, id);
            if (expandTextView == null) {
                break missingId;
            }
            id = R.id.progressBar;
            android.widget.ProgressBar progressBar =
                    ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.progressLayout;
            android.widget.LinearLayout progressLayout =
                    ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.progressTextView;
            android.widget.TextView progressTextView =
                    ViewBindings.findChildViewById(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }
            id = R.id.sitesRecyclerView;
            androidx.recyclerview.widget.RecyclerView sitesRecyclerView =
                    ViewBindings.findChildViewById(rootView, id);
            if (sitesRecyclerView == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed. The root cast then throws
            // ClassCastException if the root is not a MaterialCardView.
            return new ItemStrategyResultBinding((MaterialCardView) rootView, commandTextView,
                    expandButton, expandIcon, expandTextView, progressBar, progressLayout,
                    progressTextView, sitesRecyclerView);
        }
        // getResourceName returns the package:type/entry form of the missing ID, which is appended
        // to the fixed message prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
