/*
 * Base corner treatment whose path method throws a NullPointerException; subclasses such as
 * CutCornerTreatment override it to draw the corner.
 */
package app.shape.corner;

import androidx.annotation.NonNull;

import com.google.android.material.shape.ShapePath;

public class CornerTreatment {
    public void getCornerPath(@NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        throw null;
    }

    public CornerTreatment() {
    }
}
