package androidx.databinding;

/**
 * The mapper DataBindingUtil looks up: it hands on to the app's mapper, which lists the mappers of
 * the other modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brarefen.common.DataBinderMapperImpl());
        addMapper(new com.lorvadex.module_user.DataBinderMapperImpl());
        addMapper(new com.brarefen.modulepay.DataBinderMapperImpl());
    }
}
