/*
 * Lists audio files with their name, formatted size and a coloured icon, and lets the user choose
 * one with a radio button. A tap on the row or on its radio button stores the position and item,
 * rebinds every row so only that row is checked, and then notifies the listener.
 */
package com.ms.engage.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ms.engage.Cache.CustomGalleryItem
import com.ms.engage.R
import com.ms.engage.utils.FileUtility
import com.ms.engage.utils.UiUtility
import com.ms.engage.utils.Utility
import com.ms.engage.widget.TextAwesome

@StabilityInferred(parameters = 0)
class AudioAdapter(
    var context: Context,
    var audioArrayList: java.util.ArrayList<CustomGalleryItem>,
    var audioTrackListener: AudioTrackListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first tap; selectedPosition -1 means no row is checked.
     */
    var selectedAudioTrack: CustomGalleryItem? = null
    var selectedPosition:Int = -1


    class ItemViewHolder(it: View) : RecyclerView.ViewHolder(it)

    override fun getItemCount(): Int {
        return audioArrayList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val track = audioArrayList[position]
            holder.itemView.findViewById<TextView>(R.id.audioName).text = track.fileName
            holder.itemView.findViewById<TextView>(R.id.audioSize).text =
                context.getString(R.string.size) + " " + FileUtility.getFileSizeUI(track.fileSize)
            val radioBtn = holder.itemView.findViewById<RadioButton>(R.id.radioBtn)
            radioBtn.isChecked = position == selectedPosition

            // The row and its radio button share the same handler, so either one selects the
            // track.
            holder.itemView.setOnClickListener {
                selectedPosition = position
                selectedAudioTrack = track
                notifyDataSetChanged()
                audioTrackListener.audioSelected()
            }
            radioBtn.setOnClickListener {
                selectedPosition = position
                selectedAudioTrack = track
                notifyDataSetChanged()
                audioTrackListener.audioSelected()
            }

            holder.itemView.findViewById<TextAwesome>(R.id.audioicon).run {
                // Photo shape 2 gives a circular icon background; any other value gives a rounded
                // rectangle.
                if (Utility.getPhotoShape(this@AudioAdapter.context) == 2) {
                    setBackgroundResource(R.drawable.gray_circle1)
                } else {
                    setBackgroundResource(R.drawable.gray_round_couner)
                }
                (background.mutate() as GradientDrawable).setColor(ContextCompat.getColor(this@AudioAdapter.context, UiUtility.getNextColor()))

                text = this@AudioAdapter.context.getString(R.string.fad_fa_file_audio)
                setTextColor(ContextCompat.getColor(this@AudioAdapter.context, R.color.white))
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.audio_file_item, parent, false)
        return ItemViewHolder(itemView)
    }

    /**
     * Returning the position gives each row its own view type, so holders are not reused across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Called after the selection fields are updated, so they are already current when the listener
     * runs.
     */
    interface AudioTrackListener {
        fun audioSelected()
    }
}
