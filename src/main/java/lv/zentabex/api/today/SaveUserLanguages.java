/*
 * Sends a list of language ids and a notifications flag, and reads the reply as a Status. toJSON
 * copies the list in order into a JSON array under "languages" and adds "notifications", and _re
 * keeps the parsed Status in re.
 */
package lv.zentabex.api.today;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SaveUserLanguages extends ApiMethod<Status> {
    // params
    public List<Integer> languages = new ArrayList<>();
    public Boolean notifications;

    public SaveUserLanguages() {
        _T = 567;
        _CL = "Today__SaveUserLanguages";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new Status(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        JSONArray languages = new JSONArray();
        for (Integer language : this.languages) {
            languages.put(language);
        }
        json.put("languages", languages);
        // If notifications is left null, org.json leaves the key out instead of sending false.
        json.put("notifications", notifications);

        return json;
    }
}
