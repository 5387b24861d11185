/*
 * Binds the item_domain_list layout, whose root is expected to be a MaterialCardView, to its
 * checkbox, content layout and two text views. inflate inflates the layout without attaching it,
 * adds it to the parent only when asked, and passes the root to bind. bind requires all four
 * children. The first one missing stops the lookup with a NullPointerException naming its
 * resource.
 */
package io.github.ralretec.byedpi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.card.MaterialCardView;

import io.github.ralretec.byedpi.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDomainListBinding {
    /**
     * Typed as MaterialCardView because bind casts the root to it.
     */
    private final MaterialCardView rootView;
    public final android.widget.CheckBox listCheckbox;
    public final android.widget.LinearLayout listContent;
    public final android.widget.TextView listCount;
    public final android.widget.TextView listName;

    private ItemDomainListBinding(MaterialCardView rootView, android.widget.CheckBox listCheckbox,
                                  android.widget.LinearLayout listContent, android.widget.TextView listCount,
                                  android.widget.TextView listName) {
        this.rootView = rootView;
        this.listCheckbox = listCheckbox;
        this.listContent = listContent;
        this.listCount = listCount;
        this.listName = listName;
    }

    /**
     * Delegates to getRootCard, so both return the same card.
     */
    public View getRoot() {
        return getRootCard();
    }

    public MaterialCardView getRootCard() {
        return rootView;
    }

    public static ItemDomainListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Adding the view after inflating, instead of letting the inflater attach it, keeps root as
     * the card itself; parent must be non-null if attachToParent is true.
     */
    public static ItemDomainListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_domain_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in the order list_checkbox, list_content, list_count, list_name, and the reported
     * ID is the first of these that is absent.
     */
    public static ItemDomainListBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.list_checkbox;
            android.widget.CheckBox listCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (listCheckbox == null) {
                break missingId;
            }
            id = R.id.list_content;
            android.widget.LinearLayout listContent = ViewBindings.findChildViewById(rootView, id);
            if (listContent == null) {
                break missingId;
            }
            id = R.id.list_count;
            android.widget.TextView listCount = ViewBindings.findChildViewById(rootView, id);
            if (listCount == null) {
                break missingId;
            }
            id = R.id.list_name;
            android.widget.TextView listName = ViewBindings.findChildViewById(rootView, id);
            if (listName == null) {
                break missingId;
            }

            // The cast to MaterialCardView happens only once every child is found. A root of
            // another type throws ClassCastException here instead.
            return new ItemDomainListBinding((MaterialCardView) rootView, listCheckbox, listContent,
                    listCount, listName);
        }
        // Names the missing view by its full resource name.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
