/*
 * Declares the app's Application subclass with no behaviour added.
 */
package brinoria.jobs.career.placement

class Application : android.app.Application()
