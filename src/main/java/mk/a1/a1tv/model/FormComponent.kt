package mk.a1.a1tv.model

/**
 * The items of one screen, in the order of the config; Gson fills it from a JSON array.
 */
class FormComponent : ArrayList<FormComponentItem>()
