/*
 * Replacement for a rating dialog library: no served version takes the field-style Builder that
 * MainActivity fills, so this small one does that work. It shows the icon, the title and a rating
 * bar with a "Maybe Later" and a negative button. A rating at or over the threshold opens the
 * store page; a lower one turns the dialog into the feedback form. The negative button, a store
 * visit and sent feedback store "shownever" in the package-named preferences that MainActivity
 * reads.
 */
package ratedialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class RateDialog extends Dialog {

    public static class Builder {
        public interface BuilderCallback {
        }

        public final Context context;
        /**
         * The session from which the dialog may show; the caller decides when to show it.
         */
        public int session;
        public float threshold;
        public String title;
        public Drawable icon;
        public String negativeText;
        public String formTitle;
        public String feedbackFormHint;
        public String submitText;
        public String cancelText;
        public String playstoreUrl;
        /**
         * Colour resource ids.
         */
        public int titleTextColor;
        public int positiveTextColor;
        public int negativeTextColor;
        public int feedbackTextColor;
        public int positiveBackgroundColor;
        public int ratingBarColor;
        public BuilderCallback callback;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Builder builder;
    public final LinearLayout ratingLayout;
    public final LinearLayout feedbackLayout;
    public final RatingBar ratingBar;
    public final EditText feedbackText;

    public RateDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(48, 48, 48, 48);

        ratingLayout = new LinearLayout(context);
        ratingLayout.setOrientation(LinearLayout.VERTICAL);
        ImageView icon = new ImageView(context);
        icon.setImageDrawable(builder.icon);
        ratingLayout.addView(icon);
        ratingLayout.addView(text(builder.title, builder.titleTextColor));
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1.0f);
        ratingBar.setProgressTintList(ColorStateList.valueOf(color(builder.ratingBarColor)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));
        ratingLayout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        Button later = button("Maybe Later", builder.positiveTextColor, v -> dismiss());
        later.setBackgroundColor(color(builder.positiveBackgroundColor));
        ratingLayout.addView(later);
        ratingLayout.addView(button(builder.negativeText, builder.negativeTextColor, v -> {
            storeShowNever();
            dismiss();
        }));
        root.addView(ratingLayout);

        feedbackLayout = new LinearLayout(context);
        feedbackLayout.setOrientation(LinearLayout.VERTICAL);
        feedbackLayout.setVisibility(View.GONE);
        feedbackLayout.addView(text(builder.formTitle, builder.titleTextColor));
        feedbackText = new EditText(context);
        feedbackText.setHint(builder.feedbackFormHint);
        feedbackLayout.addView(feedbackText);
        feedbackLayout.addView(button(builder.submitText, builder.feedbackTextColor, v -> {
            // An empty form is not sent.
            if (feedbackText.getText().toString().trim().length() > 0) {
                storeShowNever();
                dismiss();
            }
        }));
        feedbackLayout.addView(button(builder.cancelText, builder.feedbackTextColor, v -> dismiss()));
        root.addView(feedbackLayout);
        setContentView(root);
    }

    public void onRated(float rating) {
        if (rating >= builder.threshold) {
            storeShowNever();
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(builder.playstoreUrl)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
            dismiss();
        } else {
            ratingLayout.setVisibility(View.GONE);
            feedbackLayout.setVisibility(View.VISIBLE);
        }
    }

    public void storeShowNever() {
        Context context = getContext().getApplicationContext();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putBoolean("shownever", true).apply();
    }

    public int color(int colorResource) {
        return ContextCompat.getColor(getContext(), colorResource);
    }

    public TextView text(String value, int colorResource) {
        TextView textView = new TextView(getContext());
        textView.setText(value);
        textView.setTextColor(color(colorResource));
        return textView;
    }

    public Button button(String label, int colorResource, View.OnClickListener listener) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setTextColor(color(colorResource));
        button.setOnClickListener(listener);
        return button;
    }
}
