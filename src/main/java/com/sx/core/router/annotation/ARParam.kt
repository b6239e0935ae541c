package com.sx.core.router.annotation

/**
 * The extra name under which a routing-interface argument is put; read by app.router.ServiceMethod.
 */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class ARParam(val value: String)
