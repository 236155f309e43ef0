/*
 * Implements Firebase's ComponentFactory with one class for eleven factory functions. The variant
 * fixed at construction picks which static method receives the ComponentContainer, and that
 * method's result is returned as the created component.
 */
package components;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class ComponentRegistrarFactory implements ComponentFactory
{
    public final int variant;

    public ComponentRegistrarFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Variants 0 to 9 map one to one onto the calls below, and 10 and any other value,
        // negative included, reach DefaultUserAgentPublisher.a.
        switch (this.variant) {
            case 0:
                return AbtRegistrar.a(container);
            // Variants 1 to 3 call three different TransportRegistrar methods, so those numbers
            // are not interchangeable.
            case 1:
                return TransportRegistrar.c(container);
            case 2:
                return TransportRegistrar.b(container);
            case 3:
                return TransportRegistrar.a(container);
            case 4:
                return FirebasePerfRegistrar.a(container);
            case 5:
                return ExecutorsRegistrar.g(container);
            case 6:
                return ExecutorsRegistrar.e(container);
            case 7:
                return ExecutorsRegistrar.a(container);
            case 8:
                return ExecutorsRegistrar.d(container);
            case 9:
                return FirebaseInstallationsRegistrar.a(container);
            default:
                return DefaultUserAgentPublisher.a(container);
        }
    }
}
