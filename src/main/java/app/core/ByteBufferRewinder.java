/*
 * Lets the same ByteBuffer be read again from its start. The Factory wraps each buffer in a
 * rewinder, and rewindAndGet resets the position and returns that same buffer, with nothing to
 * release afterwards.
 */
package app.core;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import com.bumptech.glide.load.data.DataRewinder;

public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {

  public final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @NonNull
  @Override
  public ByteBuffer rewindAndGet() {
    // Called through Buffer so that Buffer.position(int) is used.
    ((Buffer) buffer).position(0);
    // Only the position moves and the limit is kept, so a reader sees the same bytes as on the
    // first pass.
    return buffer;
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  /** Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {
    @NonNull
    @Override
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      return new ByteBufferRewinder(data);
    }

    @NonNull
    @Override
    public Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }
  }
}
