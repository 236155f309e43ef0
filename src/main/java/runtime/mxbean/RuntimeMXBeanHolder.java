package runtime.mxbean;

import com.google.common.base.G_2;

import org.junit.internal.management.RuntimeMXBean;

public abstract class RuntimeMXBeanHolder {
    public static final RuntimeMXBean runtimeMXBean;

    static {
        RuntimeMXBean bean;
        // Uses c on the reflected bean when one exists, otherwise G_2; decided once at class load.
        Object invokeNoArgStatic = ReflectiveInvoker.invokeNoArgStatic("getRuntimeMXBean");
        if (invokeNoArgStatic != null) {
            bean = new com.facebook.datasource.c(invokeNoArgStatic);
        } else {
            bean = new G_2();
        }

        runtimeMXBean = bean;
    }
}
