package com.sx.core.router.annotation

/**
 * Intent action of a route; read by app.router.ServiceMethod.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ARAction(val value: String)
