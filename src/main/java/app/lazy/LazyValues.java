/*
 * Holds a table of shared values that are computed lazily, each a kotlin.Lazy wrapping a supplier
 * object built with an integer index from 0 to 29. When the class initializes, every field
 * initializer runs in textual order, but that only constructs the supplier objects. No supplier is
 * asked for its value until a caller invokes getValue() on the matching field. That first call
 * runs the supplier once under Kotlin's default synchronized mode and caches the result. Later
 * calls from any thread return the cached object, and each value is reached through its public
 * static field, whose name acts as the lookup key.
 */
package app.lazy;

import app.suppliers.IndexedValueSupplier;
import kotlin.Lazy;

/**
 * The class is abstract, so it cannot be instantiated directly and serves as a holder of static
 * fields. The fields use the raw Lazy type, so getValue() returns Object and each caller must cast
 * to the type its supplier actually produces. A wrong cast fails at run time with
 * ClassCastException, not at compile time.
 */
public abstract class LazyValues {

    /**
     * IndexedValueSupplier is the only supplier imported from another package, and it appears just
     * twice: here with 28 and below with 29. kotlin.LazyKt.lazy takes a Function0, so every
     * supplier class used in this holder must implement kotlin.jvm.functions.Function0. Its
     * invoke() is what lazy calls on first access.
     */
    public static final Lazy indexedValue_28 = kotlin.LazyKt.lazy(new IndexedValueSupplier(28));
    /**
     * Worked example: value_11 starts uninitialized. The first value_11.getValue() calls invoke()
     * on the ValueSupplier built with 11, stores the result and returns it. A second getValue()
     * returns that same stored object without calling invoke() again. isInitialized() reports
     * false before the first call and true after it, and never triggers the computation itself.
     */
    public static final Lazy value_11 = kotlin.LazyKt.lazy(new ValueSupplier(11));
    /**
     * The StringSupplierPartN classes are separate types. So stringPart1_14 and stringPart5_14
     * share the index 14 but are distinct Lazy instances with independent suppliers and caches. In
     * every field, the number after the underscore repeats the integer given to the supplier
     * constructor; keep the two in step when adding fields.
     */
    public static final Lazy stringPart1_14 = kotlin.LazyKt.lazy(new StringSupplierPart1(14));
    public static final Lazy stringPart3_21 = kotlin.LazyKt.lazy(new StringSupplierPart3(21));
    /**
     * StringSupplierPart4 with 3, 16 and 28 is declared here, out of numeric order; the run
     * starting at stringPart4_0 below holds most of the other indices. Declaration order only
     * decides when the supplier objects are constructed during class initialization. It has no
     * effect on when, or in which order, their values are computed.
     */
    public static final Lazy stringPart4_3 = kotlin.LazyKt.lazy(new StringSupplierPart4(3));
    public static final Lazy stringPart4_16 = kotlin.LazyKt.lazy(new StringSupplierPart4(16));
    public static final Lazy stringPart4_28 = kotlin.LazyKt.lazy(new StringSupplierPart4(28));
    /**
     * If a supplier constructor threw during class initialization, the first use of this class
     * would fail with ExceptionInInitializerError. Every later use would fail with
     * NoClassDefFoundError, taking all fields down together, not just the one whose supplier
     * failed.
     */
    public static final Lazy stringPart5_10 = kotlin.LazyKt.lazy(new StringSupplierPart5(10));
    public static final Lazy stringPart5_22 = kotlin.LazyKt.lazy(new StringSupplierPart5(22));
    public static final Lazy stringPart6_4 = kotlin.LazyKt.lazy(new StringSupplierPart6(4));
    /**
     * value_20 sits among the string-part fields. Its position has no effect on lookup, since
     * callers resolve every field by name. Members of one family are split across several runs of
     * declarations, so search the whole class before concluding that an index is missing.
     */
    public static final Lazy value_20 = kotlin.LazyKt.lazy(new ValueSupplier(20));
    public static final Lazy stringPart1_22 = kotlin.LazyKt.lazy(new StringSupplierPart1(22));
    public static final Lazy stringPart5_24 = kotlin.LazyKt.lazy(new StringSupplierPart5(24));
    public static final Lazy stringPart6_16 = kotlin.LazyKt.lazy(new StringSupplierPart6(16));
    public static final Lazy stringPart6_28 = kotlin.LazyKt.lazy(new StringSupplierPart6(28));
    public static final Lazy stringPart7_10 = kotlin.LazyKt.lazy(new StringSupplierPart7(10));
    public static final Lazy stringPart7_22 = kotlin.LazyKt.lazy(new StringSupplierPart7(22));
    public static final Lazy stringPart8_4 = kotlin.LazyKt.lazy(new StringSupplierPart8(4));
    public static final Lazy stringPart8_16 = kotlin.LazyKt.lazy(new StringSupplierPart8(16));
    /**
     * value_10 and value_23 are further ValueSupplier entries declared ahead of the main value
     * run. That run, starting at value_0, skips exactly 9, 10, 11, 20 and 23, each of which is
     * declared once elsewhere in the class.
     */
    public static final Lazy value_10 = kotlin.LazyKt.lazy(new ValueSupplier(10));
    public static final Lazy value_23 = kotlin.LazyKt.lazy(new ValueSupplier(23));
    /**
     * LibraryDeletionAdapter objects are wrapped the same way as the suppliers. lazy relies only
     * on the Function0 contract, so whatever invoke() returns becomes the cached value. Indices 5,
     * 17 and 29 are here, 1, 12 and 23 appear a little further down, and the rest form the run
     * starting at libraryDeletion_0.
     */
    public static final Lazy libraryDeletion_5 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(5));
    public static final Lazy libraryDeletion_17 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(17));
    public static final Lazy libraryDeletion_29 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(29));
    /**
     * Each libraryInsertion field owns its own adapter instance. So libraryInsertion_11 and
     * libraryDeletion_11 never share a cached result even though both use index 11. Indices 11 and
     * 23 are here, 4, 15 and 26 come later, and the remaining ones start at libraryInsertion_0.
     */
    public static final Lazy libraryInsertion_11 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(11));
    public static final Lazy libraryInsertion_23 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(23));
    /**
     * If invoke() returns a mutable object such as an array, every caller of getValue() receives
     * the same cached instance. A write made through one caller is then visible to all later
     * readers of this field.
     */
    public static final Lazy arrayValue_5 = kotlin.LazyKt.lazy(new ArrayValueSupplier(5));
    public static final Lazy arrayValue_17 = kotlin.LazyKt.lazy(new ArrayValueSupplier(17));
    /**
     * Each Lazy here uses Kotlin's default synchronized mode. When two threads read the same field
     * for the first time, one runs invoke() while the other waits and then receives the same
     * result. The lock belongs to each Lazy instance, so computing one field never blocks a first
     * read of another.
     */
    public static final Lazy stringPart1_1 = kotlin.LazyKt.lazy(new StringSupplierPart1(1));
    public static final Lazy stringPart1_13 = kotlin.LazyKt.lazy(new StringSupplierPart1(13));
    public static final Lazy stringPart1_26 = kotlin.LazyKt.lazy(new StringSupplierPart1(26));
    public static final Lazy stringPart2_8 = kotlin.LazyKt.lazy(new StringSupplierPart2(8));
    public static final Lazy stringPart2_20 = kotlin.LazyKt.lazy(new StringSupplierPart2(20));
    /**
     * This run of StringSupplierPart3 fields covers 2 and 14 to 29, except 17, 21 and 28. Index 21
     * is near the top, 6, 17 and 28 sit further down, and the low indices 0, 1, 3 to 5 and 7 to 13
     * close the class.
     */
    public static final Lazy stringPart3_2 = kotlin.LazyKt.lazy(new StringSupplierPart3(2));
    public static final Lazy stringPart3_14 = kotlin.LazyKt.lazy(new StringSupplierPart3(14));
    public static final Lazy stringPart3_15 = kotlin.LazyKt.lazy(new StringSupplierPart3(15));
    public static final Lazy stringPart3_16 = kotlin.LazyKt.lazy(new StringSupplierPart3(16));
    public static final Lazy stringPart3_18 = kotlin.LazyKt.lazy(new StringSupplierPart3(18));
    public static final Lazy stringPart3_19 = kotlin.LazyKt.lazy(new StringSupplierPart3(19));
    public static final Lazy stringPart3_20 = kotlin.LazyKt.lazy(new StringSupplierPart3(20));
    public static final Lazy stringPart3_22 = kotlin.LazyKt.lazy(new StringSupplierPart3(22));
    public static final Lazy stringPart3_23 = kotlin.LazyKt.lazy(new StringSupplierPart3(23));
    public static final Lazy stringPart3_24 = kotlin.LazyKt.lazy(new StringSupplierPart3(24));
    public static final Lazy stringPart3_25 = kotlin.LazyKt.lazy(new StringSupplierPart3(25));
    public static final Lazy stringPart3_26 = kotlin.LazyKt.lazy(new StringSupplierPart3(26));
    public static final Lazy stringPart3_27 = kotlin.LazyKt.lazy(new StringSupplierPart3(27));
    public static final Lazy stringPart3_29 = kotlin.LazyKt.lazy(new StringSupplierPart3(29));
    /**
     * If a supplier's invoke() throws, the Lazy stays uninitialized and the exception reaches the
     * caller of getValue(). The next getValue() runs invoke() again, so a failing supplier is
     * retried on every access instead of failing once for good. The Part4 indices missing from
     * this run are 3, 9, 10, 16, 21 and 28.
     */
    public static final Lazy stringPart4_0 = kotlin.LazyKt.lazy(new StringSupplierPart4(0));
    public static final Lazy stringPart4_1 = kotlin.LazyKt.lazy(new StringSupplierPart4(1));
    public static final Lazy stringPart4_2 = kotlin.LazyKt.lazy(new StringSupplierPart4(2));
    public static final Lazy stringPart4_4 = kotlin.LazyKt.lazy(new StringSupplierPart4(4));
    public static final Lazy stringPart4_5 = kotlin.LazyKt.lazy(new StringSupplierPart4(5));
    public static final Lazy stringPart4_6 = kotlin.LazyKt.lazy(new StringSupplierPart4(6));
    public static final Lazy stringPart4_7 = kotlin.LazyKt.lazy(new StringSupplierPart4(7));
    public static final Lazy stringPart4_8 = kotlin.LazyKt.lazy(new StringSupplierPart4(8));
    public static final Lazy stringPart4_11 = kotlin.LazyKt.lazy(new StringSupplierPart4(11));
    public static final Lazy stringPart4_12 = kotlin.LazyKt.lazy(new StringSupplierPart4(12));
    public static final Lazy stringPart4_13 = kotlin.LazyKt.lazy(new StringSupplierPart4(13));
    public static final Lazy stringPart4_14 = kotlin.LazyKt.lazy(new StringSupplierPart4(14));
    public static final Lazy stringPart4_15 = kotlin.LazyKt.lazy(new StringSupplierPart4(15));
    public static final Lazy stringPart4_17 = kotlin.LazyKt.lazy(new StringSupplierPart4(17));
    public static final Lazy stringPart4_18 = kotlin.LazyKt.lazy(new StringSupplierPart4(18));
    public static final Lazy stringPart4_19 = kotlin.LazyKt.lazy(new StringSupplierPart4(19));
    public static final Lazy stringPart4_20 = kotlin.LazyKt.lazy(new StringSupplierPart4(20));
    public static final Lazy stringPart4_22 = kotlin.LazyKt.lazy(new StringSupplierPart4(22));
    public static final Lazy stringPart4_23 = kotlin.LazyKt.lazy(new StringSupplierPart4(23));
    public static final Lazy stringPart4_24 = kotlin.LazyKt.lazy(new StringSupplierPart4(24));
    public static final Lazy stringPart4_25 = kotlin.LazyKt.lazy(new StringSupplierPart4(25));
    public static final Lazy stringPart4_26 = kotlin.LazyKt.lazy(new StringSupplierPart4(26));
    public static final Lazy stringPart4_27 = kotlin.LazyKt.lazy(new StringSupplierPart4(27));
    public static final Lazy stringPart4_29 = kotlin.LazyKt.lazy(new StringSupplierPart4(29));
    /**
     * A null returned by invoke() is cached like any other result, so a supplier that yields null
     * is still run only once for its field. This run of Part5 lacks 2, 10, 13, 22 and 24, which
     * are declared on other lines.
     */
    public static final Lazy stringPart5_0 = kotlin.LazyKt.lazy(new StringSupplierPart5(0));
    public static final Lazy stringPart5_1 = kotlin.LazyKt.lazy(new StringSupplierPart5(1));
    public static final Lazy stringPart5_3 = kotlin.LazyKt.lazy(new StringSupplierPart5(3));
    public static final Lazy stringPart5_4 = kotlin.LazyKt.lazy(new StringSupplierPart5(4));
    public static final Lazy stringPart5_5 = kotlin.LazyKt.lazy(new StringSupplierPart5(5));
    public static final Lazy stringPart5_6 = kotlin.LazyKt.lazy(new StringSupplierPart5(6));
    public static final Lazy stringPart5_7 = kotlin.LazyKt.lazy(new StringSupplierPart5(7));
    public static final Lazy stringPart5_8 = kotlin.LazyKt.lazy(new StringSupplierPart5(8));
    public static final Lazy stringPart5_9 = kotlin.LazyKt.lazy(new StringSupplierPart5(9));
    public static final Lazy stringPart5_11 = kotlin.LazyKt.lazy(new StringSupplierPart5(11));
    public static final Lazy stringPart5_12 = kotlin.LazyKt.lazy(new StringSupplierPart5(12));
    public static final Lazy stringPart5_14 = kotlin.LazyKt.lazy(new StringSupplierPart5(14));
    public static final Lazy stringPart5_15 = kotlin.LazyKt.lazy(new StringSupplierPart5(15));
    public static final Lazy stringPart5_16 = kotlin.LazyKt.lazy(new StringSupplierPart5(16));
    public static final Lazy stringPart5_17 = kotlin.LazyKt.lazy(new StringSupplierPart5(17));
    public static final Lazy stringPart5_18 = kotlin.LazyKt.lazy(new StringSupplierPart5(18));
    public static final Lazy stringPart5_19 = kotlin.LazyKt.lazy(new StringSupplierPart5(19));
    public static final Lazy stringPart5_20 = kotlin.LazyKt.lazy(new StringSupplierPart5(20));
    public static final Lazy stringPart5_21 = kotlin.LazyKt.lazy(new StringSupplierPart5(21));
    public static final Lazy stringPart5_23 = kotlin.LazyKt.lazy(new StringSupplierPart5(23));
    public static final Lazy stringPart5_25 = kotlin.LazyKt.lazy(new StringSupplierPart5(25));
    public static final Lazy stringPart5_26 = kotlin.LazyKt.lazy(new StringSupplierPart5(26));
    public static final Lazy stringPart5_27 = kotlin.LazyKt.lazy(new StringSupplierPart5(27));
    public static final Lazy stringPart5_28 = kotlin.LazyKt.lazy(new StringSupplierPart5(28));
    public static final Lazy stringPart5_29 = kotlin.LazyKt.lazy(new StringSupplierPart5(29));
    /**
     * StringSupplierPart6 is the most scattered family. Indices 0 to 3 are here, 4, 16 and 28 near
     * the top, 11 and 22 just below, and 5 to 10, 12 to 15, 17 to 21, 23 to 27 and 29 in a later
     * run.
     */
    public static final Lazy stringPart6_0 = kotlin.LazyKt.lazy(new StringSupplierPart6(0));
    public static final Lazy stringPart6_1 = kotlin.LazyKt.lazy(new StringSupplierPart6(1));
    public static final Lazy stringPart6_2 = kotlin.LazyKt.lazy(new StringSupplierPart6(2));
    public static final Lazy stringPart6_3 = kotlin.LazyKt.lazy(new StringSupplierPart6(3));
    /**
     * arrayValue_19 and stringPart4_10 fill gaps in their families' main runs. No field
     * initializer in this class refers to another field. So removing or renaming a field affects
     * only the code that names it, never the construction of the others.
     */
    public static final Lazy arrayValue_19 = kotlin.LazyKt.lazy(new ArrayValueSupplier(19));
    public static final Lazy stringPart4_10 = kotlin.LazyKt.lazy(new StringSupplierPart4(10));
    public static final Lazy stringPart6_11 = kotlin.LazyKt.lazy(new StringSupplierPart6(11));
    public static final Lazy stringPart6_22 = kotlin.LazyKt.lazy(new StringSupplierPart6(22));
    /**
     * StringSupplierPart7 with 3, 14 and 25 is here, 10 and 22 near the top, and every other Part7
     * index from 0 to 29 in the run starting at stringPart7_0.
     */
    public static final Lazy stringPart7_3 = kotlin.LazyKt.lazy(new StringSupplierPart7(3));
    public static final Lazy stringPart7_14 = kotlin.LazyKt.lazy(new StringSupplierPart7(14));
    public static final Lazy stringPart7_25 = kotlin.LazyKt.lazy(new StringSupplierPart7(25));
    /**
     * Part8 indices 6 and 17 are here, and 4 and 16 are near the top. Together with the run
     * starting at stringPart8_0, they cover 0 through 17 and nothing higher.
     */
    public static final Lazy stringPart8_6 = kotlin.LazyKt.lazy(new StringSupplierPart8(6));
    public static final Lazy stringPart8_17 = kotlin.LazyKt.lazy(new StringSupplierPart8(17));
    /**
     * value_9 is the last ValueSupplier entry outside the main value run, which begins at value_0.
     */
    public static final Lazy value_9 = kotlin.LazyKt.lazy(new ValueSupplier(9));
    /**
     * Deletion indices 1, 12 and 23 are declared here, apart from their family's main run. Two
     * fields built with the same adapter index would create two independent Lazy instances. That
     * adapter's invoke() could then run twice and yield two different cached objects.
     */
    public static final Lazy libraryDeletion_1 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(1));
    public static final Lazy libraryDeletion_12 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(12));
    public static final Lazy libraryDeletion_23 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(23));
    /**
     * Insertion indices 4, 15 and 26 complete, together with 11 and 23 above, the five indices
     * that the libraryInsertion run skips.
     */
    public static final Lazy libraryInsertion_4 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(4));
    public static final Lazy libraryInsertion_15 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(15));
    public static final Lazy libraryInsertion_26 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(26));
    /**
     * arrayValue_7 and arrayValue_18 join 5, 17 and 19, declared earlier, to complete the array
     * family's coverage of 0 to 29.
     */
    public static final Lazy arrayValue_7 = kotlin.LazyKt.lazy(new ArrayValueSupplier(7));
    public static final Lazy arrayValue_18 = kotlin.LazyKt.lazy(new ArrayValueSupplier(18));
    /**
     * StringSupplierPart1 with 0 and 11 is declared here. 1, 13, 14, 22 and 26 appear earlier, and
     * all other Part1 indices follow in the run starting at stringPart1_2.
     */
    public static final Lazy stringPart1_0 = kotlin.LazyKt.lazy(new StringSupplierPart1(0));
    public static final Lazy stringPart1_11 = kotlin.LazyKt.lazy(new StringSupplierPart1(11));
    /**
     * Part2 indices 3, 14 and 25 here, with 8 and 20 earlier, are exactly the five the Part2 run
     * starting at stringPart2_0 leaves out.
     */
    public static final Lazy stringPart2_3 = kotlin.LazyKt.lazy(new StringSupplierPart2(3));
    public static final Lazy stringPart2_14 = kotlin.LazyKt.lazy(new StringSupplierPart2(14));
    public static final Lazy stringPart2_25 = kotlin.LazyKt.lazy(new StringSupplierPart2(25));
    /**
     * Part3 indices 6, 17 and 28 are kept here, apart from both Part3 runs.
     */
    public static final Lazy stringPart3_6 = kotlin.LazyKt.lazy(new StringSupplierPart3(6));
    public static final Lazy stringPart3_17 = kotlin.LazyKt.lazy(new StringSupplierPart3(17));
    public static final Lazy stringPart3_28 = kotlin.LazyKt.lazy(new StringSupplierPart3(28));
    /**
     * stringPart4_9 and stringPart4_21 are the last Part4 gaps. With them, every Part4 index from
     * 0 to 29 is declared exactly once.
     */
    public static final Lazy stringPart4_9 = kotlin.LazyKt.lazy(new StringSupplierPart4(9));
    public static final Lazy stringPart4_21 = kotlin.LazyKt.lazy(new StringSupplierPart4(21));
    /**
     * stringPart5_2 and stringPart5_13 likewise complete Part5's 0 to 29 coverage.
     */
    public static final Lazy stringPart5_2 = kotlin.LazyKt.lazy(new StringSupplierPart5(2));
    public static final Lazy stringPart5_13 = kotlin.LazyKt.lazy(new StringSupplierPart5(13));
    /**
     * Part6 indices 5 through 10 continue the family in ascending order. From here on, each Part6
     * index appears in sequence, except 11, 16, 22 and 28, which are declared elsewhere.
     */
    public static final Lazy stringPart6_5 = kotlin.LazyKt.lazy(new StringSupplierPart6(5));
    public static final Lazy stringPart6_6 = kotlin.LazyKt.lazy(new StringSupplierPart6(6));
    public static final Lazy stringPart6_7 = kotlin.LazyKt.lazy(new StringSupplierPart6(7));
    public static final Lazy stringPart6_8 = kotlin.LazyKt.lazy(new StringSupplierPart6(8));
    public static final Lazy stringPart6_9 = kotlin.LazyKt.lazy(new StringSupplierPart6(9));
    public static final Lazy stringPart6_10 = kotlin.LazyKt.lazy(new StringSupplierPart6(10));
    public static final Lazy stringPart6_12 = kotlin.LazyKt.lazy(new StringSupplierPart6(12));
    public static final Lazy stringPart6_13 = kotlin.LazyKt.lazy(new StringSupplierPart6(13));
    public static final Lazy stringPart6_14 = kotlin.LazyKt.lazy(new StringSupplierPart6(14));
    public static final Lazy stringPart6_15 = kotlin.LazyKt.lazy(new StringSupplierPart6(15));
    public static final Lazy stringPart6_17 = kotlin.LazyKt.lazy(new StringSupplierPart6(17));
    public static final Lazy stringPart6_18 = kotlin.LazyKt.lazy(new StringSupplierPart6(18));
    public static final Lazy stringPart6_19 = kotlin.LazyKt.lazy(new StringSupplierPart6(19));
    public static final Lazy stringPart6_20 = kotlin.LazyKt.lazy(new StringSupplierPart6(20));
    public static final Lazy stringPart6_21 = kotlin.LazyKt.lazy(new StringSupplierPart6(21));
    public static final Lazy stringPart6_23 = kotlin.LazyKt.lazy(new StringSupplierPart6(23));
    public static final Lazy stringPart6_24 = kotlin.LazyKt.lazy(new StringSupplierPart6(24));
    public static final Lazy stringPart6_25 = kotlin.LazyKt.lazy(new StringSupplierPart6(25));
    public static final Lazy stringPart6_26 = kotlin.LazyKt.lazy(new StringSupplierPart6(26));
    public static final Lazy stringPart6_27 = kotlin.LazyKt.lazy(new StringSupplierPart6(27));
    public static final Lazy stringPart6_29 = kotlin.LazyKt.lazy(new StringSupplierPart6(29));
    /**
     * This run holds Part7 in ascending order. It skips 3, 10, 14, 22 and 25, which are declared
     * elsewhere in the class.
     */
    public static final Lazy stringPart7_0 = kotlin.LazyKt.lazy(new StringSupplierPart7(0));
    public static final Lazy stringPart7_1 = kotlin.LazyKt.lazy(new StringSupplierPart7(1));
    public static final Lazy stringPart7_2 = kotlin.LazyKt.lazy(new StringSupplierPart7(2));
    public static final Lazy stringPart7_4 = kotlin.LazyKt.lazy(new StringSupplierPart7(4));
    public static final Lazy stringPart7_5 = kotlin.LazyKt.lazy(new StringSupplierPart7(5));
    public static final Lazy stringPart7_6 = kotlin.LazyKt.lazy(new StringSupplierPart7(6));
    public static final Lazy stringPart7_7 = kotlin.LazyKt.lazy(new StringSupplierPart7(7));
    public static final Lazy stringPart7_8 = kotlin.LazyKt.lazy(new StringSupplierPart7(8));
    public static final Lazy stringPart7_9 = kotlin.LazyKt.lazy(new StringSupplierPart7(9));
    public static final Lazy stringPart7_11 = kotlin.LazyKt.lazy(new StringSupplierPart7(11));
    public static final Lazy stringPart7_12 = kotlin.LazyKt.lazy(new StringSupplierPart7(12));
    public static final Lazy stringPart7_13 = kotlin.LazyKt.lazy(new StringSupplierPart7(13));
    public static final Lazy stringPart7_15 = kotlin.LazyKt.lazy(new StringSupplierPart7(15));
    public static final Lazy stringPart7_16 = kotlin.LazyKt.lazy(new StringSupplierPart7(16));
    public static final Lazy stringPart7_17 = kotlin.LazyKt.lazy(new StringSupplierPart7(17));
    public static final Lazy stringPart7_18 = kotlin.LazyKt.lazy(new StringSupplierPart7(18));
    public static final Lazy stringPart7_19 = kotlin.LazyKt.lazy(new StringSupplierPart7(19));
    public static final Lazy stringPart7_20 = kotlin.LazyKt.lazy(new StringSupplierPart7(20));
    public static final Lazy stringPart7_21 = kotlin.LazyKt.lazy(new StringSupplierPart7(21));
    public static final Lazy stringPart7_23 = kotlin.LazyKt.lazy(new StringSupplierPart7(23));
    public static final Lazy stringPart7_24 = kotlin.LazyKt.lazy(new StringSupplierPart7(24));
    public static final Lazy stringPart7_26 = kotlin.LazyKt.lazy(new StringSupplierPart7(26));
    public static final Lazy stringPart7_27 = kotlin.LazyKt.lazy(new StringSupplierPart7(27));
    public static final Lazy stringPart7_28 = kotlin.LazyKt.lazy(new StringSupplierPart7(28));
    public static final Lazy stringPart7_29 = kotlin.LazyKt.lazy(new StringSupplierPart7(29));
    /**
     * StringSupplierPart1 to StringSupplierPart7 each reach index 29, but Part8 stops at 17. No
     * stringPart8_18 or higher field exists, so code expecting the full 0 to 29 range for Part8
     * would find no such field.
     */
    public static final Lazy stringPart8_0 = kotlin.LazyKt.lazy(new StringSupplierPart8(0));
    public static final Lazy stringPart8_1 = kotlin.LazyKt.lazy(new StringSupplierPart8(1));
    public static final Lazy stringPart8_2 = kotlin.LazyKt.lazy(new StringSupplierPart8(2));
    public static final Lazy stringPart8_3 = kotlin.LazyKt.lazy(new StringSupplierPart8(3));
    public static final Lazy stringPart8_5 = kotlin.LazyKt.lazy(new StringSupplierPart8(5));
    public static final Lazy stringPart8_7 = kotlin.LazyKt.lazy(new StringSupplierPart8(7));
    public static final Lazy stringPart8_8 = kotlin.LazyKt.lazy(new StringSupplierPart8(8));
    public static final Lazy stringPart8_9 = kotlin.LazyKt.lazy(new StringSupplierPart8(9));
    public static final Lazy stringPart8_10 = kotlin.LazyKt.lazy(new StringSupplierPart8(10));
    public static final Lazy stringPart8_11 = kotlin.LazyKt.lazy(new StringSupplierPart8(11));
    public static final Lazy stringPart8_12 = kotlin.LazyKt.lazy(new StringSupplierPart8(12));
    public static final Lazy stringPart8_13 = kotlin.LazyKt.lazy(new StringSupplierPart8(13));
    public static final Lazy stringPart8_14 = kotlin.LazyKt.lazy(new StringSupplierPart8(14));
    public static final Lazy stringPart8_15 = kotlin.LazyKt.lazy(new StringSupplierPart8(15));
    /**
     * indexedValue_29 completes the IndexedValueSupplier pair begun by indexedValue_28 at the top.
     * No lower index of that supplier is declared.
     */
    public static final Lazy indexedValue_29 = kotlin.LazyKt.lazy(new IndexedValueSupplier(29));
    /**
     * Main run of ValueSupplier fields. Each field is static final and assigned once in the class
     * initializer, so the Lazy objects can never be replaced. Only their cached contents change,
     * once, from uninitialized to the computed value.
     */
    public static final Lazy value_0 = kotlin.LazyKt.lazy(new ValueSupplier(0));
    public static final Lazy value_1 = kotlin.LazyKt.lazy(new ValueSupplier(1));
    public static final Lazy value_2 = kotlin.LazyKt.lazy(new ValueSupplier(2));
    public static final Lazy value_3 = kotlin.LazyKt.lazy(new ValueSupplier(3));
    public static final Lazy value_4 = kotlin.LazyKt.lazy(new ValueSupplier(4));
    public static final Lazy value_5 = kotlin.LazyKt.lazy(new ValueSupplier(5));
    public static final Lazy value_6 = kotlin.LazyKt.lazy(new ValueSupplier(6));
    public static final Lazy value_7 = kotlin.LazyKt.lazy(new ValueSupplier(7));
    public static final Lazy value_8 = kotlin.LazyKt.lazy(new ValueSupplier(8));
    public static final Lazy value_12 = kotlin.LazyKt.lazy(new ValueSupplier(12));
    public static final Lazy value_13 = kotlin.LazyKt.lazy(new ValueSupplier(13));
    public static final Lazy value_14 = kotlin.LazyKt.lazy(new ValueSupplier(14));
    public static final Lazy value_15 = kotlin.LazyKt.lazy(new ValueSupplier(15));
    public static final Lazy value_16 = kotlin.LazyKt.lazy(new ValueSupplier(16));
    public static final Lazy value_17 = kotlin.LazyKt.lazy(new ValueSupplier(17));
    public static final Lazy value_18 = kotlin.LazyKt.lazy(new ValueSupplier(18));
    public static final Lazy value_19 = kotlin.LazyKt.lazy(new ValueSupplier(19));
    public static final Lazy value_21 = kotlin.LazyKt.lazy(new ValueSupplier(21));
    public static final Lazy value_22 = kotlin.LazyKt.lazy(new ValueSupplier(22));
    public static final Lazy value_24 = kotlin.LazyKt.lazy(new ValueSupplier(24));
    public static final Lazy value_25 = kotlin.LazyKt.lazy(new ValueSupplier(25));
    public static final Lazy value_26 = kotlin.LazyKt.lazy(new ValueSupplier(26));
    public static final Lazy value_27 = kotlin.LazyKt.lazy(new ValueSupplier(27));
    public static final Lazy value_28 = kotlin.LazyKt.lazy(new ValueSupplier(28));
    public static final Lazy value_29 = kotlin.LazyKt.lazy(new ValueSupplier(29));
    /**
     * Main run of deletion adapters, holding every index from 0 to 28 except 1, 5, 12, 17 and 23.
     * Those, and 29, appear earlier.
     */
    public static final Lazy libraryDeletion_0 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(0));
    public static final Lazy libraryDeletion_2 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(2));
    public static final Lazy libraryDeletion_3 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(3));
    public static final Lazy libraryDeletion_4 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(4));
    public static final Lazy libraryDeletion_6 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(6));
    public static final Lazy libraryDeletion_7 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(7));
    public static final Lazy libraryDeletion_8 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(8));
    public static final Lazy libraryDeletion_9 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(9));
    public static final Lazy libraryDeletion_10 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(10));
    public static final Lazy libraryDeletion_11 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(11));
    public static final Lazy libraryDeletion_13 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(13));
    public static final Lazy libraryDeletion_14 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(14));
    public static final Lazy libraryDeletion_15 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(15));
    public static final Lazy libraryDeletion_16 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(16));
    public static final Lazy libraryDeletion_18 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(18));
    public static final Lazy libraryDeletion_19 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(19));
    public static final Lazy libraryDeletion_20 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(20));
    public static final Lazy libraryDeletion_21 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(21));
    public static final Lazy libraryDeletion_22 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(22));
    public static final Lazy libraryDeletion_24 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(24));
    public static final Lazy libraryDeletion_25 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(25));
    public static final Lazy libraryDeletion_26 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(26));
    public static final Lazy libraryDeletion_27 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(27));
    public static final Lazy libraryDeletion_28 = kotlin.LazyKt.lazy(new LibraryDeletionAdapter(28));
    /**
     * Main run of insertion adapters. Indices 4, 11, 15, 23 and 26 are absent here because they
     * are declared earlier.
     */
    public static final Lazy libraryInsertion_0 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(0));
    public static final Lazy libraryInsertion_1 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(1));
    public static final Lazy libraryInsertion_2 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(2));
    public static final Lazy libraryInsertion_3 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(3));
    public static final Lazy libraryInsertion_5 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(5));
    public static final Lazy libraryInsertion_6 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(6));
    public static final Lazy libraryInsertion_7 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(7));
    public static final Lazy libraryInsertion_8 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(8));
    public static final Lazy libraryInsertion_9 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(9));
    public static final Lazy libraryInsertion_10 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(10));
    public static final Lazy libraryInsertion_12 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(12));
    public static final Lazy libraryInsertion_13 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(13));
    public static final Lazy libraryInsertion_14 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(14));
    public static final Lazy libraryInsertion_16 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(16));
    public static final Lazy libraryInsertion_17 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(17));
    public static final Lazy libraryInsertion_18 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(18));
    public static final Lazy libraryInsertion_19 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(19));
    public static final Lazy libraryInsertion_20 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(20));
    public static final Lazy libraryInsertion_21 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(21));
    public static final Lazy libraryInsertion_22 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(22));
    public static final Lazy libraryInsertion_24 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(24));
    public static final Lazy libraryInsertion_25 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(25));
    public static final Lazy libraryInsertion_27 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(27));
    public static final Lazy libraryInsertion_28 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(28));
    public static final Lazy libraryInsertion_29 = kotlin.LazyKt.lazy(new LibraryInsertionAdapter(29));
    /**
     * Main run of array suppliers, lacking 5, 7, 17, 18 and 19. With those earlier fields, every
     * index from 0 to 29 is present once.
     */
    public static final Lazy arrayValue_0 = kotlin.LazyKt.lazy(new ArrayValueSupplier(0));
    public static final Lazy arrayValue_1 = kotlin.LazyKt.lazy(new ArrayValueSupplier(1));
    public static final Lazy arrayValue_2 = kotlin.LazyKt.lazy(new ArrayValueSupplier(2));
    public static final Lazy arrayValue_3 = kotlin.LazyKt.lazy(new ArrayValueSupplier(3));
    public static final Lazy arrayValue_4 = kotlin.LazyKt.lazy(new ArrayValueSupplier(4));
    public static final Lazy arrayValue_6 = kotlin.LazyKt.lazy(new ArrayValueSupplier(6));
    public static final Lazy arrayValue_8 = kotlin.LazyKt.lazy(new ArrayValueSupplier(8));
    public static final Lazy arrayValue_9 = kotlin.LazyKt.lazy(new ArrayValueSupplier(9));
    public static final Lazy arrayValue_10 = kotlin.LazyKt.lazy(new ArrayValueSupplier(10));
    public static final Lazy arrayValue_11 = kotlin.LazyKt.lazy(new ArrayValueSupplier(11));
    public static final Lazy arrayValue_12 = kotlin.LazyKt.lazy(new ArrayValueSupplier(12));
    public static final Lazy arrayValue_13 = kotlin.LazyKt.lazy(new ArrayValueSupplier(13));
    public static final Lazy arrayValue_14 = kotlin.LazyKt.lazy(new ArrayValueSupplier(14));
    public static final Lazy arrayValue_15 = kotlin.LazyKt.lazy(new ArrayValueSupplier(15));
    public static final Lazy arrayValue_16 = kotlin.LazyKt.lazy(new ArrayValueSupplier(16));
    public static final Lazy arrayValue_20 = kotlin.LazyKt.lazy(new ArrayValueSupplier(20));
    public static final Lazy arrayValue_21 = kotlin.LazyKt.lazy(new ArrayValueSupplier(21));
    public static final Lazy arrayValue_22 = kotlin.LazyKt.lazy(new ArrayValueSupplier(22));
    public static final Lazy arrayValue_23 = kotlin.LazyKt.lazy(new ArrayValueSupplier(23));
    public static final Lazy arrayValue_24 = kotlin.LazyKt.lazy(new ArrayValueSupplier(24));
    public static final Lazy arrayValue_25 = kotlin.LazyKt.lazy(new ArrayValueSupplier(25));
    public static final Lazy arrayValue_26 = kotlin.LazyKt.lazy(new ArrayValueSupplier(26));
    public static final Lazy arrayValue_27 = kotlin.LazyKt.lazy(new ArrayValueSupplier(27));
    public static final Lazy arrayValue_28 = kotlin.LazyKt.lazy(new ArrayValueSupplier(28));
    public static final Lazy arrayValue_29 = kotlin.LazyKt.lazy(new ArrayValueSupplier(29));
    /**
     * Main run of Part1 fields. Between stringPart1_2 and stringPart1_29, only 11, 13, 14, 22 and
     * 26 are missing, all declared earlier.
     */
    public static final Lazy stringPart1_2 = kotlin.LazyKt.lazy(new StringSupplierPart1(2));
    public static final Lazy stringPart1_3 = kotlin.LazyKt.lazy(new StringSupplierPart1(3));
    public static final Lazy stringPart1_4 = kotlin.LazyKt.lazy(new StringSupplierPart1(4));
    public static final Lazy stringPart1_5 = kotlin.LazyKt.lazy(new StringSupplierPart1(5));
    public static final Lazy stringPart1_6 = kotlin.LazyKt.lazy(new StringSupplierPart1(6));
    public static final Lazy stringPart1_7 = kotlin.LazyKt.lazy(new StringSupplierPart1(7));
    public static final Lazy stringPart1_8 = kotlin.LazyKt.lazy(new StringSupplierPart1(8));
    public static final Lazy stringPart1_9 = kotlin.LazyKt.lazy(new StringSupplierPart1(9));
    public static final Lazy stringPart1_10 = kotlin.LazyKt.lazy(new StringSupplierPart1(10));
    public static final Lazy stringPart1_12 = kotlin.LazyKt.lazy(new StringSupplierPart1(12));
    public static final Lazy stringPart1_15 = kotlin.LazyKt.lazy(new StringSupplierPart1(15));
    public static final Lazy stringPart1_16 = kotlin.LazyKt.lazy(new StringSupplierPart1(16));
    public static final Lazy stringPart1_17 = kotlin.LazyKt.lazy(new StringSupplierPart1(17));
    public static final Lazy stringPart1_18 = kotlin.LazyKt.lazy(new StringSupplierPart1(18));
    public static final Lazy stringPart1_19 = kotlin.LazyKt.lazy(new StringSupplierPart1(19));
    public static final Lazy stringPart1_20 = kotlin.LazyKt.lazy(new StringSupplierPart1(20));
    public static final Lazy stringPart1_21 = kotlin.LazyKt.lazy(new StringSupplierPart1(21));
    public static final Lazy stringPart1_23 = kotlin.LazyKt.lazy(new StringSupplierPart1(23));
    public static final Lazy stringPart1_24 = kotlin.LazyKt.lazy(new StringSupplierPart1(24));
    public static final Lazy stringPart1_25 = kotlin.LazyKt.lazy(new StringSupplierPart1(25));
    public static final Lazy stringPart1_27 = kotlin.LazyKt.lazy(new StringSupplierPart1(27));
    public static final Lazy stringPart1_28 = kotlin.LazyKt.lazy(new StringSupplierPart1(28));
    public static final Lazy stringPart1_29 = kotlin.LazyKt.lazy(new StringSupplierPart1(29));
    /**
     * Main run of Part2 fields. Accessing any of them still constructs nothing new, since each
     * supplier object already exists from class initialization and only invoke() is deferred.
     */
    public static final Lazy stringPart2_0 = kotlin.LazyKt.lazy(new StringSupplierPart2(0));
    public static final Lazy stringPart2_1 = kotlin.LazyKt.lazy(new StringSupplierPart2(1));
    public static final Lazy stringPart2_2 = kotlin.LazyKt.lazy(new StringSupplierPart2(2));
    public static final Lazy stringPart2_4 = kotlin.LazyKt.lazy(new StringSupplierPart2(4));
    public static final Lazy stringPart2_5 = kotlin.LazyKt.lazy(new StringSupplierPart2(5));
    public static final Lazy stringPart2_6 = kotlin.LazyKt.lazy(new StringSupplierPart2(6));
    public static final Lazy stringPart2_7 = kotlin.LazyKt.lazy(new StringSupplierPart2(7));
    public static final Lazy stringPart2_9 = kotlin.LazyKt.lazy(new StringSupplierPart2(9));
    public static final Lazy stringPart2_10 = kotlin.LazyKt.lazy(new StringSupplierPart2(10));
    public static final Lazy stringPart2_11 = kotlin.LazyKt.lazy(new StringSupplierPart2(11));
    public static final Lazy stringPart2_12 = kotlin.LazyKt.lazy(new StringSupplierPart2(12));
    public static final Lazy stringPart2_13 = kotlin.LazyKt.lazy(new StringSupplierPart2(13));
    public static final Lazy stringPart2_15 = kotlin.LazyKt.lazy(new StringSupplierPart2(15));
    public static final Lazy stringPart2_16 = kotlin.LazyKt.lazy(new StringSupplierPart2(16));
    public static final Lazy stringPart2_17 = kotlin.LazyKt.lazy(new StringSupplierPart2(17));
    public static final Lazy stringPart2_18 = kotlin.LazyKt.lazy(new StringSupplierPart2(18));
    public static final Lazy stringPart2_19 = kotlin.LazyKt.lazy(new StringSupplierPart2(19));
    public static final Lazy stringPart2_21 = kotlin.LazyKt.lazy(new StringSupplierPart2(21));
    public static final Lazy stringPart2_22 = kotlin.LazyKt.lazy(new StringSupplierPart2(22));
    public static final Lazy stringPart2_23 = kotlin.LazyKt.lazy(new StringSupplierPart2(23));
    public static final Lazy stringPart2_24 = kotlin.LazyKt.lazy(new StringSupplierPart2(24));
    public static final Lazy stringPart2_26 = kotlin.LazyKt.lazy(new StringSupplierPart2(26));
    public static final Lazy stringPart2_27 = kotlin.LazyKt.lazy(new StringSupplierPart2(27));
    public static final Lazy stringPart2_28 = kotlin.LazyKt.lazy(new StringSupplierPart2(28));
    public static final Lazy stringPart2_29 = kotlin.LazyKt.lazy(new StringSupplierPart2(29));
    /**
     * Low Part3 indices 0, 1, 3 to 5 and 7 to 13 close the class. Index 2 opens the earlier Part3
     * run, and 6 is declared among the fields that fill Part3 gaps.
     */
    public static final Lazy stringPart3_0 = kotlin.LazyKt.lazy(new StringSupplierPart3(0));
    public static final Lazy stringPart3_1 = kotlin.LazyKt.lazy(new StringSupplierPart3(1));
    public static final Lazy stringPart3_3 = kotlin.LazyKt.lazy(new StringSupplierPart3(3));
    public static final Lazy stringPart3_4 = kotlin.LazyKt.lazy(new StringSupplierPart3(4));
    public static final Lazy stringPart3_5 = kotlin.LazyKt.lazy(new StringSupplierPart3(5));
    public static final Lazy stringPart3_7 = kotlin.LazyKt.lazy(new StringSupplierPart3(7));
    public static final Lazy stringPart3_8 = kotlin.LazyKt.lazy(new StringSupplierPart3(8));
    public static final Lazy stringPart3_9 = kotlin.LazyKt.lazy(new StringSupplierPart3(9));
    public static final Lazy stringPart3_10 = kotlin.LazyKt.lazy(new StringSupplierPart3(10));
    public static final Lazy stringPart3_11 = kotlin.LazyKt.lazy(new StringSupplierPart3(11));
    public static final Lazy stringPart3_12 = kotlin.LazyKt.lazy(new StringSupplierPart3(12));
    /**
     * stringPart3_13 is the last field. With it, every StringSupplierPart3 index from 0 to 29
     * exists exactly once, spread over four separate groups of declarations.
     */
    public static final Lazy stringPart3_13 = kotlin.LazyKt.lazy(new StringSupplierPart3(13));

}
