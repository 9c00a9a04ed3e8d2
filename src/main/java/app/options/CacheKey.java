package app.options;

import androidx.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Something that writes itself into a {@link MessageDigest}, so that equal keys give equal
 * digests.
 */
public interface CacheKey {
    /**
     * Fixed to UTF-8 rather than the platform default, so the same text gives the same digest
     * bytes on every device.
     */
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDigest(@NonNull MessageDigest messageDigest);
}
