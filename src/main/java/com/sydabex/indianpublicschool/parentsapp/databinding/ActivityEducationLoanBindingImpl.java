/*
 * Ties the education-loan form to an EducationLoanBinding model. The constructor maps the view
 * tree into 22 slots and hands the id views to the base class; setEducationLoanBinding registers
 * the model for change callbacks and sets a dirty bit; executeBindings later reads ten strings
 * from the model and writes them into the form's edit texts. mDirtyFlags, guarded by
 * synchronized(this) in every method, is the state these steps share: setters and callbacks set
 * bits, executeBindings reads and clears them.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds the education-loan form: slot 0 is the root LinearLayout, the 21 id views follow in layout
 * order, and the one variable is the form's model, educationLoanBinding.
 */
public class ActivityEducationLoanBindingImpl extends ActivityEducationLoanBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array and must match the index cast in the
        // private constructor, e.g. buttonok at 20 is read back as the Button from bindings[20].
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.studentNameEditText, 3);
        sViewsWithIds.put(R.id.fatherNameEditText, 4);
        sViewsWithIds.put(R.id.motherNameEditText, 5);
        sViewsWithIds.put(R.id.emailIdEditText, 6);
        sViewsWithIds.put(R.id.mobileNoEditText, 7);
        sViewsWithIds.put(R.id.textViewAddress, 8);
        sViewsWithIds.put(R.id.editTextAddress, 9);
        sViewsWithIds.put(R.id.schoolNameEditText, 10);
        sViewsWithIds.put(R.id.schoolAddressEditText, 11);
        sViewsWithIds.put(R.id.schoolMobileNoEditText, 12);
        sViewsWithIds.put(R.id.schoolEmailEditText, 13);
        sViewsWithIds.put(R.id.spinnerLoanType, 14);
        sViewsWithIds.put(R.id.loanAmountTextView, 15);
        sViewsWithIds.put(R.id.loanAmountEditText, 16);
        sViewsWithIds.put(R.id.bankNameEditText, 17);
        sViewsWithIds.put(R.id.accountNoEditText, 18);
        sViewsWithIds.put(R.id.ifscCodeEditText, 19);
        sViewsWithIds.put(R.id.buttonok, 20);
        sViewsWithIds.put(R.id.submitButton, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEducationLoanBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers slot 0 for the root plus slots 1 to 21, so bindings[21] below is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityEducationLoanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single model registered at
        // index 0; the casts follow the base constructor's parameter order, not slot order, so
        // each index must name a view of the cast type.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[17]
            , (android.widget.Button) bindings[20]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even with no model set, in which case the
        // ten edit texts are given null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing drops a pending 0x1, which loses nothing
                // because 0x2 also passes the 0x3 test in executeBindings.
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
        // Any other id returns false; a non-null object of another type throws ClassCastException,
        // while null passes the cast and clears the model.
        if (BR.educationLoanBinding == variableId) {
            setEducationLoanBinding((EducationLoanBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEducationLoanBinding(@Nullable EducationLoanBinding EducationLoanBinding) {
        // Moves the change listener at local field 0 from the old model to the new one, so the new
        // model's property changes reach onFieldChange.
        updateRegistration(0, EducationLoanBinding);
        this.mEducationLoanBinding = EducationLoanBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.educationLoanBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEducationLoanBinding((EducationLoanBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every property change marks the whole model dirty regardless of fieldId, so all ten fields
     * are rewritten even when only one changed.
     */
    private boolean onChangeEducationLoanBinding(EducationLoanBinding EducationLoanBinding, int fieldId) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets a
        // fresh bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EducationLoanBinding educationLoanBinding = mEducationLoanBinding;
        java.lang.String educationLoanBindingStudentName = null;
        java.lang.String educationLoanBindingFatherName = null;
        java.lang.String educationLoanBindingMotherName = null;
        java.lang.String educationLoanBindingEmailId = null;
        java.lang.String educationLoanBindingMobileNo = null;
        java.lang.String educationLoanBindingAddress = null;
        java.lang.String educationLoanBindingSchoolName = null;
        java.lang.String educationLoanBindingSchoolAddress = null;
        java.lang.String educationLoanBindingSchoolMobileNo = null;
        java.lang.String educationLoanBindingSchoolNameEmailId = null;

        // 0x3 is model changed (0x1) or refresh all (0x2); e.g. after the setter the flags are
        // 0x1, and 0x1 & 0x3 is 1, so the getters run. With a null model they are skipped and
        // every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (educationLoanBinding != null) {
                    educationLoanBindingStudentName = educationLoanBinding.getStudentName();
                    educationLoanBindingFatherName = educationLoanBinding.getFatherName();
                    educationLoanBindingMotherName = educationLoanBinding.getMotherName();
                    educationLoanBindingEmailId = educationLoanBinding.getEmailId();
                    educationLoanBindingMobileNo = educationLoanBinding.getMobileNo();
                    educationLoanBindingAddress = educationLoanBinding.getAddress();
                    educationLoanBindingSchoolName = educationLoanBinding.getSchoolName();
                    educationLoanBindingSchoolAddress = educationLoanBinding.getSchoolAddress();
                    educationLoanBindingSchoolMobileNo = educationLoanBinding.getSchoolMobileNo();
                    educationLoanBindingSchoolNameEmailId = educationLoanBinding.getSchoolNameEmailId();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentNameEditText, educationLoanBindingStudentName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fatherNameEditText, educationLoanBindingFatherName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.motherNameEditText, educationLoanBindingMotherName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailIdEditText, educationLoanBindingEmailId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobileNoEditText, educationLoanBindingMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAddress, educationLoanBindingAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolNameEditText, educationLoanBindingSchoolName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolAddressEditText, educationLoanBindingSchoolAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolMobileNoEditText, educationLoanBindingSchoolMobileNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolEmailEditText, educationLoanBindingSchoolNameEmailId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): educationLoanBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
