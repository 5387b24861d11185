package m2;

import android.view.View;
import android.view.ViewGroup;

/** Finds a descendant view by id for the hand-written bindings; null when there is none. */
public final class ViewFinder {
    private ViewFinder() {}

    public static View findChild(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
