/*
 * Serializable mutable holder for one long, printed as its plain decimal value.
 */
package app.core;

import java.io.Serializable;

public final class LongValue implements Serializable {

  public long value;

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
