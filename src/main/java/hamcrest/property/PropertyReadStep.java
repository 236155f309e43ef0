/*
 * Condition step that calls a getter Method on the held target with no arguments. It matches with
 * the returned value, or on any exception appends the exception's message to the description and
 * fails.
 */
package hamcrest.property;

import java.lang.reflect.Method;

import org.hamcrest.Condition;
import org.hamcrest.Description;
import org.hamcrest.beans.PropertyUtil;

public final class PropertyReadStep implements Condition.Step<Method, Object> {
    public final Object target;

    public PropertyReadStep(Object target) {
        this.target = target;
    }

    @Override
    public Condition<Object> apply(Method method, Description description) {
        try {
            return Condition.matched(method.invoke(this.target, PropertyUtil.NO_ARGUMENTS), description);
        } catch (Exception e) {
            description.appendText(e.getMessage());
            return Condition.notMatched();
        }
    }
}
