package publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.ArrayDeque;

public abstract class PublicSuffixParser {
    /**
     * Empty separator, so segments are concatenated. The deque yields the most recently pushed
     * segment first: pushing "ab" then "cd" stores "ba" and "dc", and the join gives "dcba", which
     * is "abcd" reversed.
     */
    public static final Joiner joiner = Joiner.on("");

    /**
     * Parses one segment of the encoded rules starting at {@code from}, recursing into the
     * segments nested below it. Segments are kept reversed on {@code reversedPrefix}; whenever a
     * segment ends with one of the type characters (!, ?, : or ,), the joined prefix is added to
     * {@code builder} with the matching type.
     *
     * @return the number of characters processed.
     */
    public static int parseRule(
            ArrayDeque<CharSequence> reversedPrefix,
            String input,
            int from,
            ImmutableMap.Builder<String, PublicSuffixType> builder) {
        int length = input.length();

        // Scan up to the next separator; trailing ends up holding the last character read.
        char trailing = 0;
        int toExcl;
        for (toExcl = from; toExcl < length; toExcl++) {
            trailing = input.charAt(toExcl);
            if (trailing == '&' || trailing == '?' || trailing == '!' || trailing == ':' || trailing == ',') {
                break;
            }
        }

        CharSequence segment = input.subSequence(from, toExcl);
        reversedPrefix.push(new StringBuilder(segment).reverse());
        // A segment ending in '&' adds no entry but still opens a block of children. So does a
        // segment that runs to the end of the input.
        if (trailing == '!' || trailing == '?' || trailing == ':' || trailing == ',') {
            String label = joiner.join(reversedPrefix);
            // A zero-length segment at the top level would give an empty label, so it is not
            // stored.
            if (label.length() > 0) {
                builder.put(label, PublicSuffixType.fromCode(trailing));
            }
        }

        // Skips the separator itself, so the returned count includes it. For "ab?" from 0: toExcl
        // is 2, fromIncl is 3, and 3 is returned.
        int fromIncl = toExcl + 1;
        // '?' and ',' end a segment without children; otherwise parse children until one of them closes the block.
        if (trailing != '?' && trailing != ',') {
            while (fromIncl < length) {
                fromIncl += parseRule(reversedPrefix, input, fromIncl, builder);
                // A '?' or ',' right after a child closes this block. It is consumed here so the
                // caller resumes past it.
                if (input.charAt(fromIncl) == '?' || input.charAt(fromIncl) == ',') {
                    fromIncl++;
                    break;
                }
            }
        }

        // Restores the prefix the caller had, so sibling segments join onto the same parent
        // segments.
        reversedPrefix.pop();
        return fromIncl - from;
    }

    public static ImmutableMap<String, PublicSuffixType> parseRules(CharSequence... chunks) {
        String input = joiner.join(chunks);
        ImmutableMap.Builder<String, PublicSuffixType> rules = ImmutableMap.builder();
        // Each top-level rule gets a fresh prefix deque. The index advances by the characters
        // consumed, separators included.
        for (int index = 0, limit = input.length(); index < limit; ) {
            index += parseRule(Queues.<CharSequence>newArrayDeque(), input, index, rules);
        }
        // Throws if the same label was added twice.
        return rules.buildOrThrow();
    }
}
