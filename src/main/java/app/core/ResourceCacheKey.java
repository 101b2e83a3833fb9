/*
 * Glide cache key for a transformed, decoded resource. It combines the source key, signature,
 * target size, optional transformation, options and decoded class. The same fields drive the
 * disk-cache digest, equals and hashCode, so two keys that are equal also write the same digest
 * input. The decoded class name bytes are cached in a static LRU cache shared by all instances.
 */
package app.core;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Util;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.load.Transformation;

public final class ResourceCacheKey implements Key {

  /**
   * Holds at most 50 classes; older entries are evicted and simply recomputed on the next request.
   */
  public static final LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES_CACHE = new LruCache<>(50L);

  public final ByteArrayPool arrayPool;
  public final Key sourceKey;
  public final Key signature;
  public final int width;
  public final int height;
  public final Class<?> resourceClass;
  public final OptionSet options;
  public final Transformation<?> transformation;

  public ResourceCacheKey(
      ByteArrayPool arrayPool,
      Key sourceKey,
      Key signature,
      int width,
      int height,
      Transformation<?> appliedTransformation,
      Class<?> decodedResourceClass,
      OptionSet options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = appliedTransformation;
    resourceClass = decodedResourceClass;
    this.options = options;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
      // Borrows an 8-byte buffer from the pool and fills it with width then height as big-endian
      // ints. For example, 100×200 gives 00 00 00 64 00 00 00 C8.
      byte[] dimensions = arrayPool.getExact(8, byte[].class);
    ByteBuffer.wrap(dimensions)
        .putInt(width)
        .putInt(height)
        .array();
    // The order of these updates defines the digest. Reordering them, or adding a field, changes
    // every existing disk-cache key.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);
    // A null transformation adds nothing, which matches how equals and hashCode treat it.
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);
    messageDigest.update(getResourceClassBytes());

    // The buffer is returned only after its bytes have been fed to the digest; returning it
    // earlier could let another caller overwrite it.
    arrayPool.put(dimensions);
  }

  public final byte[] getResourceClassBytes() {
    byte[] result = RESOURCE_CLASS_BYTES_CACHE.get(resourceClass);
    if (result == null) {
      // Uses the fully qualified class name encoded with the Key CHARSET.
      result = resourceClass.getName().getBytes(CHARSET);
      RESOURCE_CLASS_BYTES_CACHE.put(resourceClass, result);
    }
    return result;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      // Only the transformation may be null; the other object fields are dereferenced directly and
      // must be non-null.
      return height == other.height
          && width == other.width
          && Util.bothNullOrEqual(this.transformation, other.transformation)
          && resourceClass.equals(other.resourceClass)
          && sourceKey.equals(other.sourceKey)
          && signature.equals(other.signature)
          && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;
    // A null transformation is skipped rather than hashed as zero, so the multiplier count differs
    // between null and non-null cases.
    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }
    result = 31 * result + resourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
        + "sourceKey="
        + sourceKey
        + ", signature="
        + signature
        + ", width="
        + width
        + ", height="
        + height
        + ", decodedResourceClass="
        + resourceClass
        + ", transformation='"
        + transformation
        + '\''
        + ", options="
        + options
        + '}';
  }
}
