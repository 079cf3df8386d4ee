package tracing;

import android.os.Trace;

import xh.b_2;
import xh.e_2;
import xh.w_2;

/** Factory that creates a component through its own factory inside a named trace section. */
public final class TracingFactory implements e_2 {
  public final String sectionName;
  public final b_2 component;

  public TracingFactory(String sectionName, b_2 component) {
    this.sectionName = sectionName;
    this.component = component;
  }

  @Override
  public final Object b(w_2 container) {
    // The section is closed in finally so that a throwing factory still ends it; begin and end
    // must stay paired on the same thread.
    try {
      Trace.beginSection(sectionName);
      // Delegates to the component's own factory, so tracing adds no behaviour beyond the section.
      return component.f.b(container);
    } finally {
      Trace.endSection();
    }
  }
}
