/*
 * Shows the stock ticker as a bottom sheet whose body is Compose content, StockTickerSheetContent,
 * which gets this sheet so it can call doneClick. The style is set in onCreate, then onCreateView
 * inflates the binding, makes the window background transparent, blocks closing on outside taps
 * and sets the Compose content.
 */
package com.ms.engage.ui.stockticker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.R
import com.ms.engage.databinding.BottomSheetMenuDialogBinding

class StockTickerBottomSheet : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var binding: BottomSheetMenuDialogBinding


    companion object{
        const val TAG = "StockTickerBottomSheet"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A dialog fragment's style must be set before its dialog is created, which is why this
        // happens in onCreate and not in onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetMenuDialogBinding.inflate(inflater,container,false)

        // With a transparent window background, only the styled sheet itself is visible around its
        // corners.
        dialog?.window?.let {
            it.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        // Taps outside the sheet do not close it, so the Done action in the content is the way to
        // dismiss it on purpose.
        dialog?.setCanceledOnTouchOutside(false)

        binding.composeView.setContent {
            StockTickerSheetContent(sheet = this)
        }

        return binding.root
    }

    /** The Done action of the sheet closes it. */
    fun doneClick() {
        dismiss()
    }



}
