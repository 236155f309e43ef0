package com.ms.engage.widget

import android.app.Dialog
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.ms.engage.Cache.Cache
import com.ms.engage.Cache.ConfigurationCache
import com.ms.engage.Engage
import com.ms.engage.ui.EngageBaseActivity
import com.ms.engage.ui.SelfProfileView
import com.ms.engage.utils.MenuAdapterViewModel
import android.content.Intent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.ms.engage.utils.Utility
import com.ms.engage.widget.menudrawer.MenuDrawer
import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ms.engage.R
import com.ms.engage.communication.PopupPositionRunnable
import com.ms.engage.databinding.BottomSheetMenuDialogBinding
import com.ms.engage.utils.KUtility
import ms.imfusion.comm.ICacheModifiedListener
import ms.imfusion.comm.MResponse
import ms.imfusion.comm.MTransaction
import ms.imfusion.model.BaseGridModel

/**
 * Bottom sheet that renders the menu / sub-menu.
 *
 * UI is built using Jetpack Compose ([MenuSurfaceContent]).
 */
class MenuBottomSheet : BottomSheetDialogFragment(), ICacheModifiedListener {
    /**
     * Acts only on responses not yet marked handled. The same response object is returned either
     * way.
     */
    override fun cacheModified(transactionObj: MTransaction?): MResponse {
        // transactionObj must be non-null. The `!!` throws otherwise.
        val recd = transactionObj!!.mResponse
        if (!recd.isHandled) {
            if (recd.isError) {
                MAToast.makeText(requireContext(), recd.errorString, Toast.LENGTH_LONG)
            } else {
                // A "message" key wins over "error". If neither key is present, nothing is shown.
                if (recd.response.containsKey("message")) {
                    // The value under "message" must be a String, or the cast throws.
                    var message = recd.response["message"] as String
                    // An empty message falls back to the reminder error string before being passed
                    // on.
                    if (message.isEmpty()) {
                        message = requireContext().getString(R.string.reminder_str_error)
                    }
                    KUtility.updateAvatarDetails(requireContext(), message)

                } else if (recd.response.containsKey("error")) {
                    val error = recd.response["error"] as String
                    MAToast.makeText(requireContext(), error, Toast.LENGTH_LONG)
                }
            }
        }
        return recd
    }

    private val expandedHeightDp = 520
    private val collapsedHeightDp = 500
    lateinit var binding: BottomSheetMenuDialogBinding

    var subMenuModel: BaseGridModel? = null
    var isMegaMenuFlow: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, for the rounded-corner style to
        // apply.
        setStyle(STYLE_NORMAL, R.style.CustomAlertRoundCornerDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetMenuDialogBinding.inflate(inflater, container, false)

        dialog?.window?.let { it.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(0)) }

        binding.composeView.setContent { MenuSurfaceContent(this@MenuBottomSheet)() }

        return binding.root
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        // Posting delays the positioning runnable until after this callback returns and the view
        // is attached.
        contentView.post(PopupPositionRunnable(
            4,
            contentView,
            this@MenuBottomSheet
        ))
    }

    /**
     * These fields are shared by every instance. behaviour must be assigned before the drag
     * handlers or setGridPeekHeight touch it, or an UninitializedPropertyAccessException is
     * thrown.
     */
    companion object {
        const val TAG = "ModalBottomSheet"
        var isSubMenuFlow: Boolean = false
        var megaMenuFlow: Boolean = false
        var megaMenuId: String = ""
        var megaMenuTitle: String = ""
        lateinit var behaviour: BottomSheetBehavior<*>

    }
}

/** The type of the entries of the domain's mega menu (links opened in the web view). */
private const val MEGA_MENU_TYPE = 3620

/** The menu colours of the last menu shown; the menu surface replaces them from the theme. */
@JvmField
var brandingColors: NavigationBrandingColors = NavigationBrandingColors(
    bgColor = Color.White,
    profileLabelColor = Color.DarkGray,
    dividerColor = Color.LightGray,
    menuIconColorDefault = Color.DarkGray,
    menuIconColorSelected = Color.Black,
    bgColorSelected = Color(0xFFE8E8E8),
    menuTextColor = Color.DarkGray,
    menuTextColorSelected = Color.Black,
)

/** The menu colours for the composables of the menu sheet. */
val LocalNavigationBranding = staticCompositionLocalOf { brandingColors }

/** The entry's intent carries no extras. */
fun checkIfIntentEmpty(model: BaseGridModel): Boolean = model.intentData == null || model.intentData.isEmpty

/**
 * A mega menu link: an entry of the mega menu with a non-empty "url" is opened here (in the web
 * view of its action) and true is returned, so the caller's own menu handling is skipped.
 */
fun checkIfIsMegaMenuAndUrlNotEmpty(model: BaseGridModel): Boolean {
    val url = model.intentData?.getString("url", "") ?: ""
    if (model.type != MEGA_MENU_TYPE || url.isEmpty() || model.childGridModels.isNotEmpty()) return false
    val activity = com.ms.engage.ui.BaseActivity.getBaseInstance()?.get() ?: return false
    Cache.isSelectedFromMegaMenu = true
    Utility.callActivity(model, activity)
    return true
}

/** Keeps the position of a selected menu entry beyond the first page of the grid. */
fun loadGridItemsAction(index: Int, context: Context) {
    MenuDrawer.setSelectedIndex(index)
    Utility.setActiveScreenPosition(context, index)
}

