/*
 * Displays one LoanListBean in three TextViews under a LinearLayout root: purpose, then amount
 * with status, then the application date. setLoanListBean, or setVariable with BR.loanListBean,
 * stores the bean and raises bit 0x1; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits under a lock, reads four strings when either bit is up, and writes the purpose as is
 * and the other two as labelled lines.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.LoanListBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 3 text view(s) from the loanListBean variable; the id views are cached only.
 */
public class CustomLoanListBindingImpl extends CustomLoanListBinding  {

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
    /**
     * Slot 1: the loan purpose, set without any label.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Slot 2: the amount and status line.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3: the "Applied on" line.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public CustomLoanListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at index 0 and the three text views at 1 to 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomLoanListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed, so edits made inside a bean already set appear only after it is
        // set again or invalidateAll runs.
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
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, possibly dropping a pending 0x1; the pass reads the same strings
                // either way, because it tests 0x3.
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
        // Other ids return false and ignore the value; a non-null value that is not a LoanListBean
        // throws ClassCastException at the cast.
        if (BR.loanListBean == variableId) {
            setLoanListBean((LoanListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The bean is stored before the bit is raised, so the scheduled pass reads it; null is
     * accepted.
     */
    public void setLoanListBean(@Nullable LoanListBean LoanListBean) {
        this.mLoanListBean = LoanListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reported to callbacks added to this binding with addOnPropertyChangedCallback.
        notifyPropertyChanged(BR.loanListBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so this always answers false and asks for no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once, so the four getters read one bean even if the setter runs during the pass.
        LoanListBean loanListBean = mLoanListBean;
        java.lang.String loanListBeanLoanpurpose = null;
        java.lang.String loanListBeanLoanamount = null;
        java.lang.String loanListBeanLoanstatus = null;
        java.lang.String loanListBeanAddedon = null;

        // Example: after setLoanListBean alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so
        // the getters run; with no bit set the texts are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the purpose view gets a null text, while the concatenated lines
                // show "Amount: null   Status: null" and "Applied on: null".
                if (loanListBean != null) {
                    loanListBeanLoanpurpose = loanListBean.getLoanpurpose();
                    loanListBeanLoanamount = loanListBean.getLoanamount();
                    loanListBeanLoanstatus = loanListBean.getLoanstatus();
                    loanListBeanAddedon = loanListBean.getAddedon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, loanListBeanLoanpurpose);
            // Example: loan amount "5000" with status "Approved" gives "Amount: 5000   Status:
            // Approved".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((("Amount: ") + (loanListBeanLoanamount)) + ("   Status: ")) + (loanListBeanLoanstatus));
            // The added-on string is appended as given, with no date formatting.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ("Applied on: ") + (loanListBeanAddedon));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loanListBean
        flag 1 (0x2L): null
    flag mapping end*/
}
