/*
 * Serves three roles with one shared value field: visiting reflective types, deciding text
 * direction, and acting as a Lottie animatable. visitTypes treats value as a set of types already
 * seen and dispatches each new type to a per-kind hook. isRtl treats value as a
 * TextDirectionCalculator, and isStatic and toString treat it as a list of keyframes. Each method
 * casts value to what it needs, so an instance only works for the methods that match what was
 * stored.
 */
package typevisitor;

import androidx.core.text.TextDirectionHeuristicCompat;

import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.value.Keyframe;
import com.google.common.collect.Sets;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.CharBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import textdirection.TextDirectionCalculator;

public abstract class TypeVisitor implements AnimatableValue, TextDirectionHeuristicCompat {
  public final int kind;
  /**
   * Holds a Set, a TextDirectionCalculator or a List depending on use. A mismatched method call
   * fails with ClassCastException.
   */
  public Object value;

  public TypeVisitor(Object value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  public TypeVisitor(int kind) {
    this.kind = kind;
    // Kind 5 leaves value null. Every other kind gets an empty HashSet, which visitTypes requires.
    switch (kind) {
      case 5:
        break;
      default:
        value = Sets.newHashSet();
        break;
    }
  }

  /**
   * Skips nulls and types already recorded, so each type is dispatched at most once and
   * self-referencing types do not recurse forever.
   */
  public void visitTypes(Type... types) {
    for (Type type : types) {
      if (type == null) continue;
      Set<Type> visited = (HashSet) value;
      if (visited.add(type)) {
        try {
          if (type instanceof TypeVariable) {
            visitTypeVariable((TypeVariable<?>) type);
          } else if (type instanceof WildcardType) {
            visitWildcardType((WildcardType) type);
          } else if (type instanceof ParameterizedType) {
            visitParameterizedType((ParameterizedType) type);
          } else if (type instanceof Class) {
            visitClass((Class<?>) type);
          } else if (type instanceof GenericArrayType) {
            visitGenericArrayType((GenericArrayType) type);
          } else {
            // Any other Type implementation throws AssertionError. The catch below also removes
            // such a type before rethrowing.
            throw new AssertionError("Unknown type: " + type);
          }
        } catch (Throwable e) {
          // only a failed visit forgets the type; a successful one stays recorded
          visited.remove(type);
          throw e;
        }
      }
    }
  }

  public abstract void visitTypeVariable(TypeVariable<?> t);

  public abstract void visitWildcardType(WildcardType t);

  public void visitParameterizedType(ParameterizedType t) {}

  public void visitClass(Class<?> t) {}

  public void visitGenericArrayType(GenericArrayType t) {}

  @Override
  public boolean isRtl(CharSequence str, int start, int count) {
    // Writing the check as length minus count avoids overflow from start plus count. For example,
    // length 5, start 3 and count 3 gives 2 < 3, which throws.
    if (str == null || start < 0 || count < 0 || str.length() - count < start) {
      throw new IllegalArgumentException();
    }
    TextDirectionCalculator textDirectionCalculator = (TextDirectionCalculator) value;
    if (textDirectionCalculator == null) {
      // With no calculator stored, the subclass default decides the direction.
      return useDefaultRtl();
    }
    // 0 means RTL, 1 means LTR, anything else falls back to the default
    int result = textDirectionCalculator.checkRtl(str, start, count);
    if (result == 0) {
      return true;
    } else if (result == 1) {
      return false;
    } else {
      return useDefaultRtl();
    }
  }

  @Override
  public boolean isRtl(char[] array, int start, int count) {
    // CharBuffer.wrap views the array without copying, then the CharSequence overload applies the
    // same checks.
    return isRtl(CharBuffer.wrap(array), start, count);
  }

  public abstract boolean useDefaultRtl();

  @Override
  public boolean isStatic() {
    List keyframes = (List) value;
    // An empty list is static, as is a single keyframe that is itself static. Two or more
    // keyframes are never static.
    return keyframes.isEmpty() || keyframes.size() == 1 && ((Keyframe<?>) keyframes.get(0)).isStatic();
  }

  @Override
  public String toString() {
    // Kind 0 prints "values=[...]", or an empty string when the list is empty. Other kinds use
    // Object's default.
    switch (kind) {
      case 0:
        StringBuilder sb = new StringBuilder();
        List values = (List) value;
        if (!values.isEmpty()) {
          sb.append("values=").append(Arrays.toString(values.toArray()));
        }
        return sb.toString();
      default:
        return super.toString();
    }
  }
}
