/*
 * An empty class; RouteCallback.onError receives an instance of it on failure.
 */
package app.route;

public class RouteHelper {
}
