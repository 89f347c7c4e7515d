// Stand-in for the data-binding runtime's DataBinderMapper (android.databinding), written from the
// app's generated mapper, com.galvavo.lensesdeal.DataBinderMapperImpl, which extends it.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns a layout's root view into its binding, and a root tag ("layout/<name>_0") into the
 * layout's resource id. A mapper answers null or 0 for a layout it does not know.
 */
public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries this module's layouts build on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
