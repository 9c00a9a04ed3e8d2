/*
 * Custom view that draws a ring gauge: a light grey 270-degree track, a primary-colour arc over
 * it, and the raw progress number in the centre. setProgress and setMax store the value and
 * invalidate, so onDraw recomputes everything from the current size and fields on each pass.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

/**
 * The countdown's arc: a grey track with the share progress / max drawn over it, and the
 * progress as a number in the middle.
 */
public class ArcProgress extends View {
    public int progress = 0;
    public int max = 100;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF bounds = new RectF();

    public ArcProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(16f);
        trackPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(16f);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(64f);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so insetting by the full stroke width keeps the
        // 16-pixel line inside the view.
        float inset = trackPaint.getStrokeWidth();
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        // Starts at 135 degrees (clockwise from three o'clock) and sweeps 270, which leaves a
        // 90-degree gap at the bottom.
        canvas.drawArc(bounds, 135f, 270f, false, trackPaint);
        // Clamped to the range 0 to 1: progress 30 with max 60 gives 0.5, so a sweep of 135
        // degrees; progress above max fills the track, and a max of 0 or less draws no arc.
        float share = max > 0 ? Math.min(1f, Math.max(0f, progress / (float) max)) : 0f;
        canvas.drawArc(bounds, 135f, 270f * share, false, arcPaint);
        // Shows progress itself, not the share; a third of the text size is added to the baseline
        // to bring the digits near the vertical centre.
        canvas.drawText(String.valueOf(progress), getWidth() / 2f, getHeight() / 2f + textPaint.getTextSize() / 3f, textPaint);
    }
}
