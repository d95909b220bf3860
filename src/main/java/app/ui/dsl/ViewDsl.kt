package app.ui.dsl

import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Target

/**
 * DSL marker for the view builders.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@DslMarker annotation class ViewDsl
