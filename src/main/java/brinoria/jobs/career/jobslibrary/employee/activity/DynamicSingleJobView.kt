/*
 * Shows one job's details in a Compose screen. On start the activity composes a loading shimmer
 * and posts a Volley form request for a fixed job id. When the JSON reply arrives, fetchJob turns
 * it into a flat string map and stores it in remembered Compose state. Setting that state
 * recomposes the screen, which then adds a header row with back, star and share icons and a green
 * body headed by the employer name. The request parameters come from shared preferences and device
 * settings, read when Volley builds the request body.
 */
package brinoria.jobs.career.jobslibrary.employee.activity

import android.content.Context
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import brinoria.jobs.career.jobslibrary.R
import brinoria.jobs.career.jobslibrary.employee.Employee_Keys
import brinoria.jobs.career.jobslibrary.employee.activity.ui.theme.MyLibraryTheme
import brinoria.jobs.career.jobslibrary.employee.shimmerView
import brinoria.jobs.career.jobslibrary.helper.Jobs_SharedPreference
import brinoria.jobs.career.jobslibrary.helper.U
import brinoria.jobs.career.jobslibrary.networking.MySingleton
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class DynamicSingleJobView : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MyLibraryTheme() {
                // A surface container using the 'background' color from the theme
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // The cast gives null when the composition's context is not this activity, and
                    // the !! then throws, so this content must be hosted by DynamicSingleJobView
                    // itself.
                    val context = LocalContext.current as? DynamicSingleJobView
                    // The application context, not the activity, is what fetchJob later uses for
                    // preference reads and its error toast.
                    callUI(context!!.applicationContext)
                }
            }
        }
    }

    @Composable
    fun callUI(activity: Context) {
        // remember keeps the map across recompositions; it starts null, and each assignment from
        // the callback schedules a recomposition of callUI.
        var jobDetails: HashMap<String, String>? by remember { mutableStateOf(null) }
        shimmerView()
        // The callback hands the parsed map to the remembered state; Volley delivers responses on
        // the main thread, so the state write happens there.
        fetchJob("735897",activity) {
            jobDetails = it
        }
        // The full view is only composed once a response has been parsed; on a network error the
        // callback never runs, so it stays absent and fetchJob tells so.
        jobDetails?.let {
            fullViewUI(it)
        }
    }

    @Composable
    fun fullViewUI(hashMap: HashMap<String, String>) {
        // The cast is nullable here and is only used by the back arrow, so a different host just
        // leaves that arrow without effect.
        val context = LocalContext.current as? DynamicSingleJobView;
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .fillMaxHeight()
        ) {
            //Header
            Row(
                modifier = Modifier
                    .padding(3.dp)
                    .background(Color.White)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.arrow_left),
                    contentDescription = "",
                    modifier = Modifier
                        .size(45.dp)
                        .padding(13.dp)
                        .clickable {
                            // Closes this activity and returns to the screen that started it; with
                            // a null context the tap is ignored.
                            context?.finish()
                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                // weight(1F) lets the title take all width left over by the three 45 dp icons,
                // which pushes the star and share icons to the right edge.
                Text(
                    text = "Full Details",
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1F),
                    style = MaterialTheme.typography.titleMedium
                )
                Image(
                    painter = painterResource(id = R.drawable.star_off_black),
                    contentDescription = "",
                    modifier = Modifier
                        .size(45.dp)
                        .padding(13.dp)
                        .clickable {
                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
                Image(
                    painter = painterResource(id = R.drawable.jobs_menu_share),
                    contentDescription = "",
                    modifier = Modifier
                        .size(45.dp)
                        .padding(13.dp)
                        .clickable {

                        },
                    colorFilter = ColorFilter.tint(Color.Black)
                )
            }
            Column(
                Modifier
                    .fillMaxSize()
                    .background(Color(0xFF1ABB66))
            ) {
                // A missing "employer" key gives null, and Kotlin's null.toString() renders the
                // text "null"; a JSON null value was already stored as "null" by fetchJob.
                Text(
                    text = hashMap["employer"].toString(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(20.dp),
                    color = Color.White, fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // weight(1F) gives the card the height left below the employer text; only its top
                // corners are rounded, so it reads as a white sheet rising from the green area.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .weight(1F),
                    shape = RoundedCornerShape(30.dp, 30.dp, 0.dp, 0.dp),
                    colors = CardDefaults.cardColors(Color.White, Color.Black)
                ) {
                }
            }
        }
    }

    /**
     * The callback receives every top-level field of the reply as a string. It is not called on a
     * network error, where a centred toast is shown instead, nor when the reply is not a JSON
     * object, where nothing is shown.
     */
    fun fetchJob(job_id : String, context: Context, param: (HashMap<String, String>) -> Unit) {
        val request =  object :StringRequest(
            Method.POST,
            "https://jobs-api.example/admin/api/index_v4_3.php",
            Response.Listener { response ->
                val jObject = try { JSONObject(response) } catch (e: JSONException) { return@Listener }
                // Example: {"employer":"Foo","salary":5000,"tags":["a"]} becomes employer to
                // "Foo", salary to "5000" and tags to ["a"] as text, since nested values are kept
                // as their JSON string form.
                val hashMap = HashMap<String, String>()
                val jobItems = jObject.keys()
                while (jobItems.hasNext()) {
                    val key = jobItems.next()
                    val value = jObject.get(key)
                    hashMap[key] = value.toString()
                }
                param.invoke(hashMap)
            }, Response.ErrorListener { U.toast_center(context, "Something Went Wrong", 1) }){
            // Volley calls this when it encodes the form POST body, so the preference values are
            // read at send time, not when fetchJob was called.
            override fun getParams(): MutableMap<String, String> {
                val map = HashMap<String, String>();
                map["action"] = "fetchjob";
                map["id"] = job_id
                map["native_location"] =
                    Jobs_SharedPreference().getString(context, Employee_Keys.NATIVE_LOCATION);
                map["native_district"] =
                    Jobs_SharedPreference().getString(context, Employee_Keys.JOB_NATIVE_DISTRICT_ID);
                // The version code is sent as its decimal string.
                map["vcode"] = U.versioncode_get(context).toString()
                map["user_type"] = "EMPLOYEE"
                map["employee_id"] =
                    Jobs_SharedPreference().getString(context, Employee_Keys.EMPLOYEE_ID)
                map["android_id"] =
                    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
                map["ad_purchase"] = "0"
                map["referrer"] =
                    Jobs_SharedPreference().getString(context, Employee_Keys.REFERRER)
                map["fcmId"] = Jobs_SharedPreference().getString(context, "regId")

                Log.e("Send_Action", map.toString())
                return map
            }
        }
        // The queue is looked up with the activity itself, while the listeners and parameters
        // above use the context passed in.
        MySingleton.getInstance(this@DynamicSingleJobView).addToRequestQue(request);
    }
}
