/*
 * Concrete binding for custom_active_inactive_account that writes a StudentBean's name, class and
 * division into three text views. setStudentBean, or setVariable with BR.studentBean, stores the
 * bean, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the bits under the lock, reads the three getters once and
 * writes them to the views. The image view is only found and exposed; nothing here writes to it.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.StudentBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 3 text view(s) from the studentBean variable; the id views are cached only.
 */
public class CustomActiveInactiveAccountBindingImpl extends CustomActiveInactiveAccountBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image is looked up by id; mapBindings places the text views in slots 2 to 4
        // because they hold binding expressions, and the constructor reads them there.
        sViewsWithIds.put(R.id.activeImageView, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CustomActiveInactiveAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, the image at 1 and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CustomActiveInactiveAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 goes to the parent; the text views stay private, as the parent has no fields
        // for them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first pass, which fills the texts even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from 0x1 for studentBean;
                // executeBindings treats either as a reason to rewrite the texts.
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
        if (BR.studentBean == variableId) {
            // The cast throws ClassCastException for an object that is not a StudentBean; null
            // passes through and empties the texts on the next pass.
            setStudentBean((StudentBean) variable);
        }
        else {
            // False tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setStudentBean(@Nullable StudentBean StudentBean) {
        // Only the reference is kept. Later changes inside the same bean are not watched and show
        // up only after another setStudentBean or invalidateAll.
        this.mStudentBean = StudentBean;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so both bits can be set at once, giving
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the studentBean property changed.
        notifyPropertyChanged(BR.studentBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable is registered, so the switch has no cases and changes in the bean cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once after the flags are taken, so the whole pass uses one reference.
        StudentBean studentBean = mStudentBean;
        java.lang.String studentBeanStudentName = null;
        java.lang.String studentBeanClassName = null;
        java.lang.String studentBeanDivisionName = null;

        // Mask 0x3 covers both bits: after setStudentBean the flags are 0x1, after invalidateAll
        // they are 0x2, and either way the AND is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null, so each text view ends up empty.
                if (studentBean != null) {
                    // read studentBean.studentName
                    studentBeanStudentName = studentBean.getStudentName();
                    // read studentBean.className
                    studentBeanClassName = studentBean.getClassName();
                    // read studentBean.divisionName
                    studentBeanDivisionName = studentBean.getDivisionName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, studentBeanStudentName);
            // TextViewBindingAdapter.setText returns early when the view already shows the same
            // text, so a repeat pass with unchanged values does not reset the views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, studentBeanClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, studentBeanDivisionName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentBean
        flag 1 (0x2L): null
    flag mapping end*/
}
