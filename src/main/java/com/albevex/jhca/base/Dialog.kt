/*
 * Adapts a DialogInterface.OnClickListener's (dialog, which) call to a Kotlin block. which is
 * ignored, so each variant runs its block with the dialog alone.
 */
package com.albevex.jhca.base

import android.content.DialogInterface

// Button callbacks of the AlertDialog builders, reached through DialogClickListener: each hands
// the dialog to the button's block.

fun invokeYesPositiveA(block: (DialogInterface) -> Unit, dialog: DialogInterface, which: Int) = block(dialog)

/**
 * Identical to the A variant; the A and B pairs differ only in name.
 */
fun invokeYesPositiveB(block: (DialogInterface) -> Unit, dialog: DialogInterface, which: Int) = block(dialog)

fun invokeMediumNeutralA(block: (DialogInterface) -> Unit, dialog: DialogInterface, which: Int) = block(dialog)

fun invokeMediumNeutralB(block: (DialogInterface) -> Unit, dialog: DialogInterface, which: Int) = block(dialog)

fun invokeNoNegativeA(block: (DialogInterface) -> Unit, dialog: DialogInterface, which: Int) = block(dialog)

fun invokeNoNegativeB(block: (DialogInterface) -> Unit, dialog: DialogInterface, which: Int) = block(dialog)
