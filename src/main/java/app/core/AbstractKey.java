/*
 * A coroutine context key derived from a base key that casts elements through a supplied function.
 * isSubKeyOf matches this key or the stored root key, and castElement delegates to the cast
 * function.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;

/**
 * 可由基础 Key 派生、带安全类型转换的 Key
 */
public abstract class AbstractKey<B extends CoroutineContext.Element, E extends B> implements CoroutineContext.Key<E> {
  public final Function1<CoroutineContext.Element, E> castFunction;
  public final CoroutineContext.Key<?> topKey;

  public AbstractKey(CoroutineContext.Key<B> baseKey, Function1<? super CoroutineContext.Element, ? extends E> safeCast) {
    Intrinsics.checkNotNull(baseKey, "baseKey");
    Intrinsics.checkNotNull(safeCast, "safeCast");
    this.castFunction = (Function1<CoroutineContext.Element, E>) (Function1) safeCast;
    // A base key that is itself derived contributes its own root, so chains of derived keys
    // flatten to one level.
    this.topKey = (baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).topKey : baseKey);
  }

  public final boolean isSubKeyOf(CoroutineContext.Key<?> key) {
    Intrinsics.checkNotNull(key, "key");
    return key == this || this.topKey == key;
  }

  public final E castElement(CoroutineContext.Element element) {
    Intrinsics.checkNotNull(element, "element");
    return this.castFunction.invoke(element);
  }
}
