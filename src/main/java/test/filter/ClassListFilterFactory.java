package test.filter;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.Classes;
import org.junit.runner.FilterFactory;
import org.junit.runner.FilterFactoryParams;
import org.junit.runner.manipulation.Filter;

/**
 * Base implementation for filter factories that accept a comma-separated
 * list of {@link Class}.
 */
public abstract class ClassListFilterFactory implements FilterFactory {

    @Override
    public Filter createFilter(FilterFactoryParams args) throws FilterNotCreatedException {
        try {
            String arguments = args.getArgs();

            List<Class<?>> classList = new ArrayList<>();
            // Names are split on commas without trimming, so spaces around commas become part of
            // the name, and empty arguments give one empty name.
            for (String className : arguments.split(",")) {
                classList.add(Classes.getClass(className, this.getClass()));
            }

            return createFilter(classList);
        } catch (ClassNotFoundException e) {
            // A single missing class fails the whole filter.
            throw new FilterNotCreatedException(e);
        }
    }

    /**
     * Called by {@link #createFilter(FilterFactoryParams)}
     * with the list of classes as parameter.
     */
    public abstract Filter createFilter(List<Class<?>> classList);

}