/** The handle at the top of the menu sheet. */
@Composable
fun OvalShape(modifier: Modifier = Modifier, isDark: Boolean = false) {
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .size(width = 40.dp, height = 5.dp)
            .clip(RoundedCornerShape(50))
            .background(if (isDark) Color.DarkGray else Color.LightGray)
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewOvalShape() {
    OvalShape()
}

/**
 * One card of the menu grid: the entry's icon over its name, highlighted when it is the screen
 * shown. The first entry of the mega menu and full-size cards take the whole row width.
 */
@Composable
fun MenuCard(
    model: BaseGridModel,
    selectedCard: Boolean = false,
    firstMods: Boolean = false,
    fullSizeMods: Boolean = false,
    function: (BaseGridModel) -> Any,
) {
    val colors = LocalNavigationBranding.current
    val modifier = if (firstMods || fullSizeMods) Modifier.fillMaxWidth() else Modifier
    Column(
        modifier = modifier
            .padding(4.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(if (selectedCard) colors.bgColorSelected else colors.bgColor)
            .clickable { function(model) }
            .padding(vertical = 10.dp, horizontal = 4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (model.iconResourceId != 0) {
            FontAwesomeText(
                modifier = Modifier.size(30.dp),
                textResId = model.iconResourceId,
                fontSize = 20.sp,
                color = if (selectedCard) colors.menuIconColorSelected else colors.menuIconColorDefault,
            )
        }
        Text(
            text = model.getName() ?: "",
            color = if (selectedCard) colors.menuTextColorSelected else colors.menuTextColor,
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/** The menu grid: one card per entry, four to a row, with a bar while the menu is refreshed. */
@Composable
fun Grids(
    context: Context,
    navController: NavHostController,
    dialog: Dialog?,
    coroutineScope: CoroutineScope,
    isRefreshing: Boolean,
    items: ArrayList<BaseGridModel?>?,
) {
    val models = ArrayList((items ?: arrayListOf()).filterNotNull())
    Column {
        if (isRefreshing) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxWidth()) {
            items(models.size) { index ->
                with(MenuGridItemsContent(models, context, MenuBottomSheet.megaMenuFlow, coroutineScope, navController, dialog)) {
                    Content(index)
                }
            }
        }
    }
}

/** The main menu of the sheet: its handle and the grid of the entries given. */
@Composable
fun MainMenuGrid(
    menuItems: ArrayList<*>,
    dialog: Dialog?,
    navController: NavHostController,
    megaMenuFlow: Boolean,
    sheet: MenuBottomSheet,
) {
    MenuBottomSheet.megaMenuFlow = megaMenuFlow
    val scope = rememberCoroutineScope()
    val items = ArrayList<BaseGridModel?>(menuItems.filterIsInstance<BaseGridModel>())
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        OvalShape()
        MenuProfileRow(dialog, sheet.requireContext())
        Grids(sheet.requireContext(), navController, dialog, scope, false, items)
    }
}

/**
 * The menu's first row, the user's own (as the side menu's first row is, SlideMenuAdapterOld): the user's name and,
 * from server 13.2 on, the status line (the status set, or "Status"), which status changes update (MenuAdapterViewModel).
 * Its tap opens the profile menu there (status, profile, photo; MenuItemClickListener's row 0, none for a former
 * employee), and the user's own profile on older servers.
 */
@Composable
fun MenuProfileRow(dialog: Dialog?, context: Context) {
    val colors = LocalNavigationBranding.current
    val userState by MenuAdapterViewModel.get_userFlow().collectAsState()
    val withStatus = Utility.isServerVersion13_2(context) && !ConfigurationCache.isFormerEmployee
    val status = remember(userState) { Engage.customStatusModel?.displayStatus ?: "" }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                dialog?.dismiss()
                val activity = context as? EngageBaseActivity ?: return@clickable
                if (Utility.isServerVersion13_2(context)) {
                    if (!ConfigurationCache.isFormerEmployee) activity.showProfileMenu()
                } else {
                    activity.isActivityPerformed = true
                    activity.startActivity(
                        Intent(activity, SelfProfileView::class.java).putExtra("felixId", Engage.felixId).putExtra("currentTabNumber", 1)
                    )
                }
            }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(
            text = Engage.myFullName ?: "",
            color = colors.profileLabelColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        if (withStatus) {
            Text(
                text = status.ifEmpty { context.getString(R.string.str_status_txt) },
                color = colors.menuTextColor,
                fontSize = 14.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** A sub-menu of the sheet: its title with a way back to the main menu, then its entries. */
@Composable
fun BottomSubMenuUI(
    subMenuModel: BaseGridModel,
    onDismiss: Dialog?,
    context: Context,
    navController: NavHostController,
    isMegaMenuFlow: Boolean,
) {
    val colors = LocalNavigationBranding.current
    Column(modifier = Modifier.fillMaxWidth()) {
        OvalShape(modifier = Modifier.align(Alignment.CenterHorizontally))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { if (!navController.popBackStack()) onDismiss?.dismiss() }
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = "\u2190", color = colors.menuTextColor, fontSize = 18.sp)
            Text(
                text = subMenuModel.getName() ?: "",
                color = colors.profileLabelColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(start = 12.dp),
            )
        }
        LazyVerticalGrid(columns = GridCells.Fixed(4), modifier = Modifier.fillMaxWidth()) {
            MenuGridLambda(subMenuModel, isMegaMenuFlow, context, onDismiss, context).invoke(this)
        }
    }
}
