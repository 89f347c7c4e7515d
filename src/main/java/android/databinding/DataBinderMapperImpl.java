// The app's part of data binding that the data-binding compiler would have generated: the mapper
// DataBindingUtil asks, which merges the app's own mapper (com.galvavo.lensesdeal.DataBinderMapperImpl)
// with the mappers that one depends on.
package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups go to the mappers in the order they were added: the app's mapper first, then its
 * dependencies depth-first. The first mapper with an answer wins, so if two mappers know the same
 * layout, the earlier one shadows the later one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        addMapper(new com.galvavo.lensesdeal.DataBinderMapperImpl());
    }

    /** Adds a mapper and, once each, the mappers it depends on. */
    private void addMapper(DataBinderMapper mapper) {
        // Duplicates are detected by exact class, not by instance. A second instance of a mapper
        // class already in the list is dropped. This also stops a cycle of dependencies from
        // recursing forever.
        for (DataBinderMapper known : mMappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        // The mapper is stored before its dependencies are walked. If a dependency names this
        // mapper back, the class check finds it and returns.
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A mapper returns null for a layout id it does not know. Null from every mapper reaches
        // the caller as null.
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Zero means the mapper does not know the tag. Zero is returned only when no mapper knows
        // it.
        for (DataBinderMapper mapper : mMappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null means the mapper has no name for this id. The next mapper is asked.
        for (DataBinderMapper mapper : mMappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
