/*
 * Draws a corner as a straight cut. With angle 90, radius 10 and interpolation 1, the path starts
 * at (0, 10) and runs to (10, 0).
 */
package app.shape.corner;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class CutCornerTreatment extends CornerTreatment {
    @Override
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0.0f, radius * interpolation, 180.0f, 180.0f - angle);
        shapePath.lineTo((float) (Math.sin(Math.toRadians(angle)) * radius * interpolation), (float) (Math.sin(Math.toRadians(90.0f - angle)) * radius * interpolation));
    }
}
