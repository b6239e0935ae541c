// Stand-in for the AMap search SDK's route toll item (the SDK is not served); only its type is used.
package u1;

public class RouteToll {
}
