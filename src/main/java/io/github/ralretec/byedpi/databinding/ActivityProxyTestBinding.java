/*
 * Binds the activity_proxy_test layout, whose root is expected to be a LinearLayout, to typed
 * references for its four child views. inflate inflates the layout unattached, optionally adds it
 * to the parent, then calls bind. bind finds disclaimerTextView, progressTextView, startStopButton
 * and strategiesRecyclerView in that order and requires all four. The first one missing makes bind
 * throw a NullPointerException naming its resource.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.github.ralretec.byedpi.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityProxyTestBinding {
    /**
     * Stored as a LinearLayout because bind casts the root to that type.
     */
    private final android.widget.LinearLayout rootView;
    public final android.widget.TextView disclaimerTextView;
    public final android.widget.TextView progressTextView;
    public final android.widget.Button startStopButton;
    public final androidx.recyclerview.widget.RecyclerView strategiesRecyclerView;

    private ActivityProxyTestBinding(android.widget.LinearLayout rootView,
                                     android.widget.TextView disclaimerTextView,
                                     android.widget.TextView progressTextView,
                                     android.widget.Button startStopButton,
                                     RecyclerView strategiesRecyclerView) {
        this.rootView = rootView;
        this.disclaimerTextView = disclaimerTextView;
        this.progressTextView = progressTextView;
        this.startStopButton = startStopButton;
        this.strategiesRecyclerView = strategiesRecyclerView;
    }

    /**
     * Gives callers the root as its LinearLayout type; getRoot returns the same object as a plain
     * View.
     */
    public android.widget.LinearLayout getRootLayout() {
        return rootView;
    }

    public View getRoot() {
        return getRootLayout();
    }

    /**
     * Null parent with no attach, so the root gets no layout params from a parent.
     */
    public static ActivityProxyTestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProxyTestBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating unattached and adding the view afterwards keeps root pointing at the layout's
        // own root rather than at the parent.
        View root = inflater.inflate(R.layout.activity_proxy_test, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProxyTestBinding bind(View rootView) {
        // Tracks the ID being looked up so the throw below can name the first missing view.
        int id;
        missingId:
        {
            id = R.id.disclaimerTextView;
            android.widget.TextView disclaimerTextView =
                    ViewBindings.findChildViewById(rootView, id);
            if (disclaimerTextView == null) {
                break missingId;
            }
            id = R.id.progressTextView;
            android.widget.TextView progressTextView =
                    ViewBindings.findChildViewById(rootView, id);
            if (progressTextView == null) {
                break missingId;
            }
            id = R.id.startStopButton;
            android.widget.Button startStopButton =
                    ViewBindings.findChildViewById(rootView, id);
            if (startStopButton == null) {
                break missingId;
            }
            id = R.id.strategiesRecyclerView;
            androidx.recyclerview.widget.RecyclerView strategiesRecyclerView =
                    ViewBindings.findChildViewById(rootView, id);
            if (strategiesRecyclerView == null) {
                break missingId;
            }

            // The cast runs only after all four children are found. If the root is not a
            // LinearLayout, it throws ClassCastException rather than the NullPointerException used
            // for missing views.
            return new ActivityProxyTestBinding((android.widget.LinearLayout) rootView,
                    disclaimerTextView, progressTextView, startStopButton, strategiesRecyclerView);
        }
        // Builds the message from the full resource name of the ID that failed.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
