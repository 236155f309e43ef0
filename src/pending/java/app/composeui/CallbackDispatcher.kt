@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.composeui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import coil3.asImage
import coil3.ImageLoader
import coil3.decode.BitmapFactoryDecoder
import coil3.decode.DecodeResult
import coil3.decode.DecodeUtils
import coil3.decode.ExifUtils
import coil3.decode.a_2
import coil3.decode.isRotated
import coil3.decode.isSwapped
import coil3.memory.MemoryCache
import coil3.network.ktor3.asNetworkClient
import coil3.network.okhttp.asNetworkClient
import coil3.request.bitmapConfig
import coil3.request.allowRgb565
import coil3.request.colorSpace
import coil3.request.maxBitmapSize
import coil3.request.premultipliedAlpha
import coil3.size.Precision
import coil3.util.toSoftware
import com.ms.assistantcore.nw.model.MessageModel
import com.ms.assistantcore.ui.recent.RecentSessionViewModel
import com.ms.engage.Cache.Cache
import com.ms.engage.reactactivity.ResourceReservationFragment
import com.ms.engage.reactactivity.ResourceReservationModel
import com.ms.engage.ui.dashboard.fragments.AllGovernanceItemsFragment
import com.ms.engage.ui.dashboard.fragments.UnverifiedGovernanceItemsFragment
import com.ms.engage.ui.enterpriseapp.EnterpriseAppsBottomSheet
import com.ms.engage.ui.feed.questions.QuestionsActivity
import com.ms.engage.ui.hashtag.ChooseHashTagFragment
import com.ms.engage.ui.hashtag.ChooserHashtagViewModel
import com.ms.engage.ui.ideas.IdeaListView
import com.ms.engage.ui.ideas.fragments.IdeaCampaignListFragment
import com.ms.engage.ui.ideas.fragments.IdeaListFragment
import com.ms.engage.ui.myrecordings.MyRecordingsActivity
import com.ms.engage.ui.myrecordings.MyRecordingsViewModel
import com.ms.engage.ui.oktaAuth.THSetup2FAViaApiViewModel
import com.ms.engage.ui.picker.AIAssitantDialog
import com.ms.engage.ui.picker.SelectDropDownDialog
import com.ms.engage.ui.picker.SelectMilestoneDialog
import com.ms.engage.ui.picker.SelectPeopleDialog
import com.ms.engage.ui.picker.SelectProjectDialog
import com.ms.engage.ui.picker.SelectTrackerDialog
import com.ms.engage.ui.picker.viewmodel.SelectPeopleViewModel
import com.ms.engage.ui.schedule.AddMyAvailabilityActivity
import com.ms.engage.ui.schedule.AvailabilityDetailsDialog
import com.ms.engage.ui.schedule.CreateAttendanceActivity
import com.ms.engage.ui.stockticker.StockTickerBottomSheet
import com.ms.engage.utils.KUtility
import io.ktor.client.HttpClient
import java.lang.ref.WeakReference
import okhttp3.Call
import okio.buffer
import kotlin.math.roundToInt

/**
 * Runs one fixed action on target, chosen by branch; target must match the type that branch casts
 * to, or invoke throws ClassCastException.
 */
class CallbackDispatcher(val target: Any, val branch: Int) : () -> Any? {
  /**
   * Branches with no value return Unit; the others return the created object or the call's result.
   */
  override operator fun invoke(): Any? = when (branch) {
    // Branches 0 and 1 copy the parent activity's widgetId into the shared Cache.
    0 -> run {
  
              Cache.governanceWidgetId = (target as AllGovernanceItemsFragment).parentActivity.widgetId
              Unit
          }
    1 -> run {
  
              Cache.governanceWidgetId = (target as UnverifiedGovernanceItemsFragment).parentActivity.widgetId
              Unit
          }
    // Branches 2 to 4 return a fresh WeakReference each time, so holders never keep the view or
    // fragment alive.
    2 -> WeakReference(target as IdeaListView)
    3 -> WeakReference(target as IdeaCampaignListFragment)
    4 -> WeakReference(target as IdeaListFragment)
    5 -> run {
  
              (target as StockTickerBottomSheet).dialog?.dismiss()
              Unit
          }
    6 -> run {
  
          // Returns a new cache sized as a share of memory; every call builds a separate cache.
          MemoryCache.Builder()
              .maxSizePercent((target as ImageLoader.Builder).a)
              .build()
          }
    7 -> run {
  
                // Decodes in stages; each stage after reading from source rethrows any exception
                // it recorded, so a failed read never reaches BitmapFactory's null result.
                val decoder = target as BitmapFactoryDecoder
                val options = BitmapFactory.Options()
                val source = a_2(decoder.a.source())
                val result = source.buffer()
                // Bounds-only pass reads from a peeked copy, so the full decode below still starts
                // at the first byte.
                options.inJustDecodeBounds = true
  
                // Read the image's dimensions.
                BitmapFactory.decodeStream(result.peek().inputStream(), null, options)
                if (source.c != null) throw source.c!!
  
                // Read the EXIF data.
                options.inJustDecodeBounds = false
                val exifData = ExifUtils.getExifData(options.outMimeType, result, decoder.d)
                if (source.c != null) throw source.c!!
  
                // Set the config of the bitmap to decode.
                options.inMutable = false
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && decoder.b.colorSpace != null) {
                    options.inPreferredColorSpace = decoder.b.colorSpace
                }
                options.inPremultiplied = decoder.b.premultipliedAlpha
  
                var config = decoder.b.bitmapConfig
                // A flipped or rotated image is transformed afterwards, which needs a software
                // config, not HARDWARE.
                if (exifData.isFlipped || exifData.isRotated) {
                    config = config.toSoftware()
                }
                // RGB_565 is chosen only for JPEG, which has no alpha to lose.
                if (decoder.b.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // Keeps wide-gamut F16 sources in F16 unless a HARDWARE bitmap was requested.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
                    options.outConfig == Bitmap.Config.RGBA_F16 &&
                    config != Bitmap.Config.HARDWARE) {
                    config = Bitmap.Config.RGBA_F16
                }
                options.inPreferredConfig = config
  
                // Calculate the image's sample size.
                if (options.outWidth > 0 && options.outHeight > 0) {
                    // Swapped orientation exchanges width and height, so sizing uses the
                    // dimensions as displayed.
                    val imageWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                    val imageHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
                    val dstSize = DecodeUtils.computeDstSize(
                        imageWidth,
                        imageHeight,
                        decoder.b.size,
                        decoder.b.scale,
                        decoder.b.maxBitmapSize)
                    val dstWidth = dstSize.first
                    val dstHeight = dstSize.second
  
                    options.inSampleSize = DecodeUtils.calculateInSampleSize(
                        imageWidth,
                        imageHeight,
                        dstWidth,
                        dstHeight,
                        decoder.b.scale)
  
                    // Calculate the remaining scale factor.
                    var scale = DecodeUtils.computeSizeMultiplier(
                        imageWidth.toDouble() / options.inSampleSize,
                        imageHeight.toDouble() / options.inSampleSize,
                        dstWidth.toDouble(),
                        dstHeight.toDouble(),
                        decoder.b.scale)
                    // INEXACT never upscales: a factor of 1.5 becomes 1.0.
                    if (decoder.b.precision == Precision.INEXACT) {
                        scale = scale.coerceAtMost(1.0)
                    }
                    options.inScaled = scale != 1.0
                    if (scale != 1.0) {
                        // Scaling is expressed as a density ratio: scale 0.5 gives inDensity
                        // Int.MAX_VALUE and inTargetDensity about half of it.
                        if (scale > 1) {
                            // Upscale
                            options.inDensity = (Int.MAX_VALUE / scale).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            // Downscale
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scale).roundToInt()
                        }
                    }
                } else {
                    // Set the default sample size if we are unable to read the bitmap's bounds.
                    options.inSampleSize = 1
                    // Zero or negative bounds mean the header could not be read; decode at full
                    // size unscaled.
                    options.inScaled = false
                }
  
