// Stand-in for a class of the AMap search SDK (route search results; the SDK is not served).
// Only its class (for a class loader) is used.
package com.amap.api.services.route;

public class o0_2 {
}
