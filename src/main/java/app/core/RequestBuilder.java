/*
 * Static factories that each start a fresh RequestBuilder with one option set (cache strategy, key
 * or resource type). Each returns the configured builder for further chaining, and @CheckResult
 * flags callers that drop it.
 */
package app.core;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;

public class RequestBuilder extends ImageLoadOptionsBase<RequestBuilder> {

  @NonNull
  @CheckResult
  public static RequestBuilder fromSource(@NonNull CacheStrategy source) {
    return new RequestBuilder().setStrategy(source);
  }

  @NonNull
  @CheckResult
  public static RequestBuilder fromModel(@NonNull Key model) {
    return new RequestBuilder().setKey(model);
  }

  @NonNull
  @CheckResult
  public static RequestBuilder fromType(@NonNull Class<?> type) {
    return new RequestBuilder().setType(type);
  }
}
