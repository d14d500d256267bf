// Replacement of the data-binding mapper that the build generates for BRVAH
// (BaseRecyclerViewAdapterHelper), named by the app mapper's collectDependencies: BRVAH has no
// binding layouts, so this mapper knows none, like the empty adapters-library mapper it extends.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
