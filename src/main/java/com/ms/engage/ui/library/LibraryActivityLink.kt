/*
 * Subclass of LibraryActivity that adds no members of its own.
 */
package com.ms.engage.ui.library

class LibraryActivityLink : LibraryActivity()
