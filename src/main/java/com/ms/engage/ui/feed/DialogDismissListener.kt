/*
 * Handles a button click on an Android dialog, choosing the action by the integer type given at
 * construction. Types 0 through 14 dismiss the dialog. Type 9 first copies the primary address
 * from ShareCache.allCards into Cache.shippingAddress. Any other type passes the dialog and the
 * clicked button index on to OfflineMAMUIHelperBehavior.a.
 */
package com.ms.engage.ui.feed

import android.content.DialogInterface
import com.microsoft.intune.mam.client.app.ui.OfflineMAMUIHelperBehavior
import com.ms.engage.Cache.Cache
import com.ms.dorbero.cache.ShareCache
import com.ms.dorbero.model.ShippingAddress

class DialogDismissListener(private val type: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(type) {
            0-> {
                // dialog is force-unwrapped in every numbered branch, so a null dialog throws
                // instead of being ignored.
                dialog!!.dismiss()
            }
            1-> {
                dialog!!.dismiss()
            }
            2-> {
                dialog!!.dismiss()
            }
            3-> {
                dialog!!.dismiss()
            }
            4-> {
                dialog!!.dismiss()
            }
            5-> {
                dialog!!.dismiss()
            }
            6-> {
                dialog!!.dismiss()
            }
            7-> {
                dialog!!.dismiss()
            }
            8-> {
                dialog!!.dismiss()
            }
            9-> {
                // Each part is read through safe calls, so a null allCards or a null address
                // yields null here. The constructor below turns each null into an empty string; a
                // missing address therefore stores six empty fields.
                val line1 = ShareCache.allCards?.user_primary_address?.line1
                val line2 = ShareCache.allCards?.user_primary_address?.line_2
                val city = ShareCache.allCards?.user_primary_address?.city
                val state = ShareCache.allCards?.user_primary_address?.state
                val country = ShareCache.allCards?.user_primary_address?.country
                val zip = ShareCache.allCards?.user_primary_address?.zip
                Cache.shippingAddress = ShippingAddress(
                    line1 ?: "", line2 ?: "", city ?: "", state ?: "", country ?: "",
                    zip ?: ""
                )
                // The address is stored before the dialog is dismissed.
                dialog!!.dismiss()
            }
            10-> {
                dialog!!.dismiss()
            }
            11-> {
                dialog!!.dismiss()
            }
            12-> {
                dialog!!.dismiss()
            }
            13-> {
                dialog!!.dismiss()
            }
            14-> {
                dialog!!.dismiss()
            }
            else-> {
                // This branch does not unwrap dialog, so it is passed on exactly as received,
                // possibly null.
                OfflineMAMUIHelperBehavior.a(dialog, which)
            }
        }
    }
}
