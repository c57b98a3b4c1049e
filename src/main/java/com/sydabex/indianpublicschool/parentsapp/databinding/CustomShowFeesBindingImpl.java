/*
 * Shows a FeesBean in two text views: the fee name on its own, and one line joining the total,
 * collected and pending amounts. setFeesBean and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears the bits under the binding's lock, reads the four
 * getters when a bean is present, and writes both views.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.FeesBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 2 text view(s) from the feesBean variable; the id views are cached only.
 */
public class CustomShowFeesBindingImpl extends CustomShowFeesBinding  {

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

    public CustomShowFeesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the name view at 1 and the amounts view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomShowFeesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, apart from the bean's bit 0x1; both fall under the
                // 0x3 mask checked in executeBindings.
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
        if (BR.feesBean == variableId) {
            setFeesBean((FeesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeesBean(@Nullable FeesBean FeesBean) {
        this.mFeesBean = FeesBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so one pass handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.feesBean);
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
        // Because the flags are cleared under the lock, a setFeesBean that arrives during the pass
        // sets new bits and gets a pass of its own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeesBean feesBean = mFeesBean;
        java.lang.String feesBeanFeename = null;
        java.lang.String feesBeanTotalamount = null;
        java.lang.String feesBeanCollectedamount = null;
        java.lang.String feesBeanPendingamount = null;

        // After setFeesBean only 0x1 is set, and 0x1 & 0x3 = 0x1, so the getters run; a null bean
        // skips them and leaves all four strings null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (feesBean != null) {
                    feesBeanFeename = feesBean.getFeename();
                    feesBeanTotalamount = feesBean.getTotalamount();
                    feesBeanCollectedamount = feesBean.getCollectedamount();
                    feesBeanPendingamount = feesBean.getPendingamount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, feesBeanFeename);
            // Java string joining turns null into the text null. For total 5000, collected 3000
            // and pending 2000 the view reads "Total: 5000   Paid: 3000   Pending: 2000"; with no
            // bean it reads "Total: null   Paid: null   Pending: null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((((("Total: ") + (feesBeanTotalamount)) + ("   Paid: ")) + (feesBeanCollectedamount)) + ("   Pending: ")) + (feesBeanPendingamount));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feesBean
        flag 1 (0x2L): null
    flag mapping end*/
}
