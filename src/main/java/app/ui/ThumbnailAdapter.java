package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;
import com.squareup.picasso.Dispatcher;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoProvider;
import com.squareup.picasso.RequestCreator;

import app.imaging.ImageDownloader;
import app.imaging.ImageExecutorService;
import app.imaging.ImageMemoryCache;
import app.imaging.ImageStats;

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

        int deviceWidth = context.getResources().getDisplayMetrics().widthPixels;

        // Lazily creates the shared Picasso instance
        if (Picasso.singleton == null) {
            synchronized (Picasso.class) {
                if (Picasso.singleton == null) {
                    // Without a provider context no application context can be obtained, so this
                    // fails fast instead of building a half-configured instance.
                    Context providerContext = PicassoProvider.context;
                    if (providerContext == null) {
                        throw new IllegalStateException("context == null");
                    }
                    // The application context is used so the long-lived singleton does not hold on
                    // to an activity.
                    Context applicationContext = providerContext.getApplicationContext();
                    ImageDownloader downloader = new ImageDownloader(applicationContext);
                    ImageMemoryCache cache = new ImageMemoryCache(applicationContext);
                    ImageExecutorService service = new ImageExecutorService();
                    Picasso.RequestTransformer transformer = Picasso.RequestTransformer.IDENTITY;
                    ImageStats stats = new ImageStats(cache);
                    Dispatcher dispatcher = new Dispatcher(applicationContext, service, Picasso.HANDLER, downloader, cache,
                            stats);
                    Picasso.singleton = new Picasso(applicationContext, dispatcher, cache, null, transformer, null, stats, null,
                            false, false);
                }
            }
        }
        Picasso picasso = Picasso.singleton;
        String path = SettingActivity.stringListOne.get(arg1);
        RequestCreator requestCreator;
        // A null path is allowed and builds a request with no uri, while a blank or
        // whitespace-only path throws below.
        if (path == null) {
            requestCreator = new RequestCreator(picasso, null, 0);
        } else {
            if (path.trim().length() == 0) {
                throw new IllegalArgumentException("Path must not be empty.");
            }
            Uri uri = Uri.parse(path);
            requestCreator = new RequestCreator(picasso, uri, 0);
        }
        // The logo drawable is set on both d and c, so the same image shows whatever state those
        // fields cover.
        requestCreator.d = R.drawable.logo;
        requestCreator.c = R.drawable.logo;
        requestCreator.into(thumbHolder.thumb, null);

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
