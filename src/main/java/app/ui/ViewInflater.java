/*
 * Inflates a layout using the context of the first group, attaching it to parent only when
 * attachToRoot is true.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewInflater {

   public static View inflate(ViewGroup viewGroup, int layout, ViewGroup parent, boolean attachToRoot) {
        Context context = viewGroup.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        return inflater.inflate(layout, parent, attachToRoot);
    }
}
