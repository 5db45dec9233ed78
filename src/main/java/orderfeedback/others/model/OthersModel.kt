/*
 * Holds an others row's label and its checked flag, 0 unchecked or 1 checked.
 */
package orderfeedback.others.model

data class OthersModel(var value: String = "",
                       var isOthersChecked: Int = 0)
