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
 * Binds one grid item per entry of SettingActivity.appNames, taking titles from that list and
 * image paths from appImages at the same index.
 */
public class ThumbnailAdapter extends RecyclerView.Adapter {

    public Context context;

    public ThumbnailAdapter(Context context) {

        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches item views itself, and
        // attaching here would add the view twice.
        View view = ViewInflater.inflate(parent, R.layout.ads_griditem, parent, false);
        return new ThumbnailHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ThumbnailHolder thumbHolder = (ThumbnailHolder) holder;
        // appImages must be at least as long as appNames, or the path lookup below throws
        // for the trailing items.
        thumbHolder.title.setText(SettingActivity.appNames.get(position));

        // A null path gives an empty request, while a blank or whitespace-only path throws
        // "Path must not be empty.". The logo shows while loading and when loading fails.
        String path = SettingActivity.appImages.get(position);
        Picasso.get().load(path).placeholder(R.drawable.logo).error(R.drawable.logo).into(thumbHolder.thumb, null);

        // A new listener is attached on every bind so that a recycled view carries its current
        // position, not its earlier one.
        thumbHolder.thumb.setOnClickListener(new ThumbnailClickListener(this, position));
    }


    @Override
    public int getItemCount() {
        // The item count follows appNames only.
        return SettingActivity.appNames.size();
    }

    public class ThumbnailHolder extends RecyclerView.ViewHolder {

        public ImageView thumb;
        public TextView title;
        public ThumbnailHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.ivThumb);
            title = itemView.findViewById(R.id.txtTitle);
            // Selecting the title lets a marquee-style TextView scroll long text.
            title.setSelected(true);
        }

    }

}
