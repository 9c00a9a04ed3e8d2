/*
 * Holds values keyed by Option and writes each entry into a MessageDigest through that option's
 * updater. Equality and hash come from the map contents, and Option keys match by key string
 * alone.
 */
package app.options;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A mapping from {@link Option} to values that can be written into a {@link MessageDigest}.
 */
public final class Options implements CacheKey {
  public final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @Override
  public void updateDigest(@NonNull MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = values.keyAt(i);
      
      Object value = values.valueAt(i);
      @SuppressWarnings("unchecked")
      Option.CacheKeyUpdater<Object> callback = (Option.CacheKeyUpdater<Object>) option.updater;

      // The key bytes are computed once and cached on the Option itself. Because the field is
      // volatile, two threads racing here just compute the same bytes twice.
      if (option.keyBytes == null) {
        option.keyBytes = option.key.getBytes(CacheKey.CHARSET);
      }
      callback.update(option.keyBytes, value, messageDigest);
    }
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // containsKey separates an explicitly stored null from a missing entry: a stored null comes
    // back as null, while an absent option yields its default.
    return values.containsKey(option) ? (T) values.get(option) : option.value;
  }

  public void putAll(@NonNull Options options) {
    // Entries from the argument overwrite existing ones with the same key string.
    values.putAll((SimpleArrayMap<Option<?>, Object>) options.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("Options{" + "values=")
        .append(values)
        .append('}')
        .toString();
  }
}
