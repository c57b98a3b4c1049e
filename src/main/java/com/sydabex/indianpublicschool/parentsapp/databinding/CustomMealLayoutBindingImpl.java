/*
 * Writes the breakfast, brunch, lunch and snacks strings of a MealCalenderBean into four text
 * views. setMealBean and invalidateAll set a bit in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under a lock on the binding, reads the bean's
 * four getters and passes each value to its text view. mDirtyFlags is the state the setter,
 * hasPendingBindings and executeBindings share.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.MealCalenderBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 4 text view(s) from the mealBean variable; the id views are cached only.
 */
public class CustomMealLayoutBindingImpl extends CustomMealLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CustomMealLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root LinearLayout at 0 and the four text views at 1 to 4. No id map is
        // passed, so only the views the layout marks for binding fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomMealLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. It is kept apart from the bean's bit 0x1, and
                // both fall under the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.mealBean == variableId) {
            setMealBean((MealCalenderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMealBean(@Nullable MealCalenderBean MealBean) {
        this.mMealBean = MealBean;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from invalidateAll, so one pass covers
            // both.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear of the new bean before the rebind is requested.
        notifyPropertyChanged(BR.mealBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter running during this pass sets
        // fresh bits that start another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealCalenderBean mealBean = mMealBean;
        java.lang.String mealBeanBfast = null;
        java.lang.String mealBeanBrunch = null;
        java.lang.String mealBeanLunch = null;
        java.lang.String mealBeanSnacks = null;

        // Mask 0x3 joins the bean bit and the full-refresh bit. For example, after setMealBean the
        // flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a bean the four strings stay null, and the setText calls below then
                // leave the views with no text.
                if (mealBean != null) {
                    // read mealBean.bfast
                    mealBeanBfast = mealBean.getBfast();
                    // read mealBean.brunch
                    mealBeanBrunch = mealBean.getBrunch();
                    // read mealBean.lunch
                    mealBeanLunch = mealBean.getLunch();
                    // read mealBean.snacks
                    mealBeanSnacks = mealBean.getSnacks();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mealBeanBfast);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mealBeanBrunch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mealBeanLunch);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mealBeanSnacks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mealBean
        flag 1 (0x2L): null
    flag mapping end*/
}
