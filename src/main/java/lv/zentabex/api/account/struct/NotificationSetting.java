/*
 * Maps a JSON object with "group", "id", "title" and a "transports" array onto fields, and
 * serializes them back. The constructors that take JSON set type code 3977, then call init. init
 * checks "_t", copies the scalar fields and builds one NotificationSettingTransport per array
 * element. toJSON reverses this by calling each transport's toJSON. cast returns null on a type
 * mismatch instead of throwing.
 */
package lv.zentabex.api.account.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSetting extends ApiStruct {
    public String group;
    public Integer id;
    public String title;
    public NotificationSetting() {
            _T = 3977;
            _CL = "Account__NotificationSetting";
    }

    public boolean noCheck = false;
    /**
     * Starts as an empty list so init can append and toJSON can loop without null checks. init
     * never clears it, so calling init twice on one instance duplicates the transports.
     */
    public List<NotificationSettingTransport> transports = new ArrayList<>();

    public NotificationSetting(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 3977;
            _CL = "Account__NotificationSetting";
            this.noCheck = noCheck;
            init(jObj);
    }

    public NotificationSetting(JSONObject jObj) throws Exception {
            _T = 3977;
            _CL = "Account__NotificationSetting";
            init(jObj);
    }

    static public NotificationSetting cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 3977)
                    return new NotificationSetting(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            if (obj.has("group") && !obj.isNull("group"))
            {
                    group = obj.optString("group", null);
            }
            // optInt yields 0 when "id" is missing or not numeric, so after init id is 0 rather
            // than null, and toJSON then writes "id":0.
            id = obj.optInt("id");
            if (obj.has("title") && !obj.isNull("title"))
            {
                    title = obj.optString("title", null);
            }
            if (obj.has("transports") && !obj.isNull("transports"))
            {
                    JSONArray arr = obj.optJSONArray("transports");
            for (int i = 0; i < arr.length(); i++)
                    transports.add(new NotificationSettingTransport(arr.optJSONObject(i)));
            }

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("group", group);
        obj.put("id", id);
        obj.put("title", title);
        // Always writes a "transports" array, and an empty list gives an empty array rather than a
        // missing key.
        JSONArray arr = new JSONArray();
            for (NotificationSettingTransport v : transports)
                    arr.put(v.toJSON());
            obj.put("transports", arr);
        return obj;
	}
}
