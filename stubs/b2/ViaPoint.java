// Stand-in for the AMap search SDK's via point (the SDK is not served); only its type is used.
package b2;

public class ViaPoint {
}
