/*
 * Maps a JSON object with "dailyLimit", "receiveTimes" and an "events" array onto fields. Each
 * event becomes a NotificationSetting, whose own init builds its transports, so one constructor
 * call parses the whole tree. The constructors that take JSON set type code 3978 and check "_t"
 * unless noCheck is set. toJSON writes the tree back in the same nesting.
 */
package lv.zentabex.api.account.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSettings extends ApiStruct {
    public Integer dailyLimit;
    public Integer receiveTimes;
    public NotificationSettings() {
            _T = 3978;
            _CL = "Account__NotificationSettings";
    }

    public boolean noCheck = false;
    /**
     * Empty at construction so init can append. init only adds, so calling it again repeats the
     * events.
     */
    public List<NotificationSetting> events = new ArrayList<>();

    public NotificationSettings(JSONObject jObj, boolean noCheck) throws Exception {
            _T = 3978;
            _CL = "Account__NotificationSettings";
            this.noCheck = noCheck;
            init(jObj);
    }

    public NotificationSettings(JSONObject jObj) throws Exception {
            _T = 3978;
            _CL = "Account__NotificationSettings";
            init(jObj);
    }

    static public NotificationSettings cast(JSONObject obj) throws Exception {
            if (obj == null || !obj.has("_t")) return null;
            int type = obj.optInt("_t");
            if (type == 3978)
                    return new NotificationSettings(obj);

            return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) return;
            if (!this.noCheck)
            {
                if (obj.has("_t") && obj.optInt("_t") != _T)
                        throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // Missing or non-numeric values become 0, and the same holds for receiveTimes below.
            dailyLimit = obj.optInt("dailyLimit");
            if (obj.has("events") && !obj.isNull("events"))
            {
                    JSONArray arr = obj.optJSONArray("events");
            for (int i = 0; i < arr.length(); i++)
                    events.add(new NotificationSetting(arr.optJSONObject(i)));
            }
            receiveTimes = obj.optInt("receiveTimes");

	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("dailyLimit", dailyLimit);
        // An empty events list still produces an empty "events" array in the output.
        JSONArray arr = new JSONArray();
            for (NotificationSetting v : events)
                    arr.put(v.toJSON());
            obj.put("events", arr);
        obj.put("receiveTimes", receiveTimes);
        return obj;
	}
}
