/*
 * Holds one day's figures: a date string plus six integer counts, read from JSON by init and
 * written back by toJSON. The JSON constructors call init, which throws on a mismatching "_t"
 * unless noCheck is set. cast returns null unless "_t" equals 2659.
 */
package lv.zentabex.api.d.stats2016.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDayInfoRe extends ApiStruct {
    public boolean noCheck = false;

    /**
     * String
     */
    public String date;
    public Integer galVisits;
    public Integer gifts;
    public Integer messages;
    public Integer other;
    public Integer recommend;
    public Integer visits;

    public GetDayInfoRe(JSONObject j) throws Exception {
        _T = 2659;
        _CL = "D\\Stats2016__GetDayInfoRe";
        init(j);
    }

    public GetDayInfoRe(JSONObject j, boolean noCheck) throws Exception {
        _T = 2659;
        _CL = "D\\Stats2016__GetDayInfoRe";
        this.noCheck = noCheck;
        init(j);
    }

    public GetDayInfoRe() {
        _T = 2659;
        _CL = "D\\Stats2016__GetDayInfoRe";
    }

    public static GetDayInfoRe cast(JSONObject j) throws Exception {
        if (j == null || !j.has("_t")) return null;
        if (j.optInt("_t") != 2659) return null;
        return new GetDayInfoRe(j);
    }

    public void init(JSONObject j) throws Exception {
        if (j == null) return;
        if (!noCheck && j.has("_t") && j.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        // date stays null when the key is missing or JSON null. A non-string value is converted to
        // its string form by optString.
        if (j.has("date") && !j.isNull("date")) this.date = j.optString("date", null);
        // Each count uses optInt, which returns 0 for a missing or non-numeric key. An absent
        // figure is therefore indistinguishable from a real zero, and none of these six fields is
        // null after init.
        this.galVisits = j.optInt("galVisits");
        this.gifts = j.optInt("gifts");
        this.messages = j.optInt("messages");
        this.other = j.optInt("other");
        this.recommend = j.optInt("recommend");
        this.visits = j.optInt("visits");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // A null date, such as from a reply without one, removes the "date" key from the output.
        json.put("date", date);

        json.put("galVisits", galVisits);

        json.put("gifts", gifts);

        json.put("messages", messages);

        json.put("other", other);

        json.put("recommend", recommend);

        // The counts are written as read. A reply missing "visits" is written back with
        // "visits":0.
        json.put("visits", visits);

        return json;
    }
}
