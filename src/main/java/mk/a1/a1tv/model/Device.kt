/*
 * Holds one device entry: brand, model, descriptive text, links, image fields and a visible flag,
 * all mutable and non-null.
 */
package mk.a1.a1tv.model

data class Device( var id: Int,
                   var brandName: String,
                   var deviceModel: String,
                   var imgPreview: String,
                   var deviceDescription:String,
                   var deviceURL:String,
                   var img : String,
                   var detailsBox: String,
                   var colorDevice: String,
                   var specificationDevice:String,
                   var visible: Boolean,
)
