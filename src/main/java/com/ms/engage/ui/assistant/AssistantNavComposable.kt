/*
 * Builds one navigation destination of the assistant screen. It decodes the typed route arguments,
 * loads the session and assistant they name, gets the chat view model from Koin, and assembles a
 * Scaffold with top bar, edit bar and body. The same MutableState instances go to all three parts,
 * so chatEditState is shared by top bar, edit bar and content. visibleState drives both the
 * activity's back handling and bottom navigation visibility, and those activity side effects run
 * on each recomposition before the scaffold is built.
 */
package com.ms.engage.ui.assistant

import android.os.Bundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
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
import org.koin.androidx.compose.koinViewModel

internal class AssistantNavComposable(private val visibleState: MutableState<Boolean>, private val activity: AssistantActivity, private val inputState: MutableState<String>, private val hideBottomNav: Boolean, private val navController: NavHostController, private val snackbarHostState: SnackbarHostState) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        val visible = visibleState.value
        // While hidden, finishing on back depends on typed text: an empty inputState sets false,
        // while "a" sets true; while visible it is always true.
        if (!visible) activity.finishOnBack.value = inputState.value.length > 0
        else activity.finishOnBack.value = true
        // Bottom navigation is shown only when the flag allows it and visibleState is true; every
        // other combination hides it.
        if (!hideBottomNav && visibleState.value) activity.binding.bottomNavigation.show()
        else activity.binding.bottomNavigation.hide()
        // A missing arguments bundle becomes an empty one so decoding still runs; the type map
        // from the destination tells the serializer how to read each entry.
        val entryBundle = backStackEntry.arguments ?: Bundle()
        val typeMap = backStackEntry.destination.arguments.mapValues { it.value.type }
        val decodedArgs = AssistantDetails.serializer().decodeArguments(entryBundle, typeMap)
        // The session is looked up once per entry; a sessionID of 0 means no session, so
        // currentSession stays null.
        val currentSession = remember {
            if (decodedArgs.sessionID != 0) SessionRepository.getSessionByID(
                decodedArgs.sessionID.toString()
            )
            else null
        }
        // The assistant is looked up by chatBotId once and held in state that the top bar, edit
        // bar and body all read and share; it may be null.
        val chatEditState = remember { mutableStateOf(AssistantRepository.master[decodedArgs.chatBotId]) }
        val storeOwner = LocalViewModelStoreOwner.current
        // koinViewModel needs a store owner, so composition fails here with this exception when
        // none is provided.
        if (storeOwner == null) throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        else {
            val viewModel = koinViewModel<MaGPTViewModel>(viewModelStoreOwner = storeOwner)
            val iHsMaGPTName = remember { mutableStateOf(false) }
            // Keyed on Unit, the effect starts once when the destination enters composition and is
            // not restarted by later recompositions.
            LaunchedEffect(Unit, AssistantActivityOnCreateEffect(chatEditState, currentSession, viewModel, null))
            val inputTextState = remember { mutableStateOf("") }
            val toggleState = remember { mutableStateOf(false) }
            val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior()
            val modifier = Modifier.Companion.nestedScroll(scrollBehavior.nestedScrollConnection)
            val containerColor = colorResource(R.color.screen_bg)
            // The top bar lambda is remembered under a fixed key with tracking on, so the same
            // instance is reused across recompositions, and the topBar slot calls it with the
            // current composer.
            val topBar = rememberComposableLambda(
                -1216452834, true,
                MainTopAppBarLambda(
                    scrollBehavior, chatEditState, visibleState, hideBottomNav,
                    activity, inputState, navController, iHsMaGPTName,
                    viewModel, toggleState
                )
            )
            val bottomBar = ChatEditContent(
                chatEditState,
                viewModel,
                snackbarHostState
            )
            // Content arguments map by position: iHsMaGPTName fills the body's loading slot and
            // visibleState its processing slot, so the chat view's processing flag and the web
            // back action both follow visibleState.
            Scaffold(
                modifier = modifier,
                topBar = { topBar.invoke(currentComposer, 0) },
                bottomBar = { bottomBar() },
                containerColor = containerColor,
                content = { AssistantContent(
                    chatEditState,
                    viewModel, inputTextState, snackbarHostState,
                    iHsMaGPTName, visibleState, activity, inputState,
                    navController
                )(it) },
            )
        }
    }
}
