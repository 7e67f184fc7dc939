/*
 * Part of the backend stand-in (see BackendServer): the language endpoints the app's start needs.
 *
 *  POST localization/fetchLocalisation  (ApiInterface.fetchLocalization; fields user_id, timestamp)
 *       -> app.model2.LanguageDataResponse: {"success":"true","message":..,"timeStamp":..,
 *          "languageSupports":[{"languageCode","languageName","alignment","downloadURL","isChanged"}]}
 *          isChanged is "true" unless the sent timestamp equals the server's timeStamp ("false").
 *  GET  localization/file/{code}.json   (ApiInterface.downloadFile(@Url downloadURL))
 *       -> the language's flat JSON object key -> text (read as a Gson JsonObject), 404 if unknown.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

public final class LanguageApi {

    private LanguageApi() {
    }

    public static void register(final BackendServer s) {
        s.on("localization/fetchLocalisation", new Handler() {
            @Override
            public Object handle(Request r) {
                State st = s.state();
                boolean changed = !st.localizationTimeStamp.equals(r.field("timestamp", ""));
                JsonArray items = new JsonArray();
                for (State.Language l : st.languages) {
                    JsonObject item = new JsonObject();
                    item.addProperty("languageCode", l.code);
                    item.addProperty("languageName", l.name);
                    item.addProperty("alignment", l.alignment);
                    item.addProperty("downloadURL", s.apiUrl(fileName(l.code)));
                    item.addProperty("isChanged", changed ? "true" : "false");
                    items.add(item);
                }
                JsonObject out = new JsonObject();
                out.addProperty("success", "true");
                out.addProperty("message", "Localization data");
                out.addProperty("timeStamp", st.localizationTimeStamp);
                out.add("languageSupports", items);
                return out;
            }
        });

        s.on("localization/file/{file}", new Handler() {
            @Override
            public Object handle(Request r) {
                String file = r.pathParam("file");
                String code = file.toLowerCase(java.util.Locale.ROOT).endsWith(".json")
                        ? file.substring(0, file.length() - 5) : file;
                Map<String, String> texts = s.state().texts(code);
                if (texts == null) return Reply.notFound("No language file " + file);
                JsonObject out = new JsonObject();
                for (Map.Entry<String, String> e : texts.entrySet()) out.addProperty(e.getKey(), e.getValue());
                return out;
            }
        });
    }

    /** Path (relative to iphone_apis/) of a language's file; its last segment must be unique. */
    public static String fileName(String code) {
        return "localization/file/" + code + ".json";
    }
}
