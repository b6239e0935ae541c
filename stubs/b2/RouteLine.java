// Stand-in for the AMap search SDK's route line (the SDK is not served); only its type is used.
package b2;

public class RouteLine {
}
