/*
 * Turns an inflated view into its binding in two steps. A layout id is first mapped to a small
 * local id, and then the root view's tag must match that layout's expected tag. getLayoutId runs
 * the reverse lookup, from tag to layout id, through a lazily built map.
 */
package com.dramero.privacy_dialog;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dramero.privacy_dialog.databinding.DialogPrivacy12BindingImpl;
import com.dramero.privacy_dialog.databinding.DialogPrivacy5BindingImpl;

import java.util.HashMap;

/**
 * Data-binding mapper of the privacy_dialog module, in the form the data-binding compiler
 * generates: maps its two layouts, and their root tags, to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key.
     */
    private static final int LAYOUT_DIALOGPRIVACY12 = 1;
    private static final int LAYOUT_DIALOGPRIVACY5 = 2;

    private static final SparseIntArray layoutIdMap = new SparseIntArray(2);

    static {
        layoutIdMap.put(R.layout.dialog_privacy_12, LAYOUT_DIALOGPRIVACY12);
        layoutIdMap.put(R.layout.dialog_privacy_5, LAYOUT_DIALOGPRIVACY5);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // A result of 0 means the layout is not one of these two, which falls through to null.
        if(localizedLayoutId > 0) {
          final Object tag = view.getTag();
          // A root without a tag cannot be matched and throws.
          if(tag == null) {
            throw new RuntimeException("view must have a tag");
          }
          switch(localizedLayoutId) {
            case  LAYOUT_DIALOGPRIVACY12: {
              // Only the tag ending in _0 is accepted; any other tag for this layout throws
              // IllegalArgumentException.
              if ("layout/dialog_privacy_12_0".equals(tag)) {
                return new DialogPrivacy12BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_privacy_12 is invalid. Received: " + tag);
            }
            case  LAYOUT_DIALOGPRIVACY5: {
              if ("layout/dialog_privacy_5_0".equals(tag)) {
                return new DialogPrivacy5BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for dialog_privacy_5 is invalid. Received: " + tag);
            }
          }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The array form maps nothing and always returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unknown tags give 0, just as null ones do.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, named _all, is known.
        return localId == 0 ? "_all" : null;
    }

    /**
     * Nested, so the map is built on the first getLayoutId call and not when the mapper class
     * loads.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put("layout/dialog_privacy_12_0", R.layout.dialog_privacy_12);
            sKeys.put("layout/dialog_privacy_5_0", R.layout.dialog_privacy_5);
        }
    }
}
