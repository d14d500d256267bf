/*
 * Gathers a NestedScrollView-rooted layout into a 34-slot array and passes 33 of the slots, cast
 * to their view types, to FragmentTipsBinding. The id table lists the tab strip first. It then
 * lists three sections, each a LinearLayout followed by items, with one further view after each
 * item. The root in slot 0 is held privately and only has its tag cleared. There are no variables
 * or observed fields, so the rebind cycle only sets and clears a single dirty bit.
 */
package com.brivodor.everyday.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.earthquakewarningfy.earlywarning.R;

public class FragmentTipsBindingImpl extends FragmentTipsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.v_status_bar, 2);
        sViewsWithIds.put(R.id.t1, 3);
        sViewsWithIds.put(R.id.fl_ad, 4);
        sViewsWithIds.put(R.id.ll_tab, 5);
        // tab1 to tab3 take slots 6 to 8 and are cast to ShapeTextView, and ll_tab in slot 5
        // becomes a ShapeLinearLayout.
        sViewsWithIds.put(R.id.tab1, 6);
        sViewsWithIds.put(R.id.tab2, 7);
        sViewsWithIds.put(R.id.tab3, 8);
        // Each section repeats one pattern: a LinearLayout, then pairs made of a ShapeLinearLayout
        // and one further view. In the second section, tabll2 is slot 18, tab2f1 is 19 and p1 is
        // 20, and slot 20 is cast to ImageView rather than TextView.
        sViewsWithIds.put(R.id.tabll1, 9);
        sViewsWithIds.put(R.id.tab1f1, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.tab1f2, 12);
        sViewsWithIds.put(R.id.title2, 13);
        sViewsWithIds.put(R.id.tab1f3, 14);
        sViewsWithIds.put(R.id.title3, 15);
        sViewsWithIds.put(R.id.tab1f4, 16);
        sViewsWithIds.put(R.id.title4, 17);
        sViewsWithIds.put(R.id.tabll2, 18);
        sViewsWithIds.put(R.id.tab2f1, 19);
        sViewsWithIds.put(R.id.p1, 20);
        sViewsWithIds.put(R.id.tab2f2, 21);
        sViewsWithIds.put(R.id.p2, 22);
        sViewsWithIds.put(R.id.tab2f3, 23);
        sViewsWithIds.put(R.id.p3, 24);
        sViewsWithIds.put(R.id.tabll3, 25);
        // The third section restarts the title ids at title5, so title5 to title8 take the odd
        // slots 27 to 33.
        sViewsWithIds.put(R.id.tab3f1, 26);
        sViewsWithIds.put(R.id.title5, 27);
        sViewsWithIds.put(R.id.tab3f2, 28);
        sViewsWithIds.put(R.id.title6, 29);
        sViewsWithIds.put(R.id.tab3f3, 30);
        sViewsWithIds.put(R.id.title7, 31);
        sViewsWithIds.put(R.id.tab3f4, 32);
        sViewsWithIds.put(R.id.title8, 33);
    }
    /**
     * -1 marks every bit dirty until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentTipsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is slot 0 for the root plus the 33 ids in the table, so adding an id means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the superclass's order, which groups views by role. It runs: bg 1,
        // fl_ad 4, ll_tab 5, the three ImageViews 20, 22 and 24, R.id.t1 at 3, then tab1 6 with
        // items 10, 12, 14 and 16. Next come tab2 7 with 19, 21 and 23, and tab3 8 with 26, 28, 30
        // and 32. Last come the sections 9, 18 and 25, the eight TextViews at odd slots 11 to 17
        // and 27 to 33, and v_status_bar 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (com.allen.library.shape.ShapeTextView) bindings[6]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[10]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[12]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[14]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[16]
            , (com.allen.library.shape.ShapeTextView) bindings[7]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[19]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[21]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[23]
            , (com.allen.library.shape.ShapeTextView) bindings[8]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[26]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[28]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[30]
            , (com.allen.library.shape.ShapeLinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[2]
            );
        // The root is held only so its layout tag can be cleared, and it has no public field.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the only dirty bit and sets no view values, so the views keep what the layout
            // inflated.
            dirtyFlags = 0;
        }
    }
}
