// Stand-in for the class the data-binding annotation processor generates: DataBindingUtil loads it and it chains to the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new bramerex.ru.fitnesskit.DataBinderMapperImpl());
  }
}
