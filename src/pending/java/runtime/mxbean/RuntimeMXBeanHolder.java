package runtime.mxbean;

import org.junit.internal.management.RuntimeMXBean;

public abstract class RuntimeMXBeanHolder {
    public static final RuntimeMXBean runtimeMXBean;

    static {
        RuntimeMXBean bean;
        // Uses c on the reflected bean when one exists, otherwise an empty bean; decided once at class load.
        Object invokeNoArgStatic = ReflectiveInvoker.invokeNoArgStatic("getRuntimeMXBean");
        if (invokeNoArgStatic != null) {
            bean = new com.facebook.datasource.c(invokeNoArgStatic);
        } else {
            bean = java.util.Collections::emptyList;
        }

        runtimeMXBean = bean;
    }
}
