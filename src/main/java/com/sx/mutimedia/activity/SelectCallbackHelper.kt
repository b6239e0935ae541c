package com.sx.mutimedia.activity

/**
 * Takes the selection callback; the body runs no statements.
 */
fun attach(callback: SelectMediaActivity.ResultCallback) {
}
