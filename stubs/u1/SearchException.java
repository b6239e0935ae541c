// Stand-in for the AMap search SDK's search error (the SDK is not served).
package u1;

public class SearchException extends Exception {
}
