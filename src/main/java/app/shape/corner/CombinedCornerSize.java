/*
 * A corner size that adds a fixed offset to another corner size and never returns less than zero.
 * Nesting is flattened at construction, so equality and hashing compare the innermost size and the
 * summed offset.
 */
package app.shape.corner;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.google.android.material.shape.CornerSize;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CombinedCornerSize implements CornerSize {
    public final CornerSize wrapped;
    public final float offset;

    public CombinedCornerSize(float offset, @NonNull CornerSize cornerSize) {
        // Flatten nested sizes into a single offset on the innermost size
        while (cornerSize instanceof CombinedCornerSize) {
            // new CombinedCornerSize(2, new CombinedCornerSize(3, base)) ends with wrapped set to
            // base and offset set to 5.
            offset += ((CombinedCornerSize) cornerSize).offset;
            cornerSize = ((CombinedCornerSize) cornerSize).wrapped;
        }
        this.wrapped = cornerSize;
        this.offset = offset;
    }

    @Override
    public float getCornerSize(@NonNull RectF rect) {
        // A base of 4 with an offset of -6 gives max(0, -2) = 0.
        return Math.max(0.0f, this.wrapped.getCornerSize(rect) + this.offset);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CombinedCornerSize)) {
            return false;
        }
        CombinedCornerSize combinedCornerSize = (CombinedCornerSize) other;
        // Two sizes built from the same base and the same total offset are equal however they were
        // nested.
        if (this.wrapped.equals(combinedCornerSize.wrapped) && this.offset == combinedCornerSize.offset) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.wrapped, Float.valueOf(this.offset)});
    }
}
