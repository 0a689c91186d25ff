/*
 * Builds a multipart/form-data body in memory each time Volley asks for it: text parts first, then
 * file parts, then the closing delimiter. A single boundary string, fixed when the request is
 * constructed, appears both in the Content-Type header and between the parts, so the header and
 * the body always agree. Text values and file-name headers are encoded with getParamsEncoding().
 * The response is not parsed; it is passed through with cache metadata taken from its headers.
 */
package brinoria.jobs.career.jobslibrary.helper;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Map;

/**
 * A Volley request whose body is multipart/form-data: one text part for each entry of getParams()
 * and one file part for each entry of getByteData(). Subclasses override those two (and
 * getHeaders() if needed). The raw NetworkResponse is handed to the listener.
 */
public class VolleyMultipartRequest extends Request<NetworkResponse> {
    private final String twoHyphens = "--";
    private final String lineEnd = "\r\n";
    /**
     * The boundary is made once per request, for example "apiclient-" followed by the construction
     * time in ms. It must not occur inside any part's bytes.
     */
    private final String boundary = "apiclient-" + System.currentTimeMillis();

    private final Response.Listener<NetworkResponse> mListener;

    public VolleyMultipartRequest(int method, String url,
                                  Response.Listener<NetworkResponse> listener,
                                  Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data;boundary=" + boundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(bos);
        try {
            Map<String, String> params = getParams();
            // Null or empty params write no text parts. Within each map, parts follow the map's
            // iteration order.
            if (params != null && params.size() > 0) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    buildTextPart(dos, entry.getKey(), entry.getValue());
                }
            }
            Map<String, DataPart> data = getByteData();
            if (data != null && data.size() > 0) {
                for (Map.Entry<String, DataPart> entry : data.entrySet()) {
                    buildDataPart(dos, entry.getValue(), entry.getKey());
                }
            }
            // Each part opened with "--boundary\r\n"; "--boundary--\r\n" marks the end of the
            // body.
            dos.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            return bos.toByteArray();
        } catch (IOException e) {
            // With an in-memory stream, an IOException comes mainly from an unknown params
            // encoding; in that case getBody returns null and no body bytes are produced.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The file parts, keyed by form field name. None by default.
     */
    protected Map<String, DataPart> getByteData() throws AuthFailureError {
        // Returning null means the body holds only the text parts and the closing delimiter.
        return null;
    }

    @Override
    protected Response<NetworkResponse> parseNetworkResponse(NetworkResponse response) {
        // The whole NetworkResponse, with status, headers and bytes, is the result; the cache
        // entry comes from its headers.
        return Response.success(response, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(NetworkResponse response) {
        // With a null listener the response is dropped silently.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    private void buildTextPart(DataOutputStream dos, String name, String value) throws IOException {
        dos.writeBytes(twoHyphens + boundary + lineEnd);
        dos.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"" + lineEnd);
        dos.writeBytes("Content-Type: text/plain; charset=" + getParamsEncoding() + lineEnd);
        dos.writeBytes(lineEnd);
        // writeBytes keeps only the low byte of each char, so the text is encoded first.
        dos.write((value == null ? "" : value).getBytes(getParamsEncoding()));
        dos.writeBytes(lineEnd);
    }

    private void buildDataPart(DataOutputStream dos, DataPart part, String name) throws IOException {
        dos.writeBytes(twoHyphens + boundary + lineEnd);
        // The header line is encoded as a whole, so a non-ASCII file name keeps its characters.
        dos.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + part.getFileName() + "\"" + lineEnd).getBytes(getParamsEncoding()));
        // A null or blank type omits the Content-Type line entirely.
        if (part.getType() != null && part.getType().trim().length() > 0) {
            dos.writeBytes("Content-Type: " + part.getType() + lineEnd);
        }
        dos.writeBytes(lineEnd);
        byte[] content = part.getContent();
        if (content != null) {
            // Null content leaves an empty part; the CRLF below still ends it before the next
            // delimiter.
            dos.write(content);
        }
        dos.writeBytes(lineEnd);
    }

    /**
     * One file of the form: its file name, its bytes and, optionally, its MIME type.
     */
    public static class DataPart {
        private final String fileName;
        private final byte[] content;
        private final String type;

        public DataPart(String name, byte[] data) {
            // The two-argument form leaves type null, so no Content-Type line is written for this
            // part.
            this(name, data, null);
        }

        public DataPart(String name, byte[] data, String mimeType) {
            fileName = name;
            // The caller's array itself is kept, not a copy, so changes made to it before the body
            // is built appear in the request.
            content = data;
            type = mimeType;
        }

        public String getFileName() {
            return fileName;
        }

        public byte[] getContent() {
            return content;
        }

        public String getType() {
            return type;
        }
    }
}
