package app.options;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * An immutable key whose bytes and value are written into a {@link MessageDigest}. Options are
 * compared by their key only.
 *
 * @param <T> The type of the value this key is used with.
 */
public final class Option<T> {
  /**
   * Shared no-op updater, so an option built by the factories adds nothing to a digest.
   */
  public static final CacheKeyUpdater<Object> EMPTY_UPDATER =
      new CacheKeyUpdater<Object>() {
        @Override
        public void update(
            @NonNull byte[] keyBytes,
            @NonNull Object value,
            @NonNull MessageDigest messageDigest) {
          // Do nothing.
        }
      };

  public final String key;
  public final T value;

  public final CacheKeyUpdater<T> updater;
  /**
   * Lazily filled by Options.updateDigest. It is volatile so other threads see the cached bytes,
   * and a race only recomputes the same value.
   */
  public volatile byte[] keyBytes;

  /** Returns a new {@link Option} for the given {@code key} with a null default value. */
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> Option<T> of(@NonNull String key) {
    // The unchecked cast is harmless because the updater ignores its value.
    return new Option<>(key, /*defaultValue=*/ null, (CacheKeyUpdater<T>) EMPTY_UPDATER);
  }

  /** Returns a new {@link Option} for the given {@code key} with the given default value. */
  @SuppressWarnings("unchecked")
  @NonNull
  public static <T> Option<T> of(@NonNull String key, @NonNull T defaultValue) {
    return new Option<>(key, defaultValue, (CacheKeyUpdater<T>) EMPTY_UPDATER);
  }

  public Option(
      @NonNull String key, @Nullable T defaultValue, @NonNull CacheKeyUpdater<T> updater) {
    // An empty key is rejected because the key alone gives the option its identity.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = defaultValue;
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }

  /**
   * Equality and hash use only the key, so two options with the same key and different defaults or
   * updaters are interchangeable in Options.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  public interface CacheKeyUpdater<T> {
    /** Writes the key bytes and the value into the given digest. */
    void update(
        @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  @Override
  public String toString() {
    return new StringBuilder("Option{" + "key='")
        .append(key)
        .append('\'')
        .append('}')
        .toString();
  }
}
