/*
 * Declares an empty class with no members, fields or methods.
 */
package co.lanrevan.mobile.android.di

class AppModule
