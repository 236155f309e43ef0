package com.ms.dorbero.ui.common

import androidx.lifecycle.ViewModel

/**
 * The view model the host screen shares with the module's screens through ColorModel.
 */
class SharedViewModel : ViewModel()
