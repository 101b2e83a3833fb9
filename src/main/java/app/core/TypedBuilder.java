package app.core;

/**
 * A typed request builder.
 *
 * @param <TranscodeType> The type of resource the request produces.
 */
public final class TypedBuilder<TranscodeType>
        extends BaseBuilder<TypedBuilder<TranscodeType>, TranscodeType> {
}
