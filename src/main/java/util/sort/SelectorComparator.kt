/*
 * Compares items by each selector in turn and returns the first nonzero result; a null value sorts
 * before a non-null one.
 */
package util.sort

import kotlin.comparisons.compareValues

class SelectorComparator<T>(vararg val selectors: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        selectors.forEach { fn ->
            val result = compareValues(
                fn(a),
                fn(b)
            )
            if (result != 0) return result
        }
        return 0
    }

}
