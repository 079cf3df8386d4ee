// Stand-in for the data binding mapper of the "elvilix.base" library module, which is not part of
// this source tree: none of its layouts are used here, so it maps none.
package elvilix.base;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
