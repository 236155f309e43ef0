package com.ms.assistantcore.ui.compose

import android.webkit.WebView

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.PopupProperties

import com.ms.dorbero.ui.common.CustomPopup
import com.ms.dorbero.ui.common.PopupState

class WebViewPopupLambda private constructor(
    val caseIndex: Int,
    val modifier: Modifier, val longParam: Long, val urlOrState: Any,
    val backHandler: () -> Unit,
    val linkOrProps: Any,
    val handleLinkClickAdapter: Function<*>,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
        constructor(
            modifier: Modifier,
            longParam: Long,
            urlOrState: String,
            backHandler: () -> Unit,
            linkOrProps: Function1<*, *>,
            handleLinkClickAdapter: Function1<*, *>,
            changedFlags: Int,
            defaultFlags: Int
        ) : this(
            0,
            modifier,
            longParam,
            urlOrState,
            backHandler,
            linkOrProps,
            handleLinkClickAdapter,
            changedFlags,
            defaultFlags
        )
        constructor(
            urlOrState: PopupState,
            backHandler: () -> Unit,
            modifier: Modifier,
            longParam: Long,
            linkOrProps: PopupProperties,
            handleLinkClickAdapter: Function3<*, *, *>,
            changedFlags: Int,
            defaultFlags: Int
        ) : this(
            1,
            modifier,
            longParam,
            urlOrState,
            backHandler,
            linkOrProps,
            handleLinkClickAdapter,
            changedFlags,
            defaultFlags
        )

        override fun invoke(composer: Composer, changed: Int) {
            when (caseIndex) {
                0 -> {
                    WebViewCompose(
                        modifier,
                        longParam,
                        urlOrState as String,
                        backHandler,
                        linkOrProps as ((String) -> Unit),
                        handleLinkClickAdapter as (WebView.() -> Unit),
                        composer,
                        updateChangedFlags(changedFlags or 1),
                        defaultFlags
                    )
                }

                else -> {
                    CustomPopup(
                        urlOrState as PopupState,
                        backHandler,
                        modifier,
                        longParam,
                        (linkOrProps as PopupProperties),
                        handleLinkClickAdapter as PopupState.(
                            Float,
                            Float
                        ) -> Unit,
                        composer,
                        updateChangedFlags(changedFlags or 1),
                        defaultFlags
                    )
                }
            }
        }
    }
