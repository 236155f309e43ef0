/*
 * Condition step that maps a PropertyDescriptor to its read method. It matches when one exists,
 * and otherwise appends a "not readable" message naming the property and fails; apply only
 * delegates to matchReadMethod.
 */
package hamcrest.property;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

import org.hamcrest.Condition;
import org.hamcrest.Description;

public final class ReadablePropertyStep implements Condition.Step<PropertyDescriptor, Method> {
    public static Condition<Method> matchReadMethod(PropertyDescriptor propertyDescriptor, Description description) {
        Method readMethod = propertyDescriptor.getReadMethod();
        // A write-only property has no read method, so getReadMethod returns null for it.
        if (readMethod != null) {
            return Condition.matched(readMethod, description);
        }
        description.appendText("property \"" + propertyDescriptor.getName() + "\" is not readable");
        return Condition.notMatched();
    }

    @Override
    public Condition<Method> apply(PropertyDescriptor propertyDescriptor, Description description) {
        return matchReadMethod(propertyDescriptor, description);
    }
}
