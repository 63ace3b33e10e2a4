/*
 * Pairs a fixed integer id with a mutable, nullable item string.
 */
package mk.a1.a1tv.model

data class ItemsPopUpMenu(
    val id: Int,
    var item: String?

)
