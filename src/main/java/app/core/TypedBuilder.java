package app.core;

import com.bumptech.glide.TransitionOptions;

/**
 * A typed request builder.
 *
 * @param <TranscodeType> The type of resource the request produces.
 */
public final class TypedBuilder<TranscodeType>
        extends TransitionOptions<TypedBuilder<TranscodeType>, TranscodeType> {
}
