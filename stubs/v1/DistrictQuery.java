// Stand-in for the AMap search SDK's district query (the SDK is not served).
package v1;

public class DistrictQuery {
    private String keywords = "";
    private boolean showChild;

    public String getKeywords() { return keywords; }
    public void setKeywords(String keywords) { this.keywords = keywords; }
    public void setShowChild(boolean showChild) { this.showChild = showChild; }
    public boolean isShowChild() { return showChild; }
}
