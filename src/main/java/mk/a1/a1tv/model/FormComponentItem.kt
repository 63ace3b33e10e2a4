/*
 * Holds the settings of a single form component as immutable values, with no behaviour of its own
 * beyond what a Kotlin data class generates: equality, hashing, copy and toString over every
 * constructor property.
 */
package mk.a1.a1tv.model

import com.google.gson.JsonObject

/**
 * Only seven properties are non-null: access, className, inline, View_ALL, Header_JSON, itemTable
 * and openHomeScreenPopup. All others may be absent. Numeric limits use mixed types: max is Long
 * while min and step are Int, and maxlength and rows are held as strings. Equality also compares
 * the two JsonObject fields.
 */
data class FormComponentItem(
    val access: Boolean,
    val className: String,
    val inline: Boolean,
    val label: String?,
    val max: Long?,
    val min: Int?,
    val step: Int?,
    val multiple: Boolean?,
    val name: String?,
    val key: Int?,
    val value: String?,
    val title: String?,
    val maxlength: String?,
    val rows: String?,
    val other: Boolean?,
    val placeholder: String?,
    val required: Boolean?,
    val style: String?,
    val subtype: String?,
    val toggle: Boolean?,
    val type: String?,
    val values: List<Value>?,
    val valuesTabs: List<ValueTabs>?,
    val itemsTabs: String?,
    val itemMenu: List<ItemMenu>?,
    val itemsPopUpMenu: List<ItemsPopUpMenu>?,
    val itemImg: List<ItemImg>?,
    val View_ALL: JsonObject,
    val Header_JSON: JsonObject,
    val logoImg: String?,
    val imgUrl: String?,
    val videoUrl: String?,
    val pdfUrl: String?,
    val BackgrounColor: String?,
    val colorText: String?,
    val textSize: String?,
    val menuTextSize : Float?,
    val tabs: String?,
    val categoryname: String?,
    val catalogid: String?,
    val styleText: String?,
    val itemTable: List<ItemTable>,

    val shopID : String?,
    val openScreen: Int?,
    val eventName : String?,
    val eventType : String?,
    val eventTypeInfo : String?,
    val smartType : String?,
    val titlePopup : String?,
    val openHomeScreenPopup : Boolean,
    val messagePopup : String?,
    val playButton : Boolean?,
    val tariffList : String?,
)
