/*
 * Builds the concrete list_row_alert binding. mapBindings fills eight slots: the root at 0, the
 * five id views at 1 to 5, which go to the base constructor, and two text views at 6 and 7, found
 * by tag. setStudentAlertBean and invalidateAll set bits and ask for a rebind. executeBindings
 * then reads the bean's category name and comment and writes them to slots 6 and 7, while the
 * binding writes nothing to the id views.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.StudentAlertBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 2 text view(s) from the studentAlertBean variable; the id views are cached only.
 */
public class ListRowAlertBindingImpl extends ListRowAlertBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must agree with the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lid, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvPostedBy, 4);
        sViewsWithIds.put(R.id.seenUnseenImageView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ListRowAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the five id views and the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListRowAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slots: lid 1,
        // seenUnseenImageView 5, tvDate 2, tvPostedBy 4, tvTime 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits with the full-refresh bit 0x2.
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
        // Only BR.studentAlertBean is accepted and other ids return false; a value of another type
        // throws ClassCastException.
        if (BR.studentAlertBean == variableId) {
            setStudentAlertBean((StudentAlertBean.TableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted and clears both bound texts on the next pass.
     */
    public void setStudentAlertBean(@Nullable StudentAlertBean.TableBean StudentAlertBean) {
        this.mStudentAlertBean = StudentAlertBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.studentAlertBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so a change inside the bean does not update the row until
        // the bean is set again.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy and the clear share one lock, so a set made during the pass keeps its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        StudentAlertBean.TableBean studentAlertBean = mStudentAlertBean;
        java.lang.String studentAlertBeanCategoryname = null;
        java.lang.String studentAlertBeanComment = null;

        // Example: a new bean gives 0x1, and 0x1 & 0x3 = 1; a refresh gives 0x2, and 0x2 & 0x3 =
        // 2; either case reads both fields.
        if ((dirtyFlags & 0x3L) != 0) {

                if (studentAlertBean != null) {
                    // read studentAlertBean.categoryname
                    studentAlertBeanCategoryname = studentAlertBean.getCategoryname();
                    // read studentAlertBean.comment
                    studentAlertBeanComment = studentAlertBean.getComment();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, studentAlertBeanCategoryname);
            // Slot 6 shows the category name and slot 7 the comment.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, studentAlertBeanComment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): studentAlertBean
        flag 1 (0x2L): null
    flag mapping end*/
}
