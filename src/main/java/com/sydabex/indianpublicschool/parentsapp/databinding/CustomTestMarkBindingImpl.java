/*
 * Keeps the root LinearLayout and five TextViews of a test-mark layout, and copies five string
 * properties of a TestMarkBean into those views. setTestMarkBean and invalidateAll only set bits
 * in mDirtyFlags and ask for a rebind. The later executeBindings call takes and clears the bits
 * under the object lock, reads the bean once and writes every text. Bit 0x1 marks a new bean and
 * bit 0x2 a full refresh, and either one rewrites all five views.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.TestMarkBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 5 text view(s) from the testMarkBean variable; the id views are cached only.
 */
public class CustomTestMarkBindingImpl extends CustomTestMarkBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id and all six views are picked up by their binding tags.
     */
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
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the view tree from root into an array of six slots: slot 0 is the root
     * LinearLayout and slots 1 to 5 are the text views that executeBindings fills.
     */
    public CustomTestMarkBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomTestMarkBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding watches no observable object.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tag has served its purpose of finding the view, so it is cleared; the same
        // step follows for each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if no bean is ever set; with a null
        // bean each text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by 0x2 alone, which the
                // 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the all-ones start value, so a new binding reports pending
            // work before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.testMarkBean is accepted and any other id returns false; a value of another type
        // throws ClassCastException at the cast.
        if (BR.testMarkBean == variableId) {
            setTestMarkBean((TestMarkBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set, so the rebind this schedules reads the new value.
     * Null is allowed and blanks the texts.
     */
    public void setTestMarkBean(@Nullable TestMarkBean TestMarkBean) {
        this.mTestMarkBean = TestMarkBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.testMarkBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change inside the bean is not seen until the bean is
        // set again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen under one lock, so a setter call made while this pass
            // runs sets fresh bits and gets its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestMarkBean testMarkBean = mTestMarkBean;
        java.lang.String testMarkBeanTestname = null;
        java.lang.String testMarkBeanTestdate = null;
        java.lang.String testMarkBeanSubjectname = null;
        java.lang.String testMarkBeanObtainedmarks = null;
        java.lang.String testMarkBeanTotalmarks = null;

        // Example: after setTestMarkBean alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll it is 0x2, and 0x2 & 0x3 = 2; both cases read the bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves all five strings null.
                if (testMarkBean != null) {
                    // read testMarkBean.testname
                    testMarkBeanTestname = testMarkBean.getTestname();
                    // read testMarkBean.testdate
                    testMarkBeanTestdate = testMarkBean.getTestdate();
                    // read testMarkBean.subjectname
                    testMarkBeanSubjectname = testMarkBean.getSubjectname();
                    // read testMarkBean.obtainedmarks
                    testMarkBeanObtainedmarks = testMarkBean.getObtainedmarks();
                    // read testMarkBean.totalmarks
                    testMarkBeanTotalmarks = testMarkBean.getTotalmarks();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, testMarkBeanTestname);
            // Each slot pairs with one bean field: 1 test name, 2 date, 3 subject, 4 obtained
            // marks, 5 total marks.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, testMarkBeanTestdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, testMarkBeanSubjectname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, testMarkBeanObtainedmarks);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, testMarkBeanTotalmarks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): testMarkBean
        flag 1 (0x2L): null
    flag mapping end*/
}
