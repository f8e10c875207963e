package app.translation;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Translates one text through the translation web service. execute(text, source, target) runs
 * the call in the background; the callback hears of the start, then of the translation or the
 * failure, on the main thread.
 */
public final class TranslateTask extends AsyncTask<String, Void, String> {

    /** What a screen does with a translation. */
    public interface Callback {
        void onStart();

        void onTranslated(String translation);

        void onFailure(Exception error);
    }

    public Callback callback;
    private Exception error;

    /**
     * The service's address: the system property "translator.server", else the service on this
     * machine.
     */
    public static String serverUrl() {
        return System.getProperty("translator.server", "http://localhost:5005");
    }

    /**
     * Asks the service for the translation of text from source ("auto" to detect it) to target,
     * and waits for it. A pair the service lacks comes back as its error message.
     */
    public static String translate(String text, String source, String target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl() + "/translate").openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(60000);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            String form = "q=" + URLEncoder.encode(text, "UTF-8")
                    + "&source=" + URLEncoder.encode(source, "UTF-8")
                    + "&target=" + URLEncoder.encode(target, "UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            InputStream in = status == HttpURLConnection.HTTP_OK ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            JSONObject answer = new JSONObject(body.toString("UTF-8"));
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException(answer.optString("error", "HTTP " + status));
            }
            return answer.getString("translatedText");
        } catch (JSONException e) {
            throw new IOException("Unreadable answer from the translation service", e);
        } finally {
            connection.disconnect();
        }
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected String doInBackground(String... args) {
        try {
            return translate(args[0], args[1], args[2]);
        } catch (IOException e) {
            error = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(String translation) {
        if (translation != null) {
            callback.onTranslated(translation);
        } else {
            callback.onFailure(error);
        }
    }
}
