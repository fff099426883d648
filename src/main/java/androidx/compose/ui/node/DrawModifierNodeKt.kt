/*
 * Static helpers with no shared state: packing a float and a flag into a Long, swapping or filling
 * IntArray slots, reading D from a pointer-input node, and merging a semantics node's
 * configuration with that of the nearest matching node reached through B.
 */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsConfiguration

object DrawModifierNodeKt {

    // Float bits in the upper 32 bits, flag in the lowest bit.
    @JvmStatic
    fun a(value: Float, flag: Boolean): Long =
        ((if (flag) 1L else 0L) and 0xffffffffL) or (value.toBits().toLong() shl 32)

    @JvmStatic
    fun b(array: IntArray, i: Int, j: Int) {
        val tmp = array[i]
        array[i] = array[j]
        array[j] = tmp
    }

    // Merges this node's semantics configuration with the merged configuration of the
    // nearest child node of the semantics kind (bit 8).
    @JvmStatic
    fun SemanticsModifierNode.c(): SemanticsConfiguration {
        var child: Modifier.Node? = node.B
        // The walk along B runs only when bit 8 is set in z of the first node. It stops at the
        // first node whose y has bit 8, and child ends up null if no node does.
        if (child != null && (child.z and 8) != 0) {
            while (child != null) {
                if ((child.y and 8) != 0) break
                child = child.B
            }
        } else {
            child = null
        }
        val semanticsChild = child as? SemanticsModifierNode
        // No merge happens when the found node is not a SemanticsModifierNode or this
        // configuration's z is set; the node's own configuration is then returned as is.
        if (semanticsChild != null && !semanticsConfiguration.z) {
            val configuration = semanticsConfiguration
            val merged = SemanticsConfiguration()
            merged.y = configuration.y
            merged.z = configuration.z
            merged.props.putAll(configuration.props)
            // Recursive: the child's result already folds in its own descendants.
            val peer = semanticsChild.c()
            if (peer.y) {
                merged.y = true
            }
            if (peer.z) {
                merged.z = true
            }
            // Keys this node already has keep its value; only AccessibilityAction entries borrow a
            // missing label or action from the child.
            for ((key, value) in peer.props) {
                if (!merged.props.containsKey(key)) {
                    merged.props[key] = value
                    continue
                }
                if (value is AccessibilityAction<*>) {
                    val existing = merged.props[key] as AccessibilityAction<*>
                    merged.props[key] = AccessibilityAction(
                        existing.label ?: value.label,
                        existing.action ?: value.action
                    )
                }
            }
            return merged
        }
        return semanticsConfiguration
    }

    @JvmStatic
    fun d(first: Int, second: Int, third: Int, fourth: Int, flag: Boolean, data: IntArray) {
        data[0] = first
        data[1] = second
        data[2] = third
        data[3] = fourth
        data[4] = if (flag) 1 else 0
    }

    @JvmStatic
    fun PointerInputModifierNode.e(): Boolean = node.D
}
