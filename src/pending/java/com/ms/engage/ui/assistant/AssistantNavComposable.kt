package com.ms.engage.ui.assistant

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.serialization.decodeArguments
import com.ms.assistantcore.nw.model.Assistant
import com.ms.assistantcore.nw.model.Session
import com.ms.assistantcore.nw.repository.AssistantRepository
import com.ms.assistantcore.nw.repository.SessionRepository
import com.ms.assistantcore.ui.compose.MaGPTViewModel
import com.ms.engage.R
import com.ms.engage.utils.hide
import com.ms.engage.utils.show
import org.koin.androidx.compose.defaultExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.compose.currentKoinScope

/**
 * Navigation destination for one assistant chat: decodes the route arguments, remembers the
 * session, assistant and UI flags, resolves the view model and builds the scaffold.
 */
internal class AssistantNavComposable(private val visibleState: MutableState<Boolean>, private val activity: AssistantActivity, private val inputState: MutableState<String>, private val hideBottomNav: Boolean, private val navController: NavHostController, private val snackbarHostState: SnackbarHostState) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        flag: Int
    ) {
        // When hidden, back finishes the activity only if there is pending input text; when
        // visible it always does.
        val visible = visibleState.value
        if (!visible) activity.finishOnBack.value = inputState.value.length > 0
        else activity.finishOnBack.value = true
        if (!hideBottomNav && visibleState.value) activity.binding.bottomNavigation.show()
        else activity.binding.bottomNavigation.hide()
        // Missing arguments become an empty bundle, so decoding relies on defaults in
        // AssistantDetails.
        val entryBundle = backStackEntry.arguments ?: Bundle()
        val typeMap = backStackEntry.destination.arguments.mapValues { it.value.type }
        val decodedArgs = AssistantDetails.serializer().decodeArguments(entryBundle, typeMap)
        composer.startReplaceGroup(-850381058)
        var rememberedSession = composer.rememberedValue()
        // The session is looked up once per composition slot; a sessionID of 0 means no existing
        // session, so it stays null.
        if (rememberedSession === Composer.Empty) {
            rememberedSession = if (decodedArgs.sessionID != 0) SessionRepository.getSessionByID(
                decodedArgs.sessionID.toString()
            )
            else null
            composer.updateRememberedValue(rememberedSession)
        }
        val currentSession = rememberedSession as Session?
        composer.endReplaceGroup()
        composer.startReplaceGroup(-850371161)
        var rememberedAssistant = composer.rememberedValue()
        // The assistant comes from the repository once; an unknown chatBotId gives a null
        // assistant that the content composables must handle.
        if (rememberedAssistant === Composer.Empty) {
            rememberedAssistant = mutableStateOf(AssistantRepository.master[decodedArgs.chatBotId])
            composer.updateRememberedValue(rememberedAssistant)
        }
        val chatEditState = rememberedAssistant as MutableState<Assistant?>
        composer.endReplaceGroup()
        composer.startReplaceableGroup(-1614864554)
        val storeOwner = LocalViewModelStoreOwner.current
        // The view model is scoped to the current store owner; composing without one is a hard
        // error rather than a view model created elsewhere.
        if (storeOwner == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        else {
            val extras = defaultExtras(storeOwner, composer, 0x8)
            val koinScope = currentKoinScope(composer, 0)
            val viewModel = resolveViewModel(MaGPTViewModel::class, storeOwner.viewModelStore, null, extras, null, koinScope, null)
            composer.endReplaceableGroup()
            composer.startReplaceGroup(-850364141)
            var rememberedMenu = composer.rememberedValue()
            if (rememberedMenu === Composer.Empty) {
                rememberedMenu = mutableStateOf(false)
                composer.updateRememberedValue(rememberedMenu)
            }
            val iHsMaGPTName = rememberedMenu as MutableState<Boolean>
            composer.endReplaceGroup()
            // Keyed on Unit, so the create effect runs once when this destination enters
            // composition, not on every recomposition.
            LaunchedEffect(Unit, AssistantActivityOnCreateEffect(chatEditState, currentSession, viewModel, null), composer, 0x46)
            composer.startReplaceGroup(-850349421)
            var rememberedInput = composer.rememberedValue()
            if (rememberedInput === Composer.Empty) {
                rememberedInput = mutableStateOf(false)
                composer.updateRememberedValue(rememberedInput)
            }
            val inputTextState = rememberedInput as MutableState<Boolean>
            composer.endReplaceGroup()
            composer.startReplaceGroup(-850346573)
            var rememberedToggle = composer.rememberedValue()
            if (rememberedToggle === Composer.Empty) {
                rememberedToggle = mutableStateOf(false)
                composer.updateRememberedValue(rememberedToggle)
            }
            val toggleState = rememberedToggle as MutableState<Boolean>
            composer.endReplaceGroup()
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(
                null,
                null,
                null,
                null, composer,
                TopAppBarDefaults.`$stable` shl 12, 0xf
            )
            val modifier = Modifier.Companion.nestedScroll(scrollBehavior.nestedScrollConnection)
            val containerColor = colorResource(R.color.screen_bg, composer, 0)
            // Top bar, bottom bar and content share the same assistant state and view model, so
            // updating the assistant in one part updates the others.
            val topBar = rememberComposableLambda(
                -1216452834, true,
                MainTopAppBarLambda(
                    scrollBehavior, chatEditState, visibleState, hideBottomNav,
                    activity, inputState, navController, iHsMaGPTName,
                    viewModel, toggleState
                ), composer, 54
            )
            val bottomBar = rememberComposableLambda(
                609182943, true,
                ChatEditContent(
                    chatEditState,
                    viewModel,
                    snackbarHostState
                ), composer, 54
            )
            // The content gets the menu flag as its loading state and the visible flag as its
            // processing state.
            Scaffold(
                modifier,
                topBar as Function2<*, *, *>,
                bottomBar as Function2<*, *, *>, null, null, 0, containerColor, 0L,
                null,
                rememberComposableLambda(
                    -1004133591, true,
                    AssistantContent(
                        chatEditState,
                        viewModel, inputTextState, snackbarHostState,
                        iHsMaGPTName, visibleState, activity, inputState,
                        navController
                    ), composer, 54
                ) as Function3<*, *, *, *>, composer, 805306800, 0x1b8
            )
        }
    }
}
