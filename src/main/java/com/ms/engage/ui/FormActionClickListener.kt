/*
 * Handles clicks from three uses: playing or pausing an audio attachment on ShareScreen, and
 * checking a URL or a phone number typed into a tracker form dialog. The type value picks the
 * branch in onClick. The eight fields have loose types so that each constructor can store
 * different views in them, and each branch casts them back. The audio branch drives ShareScreen's
 * shared media player and its current-row views. The form branches write a valid entry into the
 * option field and the tracker model, and only then dismiss the dialog.
 */
package com.ms.engage.ui

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Patterns
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.ms.engage.R
import com.ms.engage.model.TrackerEditableTypeModel
import com.ms.engage.ui.trackers.TrackerFormUtility
import com.ms.engage.utils.Utility

class FormActionClickListener : View.OnClickListener {

    /**
     * The fields' roles depend on the constructor. For audio, primaryView is the ShareScreen and
     * secondaryView the play button. optionEditText and model are the two image views, dialog is
     * the seek bar, displayView is the elapsed time and activity is the total time.
     */
    private val type: Int
    private val primaryView: KeyEvent.Callback
    private val secondaryView: TextView
    private val displayView: TextView
    private val activity: KeyEvent.Callback
    private val optionEditText: View
    private val model: Any
    private val dialog: KeyEvent.Callback

    /**
     * onClick treats type 1 from this constructor as URL entry and any value other than 0 or 1 as
     * phone entry.
     */
    constructor(
        primaryView: View,
        secondaryView: TextView,
        displayView: EditText,
        activity: Activity,
        optionEditText: TextInputEditText,
        model: TrackerEditableTypeModel,
        dialog: AlertDialog,
        type: Int,
    ) {
        this.type = type
        this.primaryView = primaryView
        this.secondaryView = secondaryView
        this.displayView = displayView
        this.activity = activity
        this.optionEditText = optionEditText
        this.model = model
        this.dialog = dialog
    }

    // Audio attachment click on the share screen
    constructor(
        screen: ShareScreen,
        playButton: TextView,
        imageView: ImageView,
        secondaryImageView: ImageView,
        seekBar: SeekBar,
        durationText: TextView,
        totalDurationText: TextView,
    ) {
        type = 0
        primaryView = screen
        secondaryView = playButton
        optionEditText = imageView
        model = secondaryImageView
        dialog = seekBar
        displayView = durationText
        activity = totalDurationText
    }

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                primaryView as ShareScreen
                // The play button's tag must be an Int, because it is used as the attachment's
                // index.
                val item = primaryView.attachmentsList[secondaryView.tag as Int]

