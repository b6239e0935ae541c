package com.sx.core.router.annotation

/**
 * The route path of a routing-interface method; read by app.router.ServiceMethod.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ARPath(val value: String)
