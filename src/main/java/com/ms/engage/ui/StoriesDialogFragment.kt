/*
 * Shows a non-dismissable, fully expanded bottom sheet celebrating either a birthday or an
 * anniversary, chosen by the isBirthday argument read in onCreate. onCreateView configures the
 * dialog and inflates the binding. onViewCreated builds a five-colour list from the configured
 * palette and fills the title, body and image from the matching Cache map. It then requests
 * translations that may replace the title and body, starts a konfetti animation and sends the
 * acknowledgement for that event type. The host context must be a BaseActivity, since
 * parentActivity is read in onViewCreated.
 */
package com.ms.engage.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.interfaces.DraweeController
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.R
import com.ms.engage.databinding.StoriesDialogBinding
import com.ms.engage.utils.RequestUtility
import com.ms.engage.utils.TranslationCallBack
import com.ms.engage.utils.TranslationModel
import com.ms.engage.utils.TranslationUtility

import java.util.concurrent.TimeUnit

import nl.dionsegijn.konfetti.core.Party
import nl.dionsegijn.konfetti.core.Position
import nl.dionsegijn.konfetti.core.Rotation
import nl.dionsegijn.konfetti.core.emitter.Emitter
import nl.dionsegijn.konfetti.core.models.Shape
import nl.dionsegijn.konfetti.core.models.Size

class StoriesDialogFragment : BottomSheetDialogFragment() {

