/*
 * Grid model created with an empty string argument, adding a mutable new_tag flag.
 */
package com.ms.engage.widget

import ms.imfusion.model.BaseGridModel

class MegaMenuGridModel : BaseGridModel("") {
    var new_tag: Boolean = false
}
