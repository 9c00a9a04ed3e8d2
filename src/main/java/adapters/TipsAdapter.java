/*
 * Shows each tip string as the row title, with thumbnail and count hidden; the null listener
 * leaves the rows without clicks.
 */
package adapters;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * The tips, one text a row.
 */
public class TipsAdapter extends RowAdapter<String> {

    public TipsAdapter(Context context, ArrayList<String> items) {
        super(context, items, null);
    }

    @Override
    public void bind(RowHolder holder, String tip) {
        holder.thumb.setVisibility(View.GONE);
        holder.count.setVisibility(View.GONE);
        holder.title.setText(tip);
    }
}
