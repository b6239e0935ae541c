package com.sx.core.router.annotation

/**
 * Intent flags of a route; read by app.router.ServiceMethod.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ARFlags(val value: Int)
