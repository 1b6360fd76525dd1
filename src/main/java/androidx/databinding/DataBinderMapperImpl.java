/*
 * Routes every layout-to-binding lookup through the one app-module mapper it registers when
 * constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.co.jalmevel.emtgapp.DataBinderMapperImpl());
  }
}
