/*
 * Declares an Exception subclass that carries only a message string.
 */
package com.lordarix.xingju.ui.splash

class SplashException(message: String) : Exception(message)
