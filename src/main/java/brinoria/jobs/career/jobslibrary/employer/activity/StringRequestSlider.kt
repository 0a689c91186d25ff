package brinoria.jobs.career.jobslibrary.employer.activity

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

/**
 * Loads the employer login screen's branding ("splash_screen") and its slides ("slider"). Sent
 * before sign-in, so it carries no token.
 */
internal class StringRequestSlider(
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener
) : StringRequest(Request.Method.POST, "https://api.example/auth/slider", listener, errorListener)
