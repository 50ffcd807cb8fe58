/*
 * Declares AdController, an empty interface that AdManager implements, adding no methods.
 */
package app.ads;

public interface AdController {

}
