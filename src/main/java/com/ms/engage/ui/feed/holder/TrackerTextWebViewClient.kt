package com.ms.engage.ui.feed.holder

/** The web view client of a tracker's rich text: links go through the app's link handler. */
typealias TrackerTextWebViewClient = TrackerLinkWebViewClient