                // Decode the image.
                val decoded = result.use {
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
                if (source.c != null) throw source.c!!
  
                var bitmap = decoded ?: error(
                    "BitmapFactory returned a null bitmap. Often this means BitmapFactory could not " +
                        "decode the image data read from the image source (e.g. network, disk, or " +
                        "memory) as it's not encoded as a valid image format.")
                // Sets density to the display's so the drawable is not scaled a second time by
                // density.
                bitmap.density = decoder.b.context.resources.displayMetrics.densityDpi
                bitmap = ExifUtils.reverseTransformations(bitmap, exifData)
  
                // The second argument is true when the bitmap was subsampled or scaled, i.e. it is
                // smaller than the source.
                DecodeResult(
                    BitmapDrawable(decoder.b.context.resources, bitmap).asImage(),
                    options.inSampleSize > 1 || options.inScaled,
                )
          }
    8 -> (target as ImageLoader).diskCache
    9 -> (target as HttpClient).asNetworkClient()
    10 -> (target as Call.Factory).asNetworkClient()
    // Opens the picker limited to PDF files and videos.
    11 -> (target as ManagedActivityResultLauncher<Array<String>, *>).launch(arrayOf("application/pdf", "video/*"))
    12 -> (target as MessageModel).setAnimationShow(false)
    13 -> (target as RecentSessionViewModel).sendUpdateReq(true)
    14 -> run {
  
              // Branches 14, 17 and 18 return the ViewModel scoped to that owner, reusing an
              // existing one if present.
              ViewModelProvider(target as ResourceReservationFragment).get(
                  ResourceReservationModel::class.java
              )
          }
    15 -> (target as EnterpriseAppsBottomSheet).dismiss()
    16 -> run {
  
                    val activity = target as QuestionsActivity
                    // Looks up the platform status bar height; gives 0 if the resource is missing.
                    val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
                    if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
              }
    17 -> run {
  
          ViewModelProvider(target as ChooseHashTagFragment).get(
              ChooserHashtagViewModel::class.java
          )
          }
    18 -> run {
  
          ViewModelProvider(target as MyRecordingsActivity).get(
              MyRecordingsViewModel::class.java
          )
          }
    19 -> run {
  
          (target as THSetup2FAViaApiViewModel).showProgressBar.value = true
          Unit
          }
    20 -> (target as AIAssitantDialog).run {
                // Keyboard is hidden before dismiss while the dialog's context is still attached.
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    21 -> (target as SelectPeopleViewModel).fetchMoreUser()
    22 -> (target as SelectDropDownDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    23 -> (target as SelectMilestoneDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    24 -> (target as SelectPeopleDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    25 -> (target as SelectProjectDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    26 -> (target as SelectTrackerDialog).run {
                KUtility.hideKeyBoard(requireContext())
                dismiss()
            }
    27 -> (target as AddMyAvailabilityActivity).run {
  
          // Result is set before finish so the caller receives RESULT_OK.
          setResult(Activity.RESULT_OK)
          isActivityPerformed = true
          finish()
          }
    // Throws NullPointerException if the dialog is not created.
    28 -> (target as AvailabilityDetailsDialog).dialog!!.dismiss()
    else -> run {
  
          (target as CreateAttendanceActivity).removeCross()
          Unit
          }
  }
}
