/*
 * Rebuilds the registrar's component list so that each named component creates its instance
 * through a TracingFactory, leaving unnamed ones as they are.
 */
package tracing;

import com.google.firebase.components.ComponentRegistrar;

import java.util.ArrayList;
import java.util.List;

import xh.b_2;
import xh.f_2;

/** Wraps the given components registrar to add tracing capabilities. */
public final class TracingComponentRegistrar implements f_2 {

  @Override
  public final List<b_2<?>> a(ComponentRegistrar registrar) {
    List<b_2<?>> components = new ArrayList<>();
    for (b_2<?> component : registrar.getComponents()) {
      String name = component.a;
      // Only a non-null name gets wrapped; the copy keeps every other field of the component and
      // swaps in the TracingFactory, which calls the original factory inside a trace section
      // labeled with that name.
      if (name != null) {
        TracingFactory traced = new TracingFactory(name, component);
        component = new b_2<>(name,
          component.b,
          component.c,
          component.d,
          component.e,
          traced,
          component.g);
      }
      components.add(component);
    }
    return components;
  }
}
