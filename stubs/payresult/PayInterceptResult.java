/* Stand-in for the Alipay SDK's H5 pay result (as the code imports it): the page to load after paying. */
package payresult;

public class PayInterceptResult {
    private final String returnUrl;

    public PayInterceptResult(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