                // Audio plays in place unless the screen is in edit mode and the item's path
                // starts with https; in that case the attachment is opened instead.
                if (!primaryView.isEditMode || !item.sdcardPath.startsWith("https")) {
                    // A row other than the current one was tapped, so the player is stopped and
                    // reset to accept a new data source, and every other row returns to its idle
                    // look.
                    if (primaryView.currentPlayButton != null && view.tag !== primaryView.currentPlayButton.tag) {
                        primaryView.mediaPlayer.stop()
                        primaryView.mediaPlayer.reset()

                        for (pos in 0 until primaryView.attachmentsList.size) {
                            if (view.tag as Int != pos) {
                                // Rows are found by using their position as their view id. Each
                                // row's seek bar goes to 0, its elapsed text to the default, its
                                // total to minus the item's duration, and its icon to play.
                                val convertView: View = primaryView.findViewById(pos)
                                val seekBar =
                                    convertView.findViewById<SeekBar>(R.id.seekBar)
                                seekBar.progress = 0
                                val startDurationTxt =
                                    convertView.findViewById<TextView>(R.id.start_duration_txt)
                                startDurationTxt.text = primaryView.getString(R.string.str_default_time)
                                val totalDurationTxt =
                                    convertView.findViewById<TextView>(R.id.total_duration_txt)
                                totalDurationTxt.text = "- ${primaryView.attachmentsList[pos].duration}"
                                val imgPlay =
                                    convertView.findViewById<TextView>(R.id.img_play)
                                imgPlay.text = primaryView.getString(R.string.fas_fa_play)
                            } else {
                                // The tapped row becomes the current row, and the new-audio flag
                                // tells the code below to load its file.
                                primaryView.currentPlayButton = secondaryView
                                primaryView.currentImageView = optionEditText as ImageView
                                primaryView.currentSecondaryImageView = model as ImageView
                                primaryView.currentSeekBar = dialog as SeekBar
                                primaryView.currentDurationText = displayView
                                primaryView.currentTotalDurationText = activity as TextView
                                primaryView.isNewAudioSelected = true
                            }
                        }
                    } else {
                        // With no current row, or the same row tapped again, only the current
                        // views are set and the flag keeps its value, so the code below pauses or
                        // resumes.
                        primaryView.currentPlayButton = secondaryView
                        primaryView.currentImageView = optionEditText as ImageView
                        primaryView.currentSecondaryImageView = model as ImageView
                        primaryView.currentSeekBar = dialog as SeekBar
                        primaryView.currentDurationText = displayView
                        primaryView.currentTotalDurationText = activity as TextView
                    }
                    //Handle Audio item status
                    if (primaryView.isNewAudioSelected) {
                        try {
                            // The file path is loaded as a file Uri, prepared synchronously and
                            // started, and the progress runnable is first posted after 100 ms.
                            val audioItem = primaryView.attachmentsList[Utility.getViewTag(view)]
                            if (audioItem.sdcardPath != null) {
                                primaryView.mediaPlayer.setDataSource(
                                    primaryView.applicationContext,
                                    Uri.parse("file://" + audioItem.sdcardPath)
                                )
                                primaryView.mediaPlayer.setOnPreparedListener(MediaPreparedListener(primaryView, 1))
                                primaryView.mediaPlayer.prepare()
                                primaryView.mediaPlayer.start()
                                primaryView.currentPlayButton.text = primaryView.getString(R.string.fas_fa_pause)
                                primaryView.audioHandler.postDelayed(primaryView.audioProgressRunnable, 100)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The flag is cleared even when loading throws, so the next tap goes to
                        // pause/resume instead of reloading.
                        primaryView.isNewAudioSelected = false
                    } else if (primaryView.mediaPlayer.isPlaying) {
                        // A tap during playback pauses and stops progress updates; otherwise
                        // playback resumes from the same point.
                        primaryView.mediaPlayer.pause()
                        primaryView.currentPlayButton.text = primaryView.getString(R.string.fas_fa_play)
                        primaryView.audioHandler.removeCallbacks(primaryView.audioProgressRunnable)
                    } else {
                        primaryView.mediaPlayer.start()
                        primaryView.audioHandler.postDelayed(primaryView.audioProgressRunnable, 100)
                        primaryView.currentPlayButton.text = primaryView.getString(R.string.fas_fa_pause)
                    }

                } else {
                    primaryView.openAttachment(item.attachmemt)
                }
            }
            1 -> {
                val prefixTextEditText = primaryView as EditText
                val editText = secondaryView as EditText
                val displayEditText = displayView as EditText
                val context: Context = activity as Activity
                val edtOption = optionEditText as TextInputEditText
                val trackerEditableTypeModel = model as TrackerEditableTypeModel
                val alertDialog = dialog as AlertDialog
                val prefix = prefixTextEditText.text.toString()
                // A custom prefix accepts any non-empty address
                val isOtherPrefix = prefix == "<other>" && !TextUtils.isEmpty(editText.text.toString())
                val url = if (prefix == "<other>") {
                    "https://" + editText.text
                } else {
                    prefix + editText.text
                }
                val displayText = displayEditText.text.toString()
                if (!TextUtils.isEmpty(url) && (Patterns.WEB_URL.matcher(url).matches()
                            || url.startsWith("ftp://")
                            || url.startsWith("news://")
                            || url.startsWith("mailto://") || isOtherPrefix)
                ) {
                    // Both branches pass the url and the display text to
                    // TrackerFormUtility.setUrlAnswer with the input field, the option field and
                    // the model.
                    if (displayText.length == 0) {
                        TrackerFormUtility.setUrlAnswer(
                            url,
                            displayEditText.text.toString(),
                            editText,
                            edtOption,
                            trackerEditableTypeModel
                        )
                    } else {
                        TrackerFormUtility.setUrlAnswer(url, displayText, editText, edtOption, trackerEditableTypeModel)
                    }
                    alertDialog.dismiss()
                } else {
                    // On failure the dialog stays open, focus moves to the address field and an
                    // error is shown on it.
                    editText.isFocusableInTouchMode = true
                    editText.requestFocus()
                    editText.error = context.resources.getString(R.string.str_enter_valid_url)
                }
            }
            else -> {
                val phoneNumberTextInputLayout = primaryView as TextInputLayout
                val countryCodeEditText = secondaryView
                val phoneEditText = displayView as EditText
                val context: Context = activity as Activity
                val edtOption = optionEditText as TextInputEditText
                val trackerEditableTypeModel = model as TrackerEditableTypeModel
                val alertDialog = dialog as AlertDialog
                phoneNumberTextInputLayout.error = null
                val countryCodeText = countryCodeEditText.text.toString()
                // The country code is read from text such as (+91): the plus at 1 and the bracket
                // at 4 give +91, which parses as 91. Text with neither sign, such as 44, parses as
                // 44, and empty text defaults to 1. Unparsable text, or a bracket with no plus
                // before it, shows the error and returns.
                val plusIndex = countryCodeText.indexOf("+")
                val bracketIndex = countryCodeText.indexOf(")")
                val countryCode: Int = try { if (plusIndex == -1 && bracketIndex == -1) {
                    if (countryCodeText.length > 0) {
                        countryCodeText.toInt()
                    } else {
                        1
                    }
                } else {
                    countryCodeText.substring(
                        plusIndex,
                        if (bracketIndex == -1) countryCodeText.length else bracketIndex
                    ).toInt()
                } } catch (e: Exception) {
                    phoneNumberTextInputLayout.error =
                        context.resources.getString(R.string.str_enter_phone_empty_error)
                    return
                }
                // The number is parsed against the region for that country code. A valid number is
                // stored in E.164 form in the option field and in the model's answerType.
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                val phoneNumber = phoneEditText.text.toString().trim()
                try {
                    if (phoneNumber.length > 0) {
                        if (!phoneNumberUtil.isValidNumber(
                                phoneNumberUtil.parse(
                                    phoneNumber,
                                    phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
                                )
                            )
                        ) {
                            phoneNumberTextInputLayout.error =
                                context.resources.getString(R.string.str_enter_phone_empty_error)
                        } else {
                            val answer = phoneNumberUtil.format(
                                phoneNumberUtil.parse(
                                    phoneNumber,
                                    phoneNumberUtil.getRegionCodeForCountryCode(countryCode)
                                ),
                                PhoneNumberUtil.PhoneNumberFormat.E164
                            )
                            edtOption.setText(answer)
                            // The model is looked up by id in the shared trackerFormModels map,
                            // and the !! throws if it is missing; refreshSubmitButton runs after
                            // the answer is stored.
                            TrackerFormUtility.trackerFormModels[trackerEditableTypeModel.id]!!.answerType = answer
                            TrackerFormUtility.refreshSubmitButton.invoke()
                            alertDialog.dismiss()
                        }
                    } else {
                        // An empty number keeps the dialog open and shows a different message from
                        // an invalid one.
                        phoneEditText.isFocusableInTouchMode = true
                        phoneEditText.requestFocus()
                        phoneNumberTextInputLayout.error =
                            context.resources.getString(R.string.str_enter_phone_number)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    phoneNumberTextInputLayout.error =
                        context.resources.getString(R.string.str_enter_phone_empty_error)
                }
            }
        }
    }
}
