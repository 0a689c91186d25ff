package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates in its static initializer. It starts from the
 * app module's mapper, whose collectDependencies brings in the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new brinoria.jobs.career.placement.DataBinderMapperImpl());
  }
}
