/*
 * Exercises the employer web page's payment path by calling its JavaScript-facing methods directly
 * rather than through page script. payAndReport calls showupi_option and passes onActivityResult a
 * UPI response claiming success. It then waits until ServerStandIn has a new payments row and the
 * WebView holds HTML naming the order, and pulls the showToast argument out of that HTML. The
 * first test compares that verdict before and after ServerStandIn.setPaid, then follows the paid
 * result into Employer_Payment_Result. The second reads the Buy link's arguments from the fetched
 * plans page, picks the second payment method and fetches the gateway page it loads.
 */
package brinoria.jobs.career.jobslibrary.employer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.List;
import java.util.Map;

import brinoria.jobs.career.jobslibrary.R;
import brinoria.jobs.career.placement.ServerStandIn;

/**
 * J6/J7: the plan page's showupi_option call, the UPI app's result reported to the page's redirect
 * URL, and the server's verdict: unpaid whatever the UPI app said, unless the order is set paid;
 * the payment result screen then asks for the invoice of the paid order only; Net Banking's
 * gateway page, unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class Employer_Common_Webview_ActivityTest {

    /**
     * Runs one payment round and returns, unescaped, the text the page's HTML passes to showToast.
     */
    private String payAndReport(Employer_Common_Webview_Activity page) {
        page.showupi_option("1", "499", "Basic", "pay.php", "0", "ORD1", "", EmployerTests.BASE + "payment",
                "Basic", "", "30", "1", "1");
        // Request code 10001 with RESULT_OK carries the UPI app's response string, which claims
        // SUCCESS; the verdict the page then shows comes from the server's answer.
        page.onActivityResult(10001, Activity.RESULT_OK, new Intent().putExtra("response", "txnId=77&Status=SUCCESS&txnRef=77"));
        ShadowWebView web = shadowOf(page.binding.webView);
        // The row count is taken before waiting, so a second round on the same page waits for its
        // own new row rather than passing on the first round's.
        int before = ServerStandIn.rows("payments").size();
        EmployerTests.waitFor(() -> ServerStandIn.rows("payments").size() > before && web.getLastLoadDataWithBaseURL() != null
                && web.getLastLoadDataWithBaseURL().data.contains("ORD1"));
        String html = web.getLastLoadDataWithBaseURL().data;
        // Clearing the loaded data keeps the next round's wait from passing on this round's HTML,
        // which also contains ORD1.
        page.binding.webView.loadDataWithBaseURL("", "", "text/html", "utf-8", null);
        // Takes the text from after the first showToast(' (11 characters) to the last ') and
        // undoes escaped quotes and then backslashes; for example, showToast('it\'s ok') gives
        // it's ok.
        return html.substring(html.indexOf("showToast('") + 11, html.lastIndexOf("')")).replace("\\'", "'").replace("\\\\", "\\");
    }

    @Test
    public void planPaymentIsUnpaidUntilTheServerSaysPaid() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Common_Webview_Activity.class)
                .putExtra("url", EmployerTests.BASE + "plans");
        Employer_Common_Webview_Activity page = Robolectric.buildActivity(Employer_Common_Webview_Activity.class, intent).setup().get();

        String unpaid = payAndReport(page);
        List<Map<String, String>> payments = ServerStandIn.rows("payments");
        // The payments row keeps what the UPI app reported, TXN_SUCCESS, while the verdict
        // returned for the same round is txn_failure.
        assertEquals("TXN_SUCCESS", payments.get(0).get("reported"));
        assertTrue(unpaid.contains("txn_failure"));

        // The same report yields txn_success only once the order is marked paid.
        ServerStandIn.setPaid("ORD1", true);
        String paid = payAndReport(page);
        assertTrue(paid.contains("txn_success"));
        // Passing the paid verdict to showToast starts Employer_Payment_Result. Setting that
        // screen up requests the invoice, and the invoices row must carry ORD1.
        page.showToast(paid);
        Intent result = shadowOf(page).getNextStartedActivity();
        Robolectric.buildActivity(Employer_Payment_Result.class, result).setup();
        EmployerTests.waitFor(() -> !ServerStandIn.rows("invoices").isEmpty());
        assertEquals("ORD1", ServerStandIn.rows("invoices").get(0).get("order_id"));
    }

    /** A Buy button of the page (as the WebView gets it from its link), then Net Banking: the gateway's page reports unpaid. */
    @Test
    public void netBankingLoadsTheGatewayPage() {
        EmployerTests.signIn(RuntimeEnvironment.getApplication(), "seed-token-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Employer_Common_Webview_Activity.class)
                .putExtra("url", EmployerTests.BASE + "plans?key=seed-token-1");
        Employer_Common_Webview_Activity page = Robolectric.buildActivity(Employer_Common_Webview_Activity.class, intent).setup().get();
        // Robolectric's WebView loads nothing, so the page at the URL it was told to load is
        // fetched over HTTP to read its Buy link.
        String plans = EmployerTests.page(shadowOf(page.binding.webView).getLastLoadedUrl());
        // Takes the text after the first showupi_option(' (16 characters) up to the first ') and
        // splits it on ',' into the 13 arguments, so none of them may contain ',' or ').
        String[] buy = plans.substring(plans.indexOf("showupi_option('") + 16, plans.indexOf("')")).split("','");
        page.showupi_option(buy[0], buy[1], buy[2], buy[3], buy[4], buy[5], buy[6], buy[7], buy[8], buy[9], buy[10], buy[11], buy[12]);
        Dialog choose = ShadowDialog.getLatestDialog();
        RecyclerView methods = choose.findViewById(R.id.recyclerView);
        // The dialog's list is measured and laid out by hand so position 1, the second method and
        // the one this test treats as Net Banking, has a holder to click.
        methods.measure(0, 0);
        methods.layout(0, 0, 1000, 2000);
        methods.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_crd).performClick();
        choose.findViewById(R.id.payCrd).performClick();
        String gateway = shadowOf(page.binding.webView).getLastLoadedUrl();
        // Net Banking loads the gateway's pay.php URL in the WebView. Fetched directly with no
        // token header, that page must report txn_failure.
        assertTrue(gateway, gateway.startsWith("https://jobs-portal.example/admin/api/pay.php"));
        assertTrue(EmployerTests.page(gateway).contains("txn_failure"));
    }
}
