package com.dalnelin.library.extensions

/**
 * The class name of any, e.g. as a fragment tag.
 */
fun getClassName(any: Any): String = any.javaClass.name
