package com.dramero.ali;

/**
 * Data-binding mapper of the com.dramero.ali module, in the form the data-binding compiler
 * generates; no binding layouts of that module are known, so it maps none, like the empty
 * adapters-library mapper it extends.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
