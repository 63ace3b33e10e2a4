/*
 * Pairs a created View with the FormComponentItem it was built from.
 */
package mk.a1.a1tv.model

import android.view.View

class FormViewComponent(val createdView: View, val viewComponentModel: FormComponentItem)
