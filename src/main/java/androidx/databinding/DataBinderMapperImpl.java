package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it hands on to the app's mapper, which lists the mappers of
 * the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldelix.new_musical_guitar_260918_2156.DataBinderMapperImpl());
    }
}
