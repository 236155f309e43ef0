/*
 * Mutable holder for one formula: its result column, operator or operation, operands or a constant
 * value, and true and false values.
 */
package com.ms.engage.model

class Formula {
    var formulaResultColumn : String? = null
    var operator : String? = null
    var isConstant = false
    var value : String? = null
    var trueValue : String? = null
    var falseValue : String? = null
    var operands: ArrayList<Operand>? = null
    var operation : String? = null
}
