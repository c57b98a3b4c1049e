package android.databinding;

/**
 * The app's merged mapper: its own layouts' mapper, and through it the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.sydabex.indianpublicschool.parentsapp.DataBinderMapperImpl());
    }
}
