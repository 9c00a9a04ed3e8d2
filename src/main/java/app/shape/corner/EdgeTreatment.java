/*
 * Default edge treatment: draws the edge as one straight line to (length, 0) and ignores center
 * and interpolation.
 */
package app.shape.corner;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class EdgeTreatment {
    public void getEdgePath(float length, float center, float interpolation, @NonNull ShapePath shapePath) {
        shapePath.lineTo(length, 0.0f);
    }

    public EdgeTreatment() {
    }
}
