/*
 * Picks the largest or smallest of two, three or many values under a supplied comparator; the
 * three-value forms reduce to nested two-value calls.
 */
package app.comparators

fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // On a tie, a is returned, so the first argument wins.
    return if (comparator.compare(a, b) >= 0) a else b
}

fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) <= 0) a else b
}

fun <T> maxOf(a: T, vararg others: T, comparator: Comparator<in T>): T {
    var maxValue = a
    for (e in others) {
        // The strict comparison keeps the earliest of equal maxima; with no others, a comes back
        // unchanged.
        if (comparator.compare(maxValue, e) < 0) maxValue = e
    }
    return maxValue
}

fun <T> minOf(a: T, vararg others: T, comparator: Comparator<in T>): T {
    var minValue = a
    for (e in others) {
        if (comparator.compare(minValue, e) > 0) minValue = e
    }
    return minValue
}
