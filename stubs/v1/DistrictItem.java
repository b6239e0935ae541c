// Stand-in for the AMap search SDK's district (the SDK is not served): its name and area code.
package v1;

public class DistrictItem {
    private final String name;
    private final String adcode;

    public DistrictItem(String name, String adcode) {
        this.name = name;
        this.adcode = adcode;
    }

    public String getName() { return name; }
    public String getAdcode() { return adcode; }
}
