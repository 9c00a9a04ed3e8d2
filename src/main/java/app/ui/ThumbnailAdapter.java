package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;
import com.squareup.picasso.Picasso;


/**
 * Binds one grid item per entry of SettingActivity.stringListTwo, taking titles from that list and
 * image paths from stringListOne at the same index.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter {

    public Context context;

    public ThumbnailAdapter(Context _c) {

        context = _c;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself, and
        // attaching here would add the view twice.
        View view = ViewInflater.inflate2(parent, R.layout.ads_griditem, parent, false);
        ThumbnailHolder hold = new ThumbnailHolder(view);
        return hold;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int arg1) {
        ThumbnailHolder thumbHolder = (ThumbnailHolder) holder;
        // stringListOne must be at least as long as stringListTwo, or the path lookup below throws
        // for the trailing items.
        thumbHolder.title.setText(SettingActivity.stringListTwo.get(arg1));

        // A null path gives an empty request, while a blank or whitespace-only path throws
        // "Path must not be empty.". The logo shows while loading and when loading fails.
        String path = SettingActivity.stringListOne.get(arg1);
        Picasso.get().load(path).placeholder(R.drawable.logo).error(R.drawable.logo).into(thumbHolder.thumb, null);

        // A new listener is attached on every bind so that a recycled view carries its current
        // position, not its earlier one.
        thumbHolder.thumb.setOnClickListener(new ThumbnailClickListener(this, arg1));
    }


    @Override
    public int getItemCount() {
        // The item count follows stringListTwo only.
        return SettingActivity.stringListTwo.size();
    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder {

        public ImageView thumb;
        public TextView title;
        public ThumbnailHolder(View arg0) {
            super(arg0);
            thumb = (ImageView) arg0.findViewById(R.id.ivThumb);
            title = (TextView) arg0.findViewById(R.id.txtTitle);
            // Selecting the title lets a marquee-style TextView scroll long text.
            title.setSelected(true);
        }

    }

}
