/*
 * Shows a full-height bottom sheet where the user paints brush strokes over a gallery image and
 * saves the result as a PNG in the app cache directory. onCreateView loads the image into the
 * PhotoEditorView, builds the PhotoEditor with a brush ShapeBuilder, and wires the undo, redo,
 * clear, colour, close and done buttons. The colour picker reports back through onColorSelected,
 * which updates the swatch and re-applies the builder in the new colour. Done hands the save to
 * AnnotationSaveListener, which writes the new path into imageItem and then calls callBack.
 */
package com.ms.engage.ui

import android.Manifest
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri

import coil3.load
import coil3.request.allowHardware
import coil3.size.Scale
import coil3.size.ViewSizeResolver

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.assistantcore.R
import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.databinding.AnnotationSheetLayoutBinding
import com.ms.engage.utils.MAThemeUtil
import com.ms.engage.widget.MAToast
import com.ms.engage.widget.colorpicker.ColorDialog
import com.ms.engage.widget.colorpicker.ColorUtils

import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType

import java.io.File

class AnnotationBottomSheet : BottomSheetDialogFragment(), ColorDialog.OnColorSelectedListener,
    PhotoEditor.OnSaveListener {

    lateinit var binding: AnnotationSheetLayoutBinding
    /**
     * Read from the "image" argument in onCreateView; the save listener later replaces its
     * sdcardPath with the saved file.
     */
    var imageItem: CustomGalleryItem? = null
    /**
     * Stays null until onCreateView builds it, so button handlers use safe calls.
     */
    var mPhotoEditor: PhotoEditor? = null
    var mShapeBuilder: ShapeBuilder? = null
    /**
     * Set by the host and invoked by AnnotationSaveListener once a save has finished.
     */
    var callBack: RefreshCall? = null
    /**
     * -1 means no colour has been chosen yet; onCreateView replaces it with the wiki_default
     * colour.
     */
    var selectedColor: Int = -1

    /**
     * The tag is ignored, and the new colour reaches the editor only if the shape builder already
     * exists.
     */
    override fun onColorSelected(newColor: Int, tag: String?) {
        selectedColor = newColor
        binding.cardColor.setCardBackgroundColor(ColorStateList.valueOf(newColor))
        mShapeBuilder?.let { mPhotoEditor?.setShape(it.withShapeColor(newColor)) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The "image" argument must hold a CustomGalleryItem, since a missing value makes this
        // non-null cast throw.
        imageItem =
            arguments?.getSerializable("image") as CustomGalleryItem
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            // A transparent window background leaves only the layout's own background visible.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        binding = AnnotationSheetLayoutBinding.inflate(inflater, container, false)

        dialog?.setOnDismissListener {
        }

        binding.doneBtn.setOnClickListener {
            // The file name comes from the current time in milliseconds, giving each save its own
            // PNG. Disabling view clearing keeps the strokes on screen after saving.
            mPhotoEditor?.saveAsFile(
                File(
                    requireContext().cacheDir,
                    "${System.currentTimeMillis()}.png"
                ).absolutePath,
                SaveSettings.Builder().setClearViewsEnabled(false).build(),
                AnnotationSaveListener(this)
            )
        }

        binding.photoEditorView.source.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null or empty path falls through to the placeholder drawable. Otherwise Coil fits the
        // image to the view size with hardware bitmaps off, so the editor can read its pixels when
        // saving.
        if (!imageItem?.sdcardPath.isNullOrEmpty()) {
            binding.photoEditorView.source.load(
                imageItem?.sdcardPath?.toUri()
            ) {
                scale(Scale.FIT)
                size(ViewSizeResolver(binding.photoEditorView))
                allowHardware(false)
            }
        } else {
            binding.photoEditorView.source.setImageResource(R.drawable.placeholder_image)
        }

        // The sacramento font becomes the default typeface for any text added in the editor.
        val crimsonTextBold =
            ResourcesCompat.getFont(requireContext(), com.ms.engage.R.font.sacramento)

        mPhotoEditor = PhotoEditor.Builder(requireContext(), binding.photoEditorView)
            .setPinchTextScalable(false)
            .setDefaultTextTypeface(crimsonTextBold)
            .setClipSourceImage(true)
            .build()

        selectedColor = ContextCompat.getColor(requireContext(), com.ms.engage.R.color.wiki_default)
        mPhotoEditor?.setBrushDrawingMode(true)
        // Starts as an opaque brush, size 14, in the default colour. The same builder is reused
        // whenever the colour changes.
        mShapeBuilder =
            ShapeBuilder().withShapeOpacity(255).withShapeType(ShapeType.Brush)
                .withShapeColor(selectedColor)
                .withShapeSize(14f)

        // The builder was assigned on the line above, so the non-null assertion holds here.
        mPhotoEditor?.setShape(mShapeBuilder!!)

        (dialog as BottomSheetDialog).behavior.apply {
            // Dragging is disabled so vertical strokes on the canvas are not taken as sheet drags,
            // and the sheet opens fully expanded.
            isDraggable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.undoBtn.setOnClickListener {
            mPhotoEditor?.undo()
        }
        binding.redoBtn.setOnClickListener {
            mPhotoEditor?.redo()
        }

        MAThemeUtil.setTextViewThemeColor(binding.closeBtn)
        MAThemeUtil.setTextViewThemeColor(binding.doneBtn)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.clearLayout.setOnClickListener {
            // Removes every drawn view, while the loaded source image stays.
            mPhotoEditor?.clearAllViews()
        }

        // The picker palette comes from the default_color_choice_values resource array.
        val defaultColorChoice = ColorUtils.extractColorArray(
            com.ms.engage.R.array.default_color_choice_values,
            requireContext()
        )

        // Set default color if not initialized
        if (selectedColor == -1) {
            selectedColor = ContextCompat.getColor(requireContext(), com.ms.engage.R.color.wiki_default)
        }

        binding.colorBtn.setOnClickListener {
            // The picker opens with the current colour selected.
            defaultColorChoice.showColorPicker(
                this@AnnotationBottomSheet,
                selectedColor
            )
        }

        // Set initial color to card view
        binding.cardColor.setCardBackgroundColor(ColorStateList.valueOf(selectedColor))

        return binding.root
    }


    companion object {
        const val TAG = "AnnotationBottomSheet"
    }

    override fun onSuccess(imagePath: String) {
        // Shows a message and dismisses the sheet. The failure callback below shows a message
        // only, so the sheet stays open.
        MAToast.makeText(
            requireContext(),
            "Image Saved Successfully",
            Toast.LENGTH_SHORT
        )
        dialog?.dismiss()
    }

    override fun onFailure(exception: Exception) {
        MAToast.makeText(
            requireContext(),
            "Failed to save Image",
            Toast.LENGTH_SHORT
        )
    }
}

/**
 * The colour picker over these colours (five a row, square swatches), starting on selected; the
 * choice comes back to the sheet's onColorSelected.
 */
private fun IntArray.showColorPicker(sheet: AnnotationBottomSheet, selected: Int) {
    ColorUtils.showDialog(sheet.requireContext(), sheet, "wikis", 5, com.ms.engage.widget.colorpicker.ColorShape.SQUARE, this, selected, true, sheet.getString(com.ms.engage.R.string.str_brush_color))
}
