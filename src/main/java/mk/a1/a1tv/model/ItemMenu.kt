/*
 * A menu with a fixed id, nullable title and its list of ItemsPopUpMenu entries.
 */
package mk.a1.a1tv.model

data class ItemMenu(val id: Int, var title: String?, var items: List<ItemsPopUpMenu>)
