package text;

/** Joins two strings, the first before the second. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concatStrings(String first, String second) {
        return String.valueOf(first) + second;
    }
}
