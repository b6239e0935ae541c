// Stand-in for the AMap search SDK's reverse-geocoded address (the SDK is not served): the
// township a point lies in and its code.
package u1;

/**
 * This stub is not Parcelable, unlike the SDK's address class.
 */
public class RegeocodeAddress {
    private String township = "";
    private String towncode = "";

    public String getTownship() { return township; }
    public void setTownship(String township) { this.township = township; }
    public String getTowncode() { return towncode; }
    public void setTowncode(String towncode) { this.towncode = towncode; }
}