    lateinit var binding : StoriesDialogBinding
    lateinit var parentActivity : BaseActivity
    /**
     * False unless the arguments carry isBirthday = true; false selects the anniversary content.
     */
    var isBirthday = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // parentActivity is assigned only for a BaseActivity host; otherwise it stays
        // uninitialised and reading it in onViewCreated would throw.
        if(context is BaseActivity)
            parentActivity = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)
        // A missing bundle and a missing key both give false.
        arguments.let {
            this.isBirthday = it?.getBoolean("isBirthday") == true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        isCancelable = false /* here false tells user can't Dismiss this bottomSheet and true tells user can dismiss this bottomSheet by Outside touch*/

        dialog?.let {
            // Outside touches are blocked as well as isCancelable being false, and the window
            // background becomes the gradient drawable.
            it.setCanceledOnTouchOutside(false)
            it.window?.setBackgroundDrawableResource(R.drawable.stories_gradient_bg)
        }

        // Opens the sheet fully expanded and keeps it from being dragged down
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheet = (dialogInterface as BottomSheetDialog)
                .findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // The sheet container may not be found; then the default behaviour is left as it is.
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // A peek height equal to the whole display height means even the collapsed state
                // would show the sheet at full height.
                behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                // Dragging snaps back to expanded, so together with isCancelable false the sheet
                // cannot be pulled away.
                behavior.addBottomSheetCallback(BottomSheetStateCallback(behavior))
            }
        }

        binding = StoriesDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = ArrayList<String>()

        // The configured palette is copied into a local list so the fallback colours can be added
        // without touching ConfigurationCache.
        list.addAll(ConfigurationCache.colorPalette)

        // An empty palette gets six fallback colours. With a configured palette of two entries A
        // and B, indices 0 to 4 taken modulo 2 give A, B, A, B, A.
        if (list.isEmpty()) {
            list.add("#053F72")
            list.add("#0671C6")
            list.add("#0CB4E9")
            list.add("#FFBE3F")
            list.add("#4E5661")
            list.add("#0D87E8")
        }

        // Only the first five palette entries are used, and a configured palette with fewer than
        // five colours repeats its entries; a sixth entry is ignored.
        val coloursList = listOf(
            list[0].toColorInt(),
            list[1 % list.size].toColorInt(),
            list[2 % list.size].toColorInt(),
            list[3 % list.size].toColorInt(),
            list[4 % list.size].toColorInt(),
        )

        if (isBirthday){

            // Values are cast to String?, so a missing key yields null, while a non-String value
            // throws ClassCastException. A null title or description is sent for translation as an
            // empty string.
            val imageUrl = Cache.birthdayAutomationDetails["image_url"] as String?
            var title = Cache.birthdayAutomationDetails["title"] as String?
            var description = Cache.birthdayAutomationDetails["description"] as String?

            val translationRequestForTitle = TranslationModel(
                title ?: "",
                requireContext(),
                title ?: "",
                "",
                object : TranslationCallBack {
                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                        // The translated title replaces the displayed one only when the request
                        // object is a String and a non-empty translation came back; otherwise the
                        // cached title stays.
                        if (translationModelObject.translationObject is String &&
                            !translationModelObject.translatedMessage.isNullOrEmpty()) {
                            val translatedText = translationModelObject.translatedMessage
                            binding.title.text = translatedText
                        }
                    }
                }
            )

            // Title and body are translated by separate requests, each with its own callback that
            // updates one view.
            TranslationUtility.getTranslationText(translationRequestForTitle)

            val translationRequest = TranslationModel(
                description ?: "",
                requireContext(),
                description ?: "",
                "",
                object : TranslationCallBack {
                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                        if (translationModelObject.translationObject is String &&
                            !translationModelObject.translatedMessage.isNullOrEmpty()) {
                            val translatedText = translationModelObject.translatedMessage
                            binding.body.text = translatedText
                        }
                    }
                }
            )

            TranslationUtility.getTranslationText(translationRequest)

            // The image loads from the cached URL; animated images play automatically, a failed
            // load can be retried by tapping, and the last image is kept on failure.
            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(true)
                .setRetainImageOnFailure(true)
                .setImageRequest(ImageRequest.fromUri(imageUrl))
                .build()

            with(binding) {
                awardDrawView.controller = controller
                // Inside with, the local title takes precedence over the binding field, so the
                // view must be reached as this.title.
                this.title.text = title
                body.text = description

                val balloon1 = AppCompatResources.getDrawable(parentActivity, R.drawable.ballon)
                val balloon2 = AppCompatResources.getDrawable(parentActivity, R.drawable.ballon_2)
                val balloon3 = AppCompatResources.getDrawable(parentActivity, R.drawable.balloon_3)

                val shape1: Shape.DrawableShape = Shape.DrawableShape(balloon1!!)
                val shape2: Shape.DrawableShape = Shape.DrawableShape(balloon2!!)
                val shape3: Shape.DrawableShape = Shape.DrawableShape(balloon3!!)

                val balloonList = listOf(
                    shape1,
                    shape2,
                    shape3
                )

                // Every balloon is drawn at 120 dp with a mass of 150.
                val balloons = listOf(
                    Size(120, 150F)
                )

                // Rotation is disabled, so the balloons do not spin.
                val allDire = Rotation(
                    false
                )

                // Each emitter releases 3 balloons per second for up to 120 minutes, so with the
                // five parties below about 15 balloons start each second.
                val balloonEmitterConfig =
                    Emitter(duration = 120, TimeUnit.MINUTES).perSecond(
                        3
                    )

                // The relative position is 10% across and 90% down the konfetti view, near the
                // bottom, so the upward balloons cross the sheet.
                val largePercent = Position.Relative(
                    .1, .9
                )

                // Equal speed and maxSpeed with damping 1 keep every balloon at a constant speed.
                // Spread 30 fans them up to 15 degrees either side of straight up, and each
                // balloon lives 2.8 seconds.
                val party: Party = Party(
                    speed = 5f,
                    maxSpeed = 5f,
                    damping = 1f,
                    angle = 270,  /* upward direction */
                    spread = 30,
                    size = balloons,
                    timeToLive = 2800L,
                    shapes = balloonList,
                    rotation = allDire,
                    colors = coloursList,
                    emitter = balloonEmitterConfig,
                    position = largePercent
                )

                // copy keeps every setting and moves only the origin, giving emitters at 10, 40,
                // 60, 80 and 90 percent across; the last one starts on the bottom edge.
                val parties: List<Party> = listOf(
                    party,
                    party.copy(position = Position.Relative(.4, .9)),
                    party.copy(position = Position.Relative(.6, .9)),
                    party.copy(position = Position.Relative(.8, .9)),
                    party.copy(position = Position.Relative(.9, 1.0)),
                    )

                konfettiView.start(parties)

                // The acknowledgement is sent each time the view is created, after the animation
                // starts.
                RequestUtility.acknowledgeBirthdayAnniversaryAutomation(parentActivity, "birthday")
            }
        }else{

            val imageUrl = Cache.anniversaryAutomationDetails["image_url"] as String?
            var title = Cache.anniversaryAutomationDetails["title"] as String?
            var description = Cache.anniversaryAutomationDetails["description"] as String?

            val translationRequestForTitle = TranslationModel(
                title ?: "",
                requireContext(),
                title ?: "",
                "",
                object : TranslationCallBack {
                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                        if (translationModelObject.translationObject is String &&
                            !translationModelObject.translatedMessage.isNullOrEmpty()) {
                            val translatedText = translationModelObject.translatedMessage
                            binding.title.text = translatedText
                        }
                    }
                }
            )

            TranslationUtility.getTranslationText(translationRequestForTitle)

            val translationRequest = TranslationModel(
                description ?: "",
                requireContext(),
                description ?: "",
                "",
                object : TranslationCallBack {
                    override fun onTranslationSuccess(translationModelObject: TranslationModel) {
                        if (translationModelObject.translationObject is String &&
                            !translationModelObject.translatedMessage.isNullOrEmpty()) {
                            val translatedText = translationModelObject.translatedMessage
                            binding.body.text = translatedText
                        }
                    }
                }
            )

            TranslationUtility.getTranslationText(translationRequest)

            val controller: DraweeController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setTapToRetryEnabled(true)
                .setRetainImageOnFailure(true)
                .setImageRequest(ImageRequest.fromUri(imageUrl))
                .build()

            with(binding) {
                awardDrawView.controller = controller
                this.title.text = title
                // Only the anniversary card uses a bold title and black body text.
                this.title.setTypeface(Typeface.DEFAULT_BOLD)
                body.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
                body.text = description

                // Two confetti bursts start from the top-left and top-right corners, and spread
                // 360 sends pieces in every direction from each. Each party emits 100 pieces of 12
                // dp per second, 200 in total, slowed by damping 0.9 and living 4 seconds.
                val parties = listOf(
                    Party(
                        angle = -45,
                        spread = 360,
                        speed = 25f,
                        maxSpeed =25f,
                        damping = 0.9f,
                        size = listOf(Size(12, 6f )),
                        colors = coloursList,
                        timeToLive = 4000,
                        position = Position.Relative(x = 0.0, y = 0.0),
                        emitter = Emitter(120, TimeUnit.MINUTES).perSecond(100)),
                    Party(
                        angle = -135,
                        spread = 360,
                        speed = 25f,
                        maxSpeed =25f,
                        damping = 0.9f,
                        size = listOf(Size(12, 6f )),
                        colors = coloursList,
                        timeToLive = 4000,
                        position = Position.Relative(x = 1.0, y = 0.0),
                        emitter = Emitter(120, TimeUnit.MINUTES).perSecond(100)),
                )

                konfettiView.start(parties)

                RequestUtility.acknowledgeBirthdayAnniversaryAutomation(parentActivity, "anniversary")
            }
        }

        // The publish button is wired in both branches, after the celebration content is set up.
        binding.publishPostBtn.setOnClickListener(PublishClickListener(this, 11))
    }
}
