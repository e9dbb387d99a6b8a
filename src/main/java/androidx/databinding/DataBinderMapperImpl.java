package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name. It collects the mappers of the
 * modules; each one adds the mappers it lists in collectDependencies, and a mapper added twice is
 * kept once.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalratix.q.DataBinderMapperImpl());
    addMapper(new com.dalratix.q.common.DataBinderMapperImpl());
    addMapper(new com.dalratix.q.channel.DataBinderMapperImpl());
    addMapper(new com.dalratix.q.welcomepage.DataBinderMapperImpl());
  }
}
