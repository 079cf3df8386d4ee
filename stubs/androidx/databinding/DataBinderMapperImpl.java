// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates in an app (the data binding runtime is not served): merges the app's mapper (found by
// name, as the library finds feature mappers) with the mappers it depends on.
package androidx.databinding;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    DataBinderMapperImpl() {
        // A failed load leaves no mappers, so lookups give null or 0; the generated class names
        // the app's mapper directly.
        try {
            addMapper((DataBinderMapper) Class.forName("elvilix.colorcall.privarix.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // the app's mapper is not in this build
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper m : mMappers) if (m.getClass() == mapper.getClass()) return;
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) addMapper(dependency);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding result = m.getDataBinder(component, view, layoutId);
            if (result != null) return result;
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        for (DataBinderMapper m : mMappers) {
            ViewDataBinding result = m.getDataBinder(component, views, layoutId);
            if (result != null) return result;
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper m : mMappers) {
            int result = m.getLayoutId(tag);
            if (result != 0) return result;
        }
        return 0;
    }
}
