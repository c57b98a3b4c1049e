/*
 * Shows one EventBean.TableBean as title, category name, description, start and end in five
 * TextViews under a LinearLayout root. setEventBean, directly or through setVariable, stores the
 * bean and raises bit 0x1; invalidateAll sets bit 0x2, and both request a rebind. executeBindings
 * snapshots and clears the bits under a lock, reads the five strings if either bit was up, and
 * writes them to the views. A null bean leaves all five strings null for that pass.
 */
package com.sydabex.indianpublicschool.parentsapp.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.sydabex.indianpublicschool.parentsapp.BR;
import com.sydabex.indianpublicschool.parentsapp.models.EventBean;
import com.sydabex.indianpublicschool.parentsapp.R;

/**
 * Binds 5 text view(s) from the eventBean variable; the id views are cached only.
 */
public class CustomEventXmlBindingImpl extends CustomEventXmlBinding  {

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
     * Slots 1 to 5 receive title, category name, description, start and end, in the order
     * executeBindings writes them.
     */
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

    public CustomEventXmlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at index 0 plus five text views; each cast below relies on that slot
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CustomEventXmlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so changes made inside a bean already set reach the views
        // only when it is set again or invalidateAll runs.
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
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write all five views even if no bean is ever set, giving
        // each a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending 0x1; nothing is lost, because the
                // 0x3 mask treats both bits alike.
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
        // Only BR.eventBean is recognised; another id returns false and ignores the value, and a
        // non-null value of another type fails the cast with ClassCastException.
        if (BR.eventBean == variableId) {
            setEventBean((EventBean.TableBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores before raising the bit, so the pass the bit triggers reads the new bean; null is
     * accepted and gives all five views null texts.
     */
    public void setEventBean(@Nullable EventBean.TableBean EventBean) {
        this.mEventBean = EventBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reported to callbacks added with addOnPropertyChangedCallback on this binding, before
        // the rebind is requested.
        notifyPropertyChanged(BR.eventBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field ids are registered, so nothing matches and false requests no rebind.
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
        // Read once into a local, so all five getters use the same bean even if setEventBean runs
        // during the pass.
        EventBean.TableBean eventBean = mEventBean;
        java.lang.String eventBeanTitle = null;
        java.lang.String eventBeanCategoryName = null;
        java.lang.String eventBeanDescription = null;
        java.lang.String eventBeanStartEvent = null;
        java.lang.String eventBeanEndEvent = null;

        // Example: after setEventBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the strings
        // are read; a pass with nothing set since sees 0 & 0x3 = 0 and leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips every getter, so each text stays at its initial null.
                if (eventBean != null) {
                    // read eventBean.title
                    eventBeanTitle = eventBean.getTitle();
                    // read eventBean.categoryName
                    eventBeanCategoryName = eventBean.getCategoryName();
                    // read eventBean.description
                    eventBeanDescription = eventBean.getDescription();
                    // read eventBean.startEvent
                    eventBeanStartEvent = eventBean.getStartEvent();
                    // read eventBean.endEvent
                    eventBeanEndEvent = eventBean.getEndEvent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, eventBeanTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, eventBeanCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventBeanDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, eventBeanStartEvent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, eventBeanEndEvent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventBean
        flag 1 (0x2L): null
    flag mapping end*/
}
