/*
 * Stand-in: the data binding mapper base of the 3.x runtime, which no registry serves. The
 * 1.3.1 runtime (com.android.databinding:library) creates this class itself with
 * `new DataBinderMapper()` and reads TARGET_MIN_SDK, while the app's generated mappers extend it
 * in the 3.x way (collectDependencies). An instance made by the runtime hands every call on to
 * the app's merged mapper, android.databinding.DataBinderMapperImpl.
 */
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public class DataBinderMapper {
    public static final int TARGET_MIN_SDK = 17;

    private DataBinderMapper merged;

    private DataBinderMapper merged() {
        if (merged == null) {
            try {
                merged = (DataBinderMapper) Class.forName("android.databinding.DataBinderMapperImpl").newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("The app's DataBinderMapperImpl is missing", e);
            }
        }
        return merged;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return merged().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return merged().getDataBinder(bindingComponent, view, layoutId);
    }

    public int getLayoutId(String tag) {
        return merged().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return merged().convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
