package mk.a1.a1tv.model

/**
 * Each override only delegates to ArrayList, so list behaviour is unchanged; equality of items
 * decides contains, indexOf and remove.
 */
class FormComponent : ArrayList<FormComponentItem>() {

    override fun contains(element: FormComponentItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: FormComponentItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: FormComponentItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: FormComponentItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): FormComponentItem {
        return super.removeAt(index)
    }

}
