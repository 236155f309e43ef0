@file:JvmName("Normalize")

package com.ms.engage.model

import java.text.Normalizer

/** The text in Unicode composed form (NFC), so equal-looking text compares equal. */
fun String.normalize(): String = Normalizer.normalize(this, Normalizer.Form.NFC)
