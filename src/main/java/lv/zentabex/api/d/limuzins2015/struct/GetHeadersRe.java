/*
 * Holds the header data returned by GetHeaders: init reads badge and three flags after an optional
 * type-code check, toJSON writes them back with the code, and cast yields an instance only for
 * objects tagged 514.
 */
package lv.zentabex.api.d.limuzins2015.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class GetHeadersRe extends ApiStruct {
    {
        _T = 514;
        _CL = "D\\Limuzins2015__GetHeadersRe";
    }

    public boolean noCheck = false;

    public GetHeadersRe() {
    }

    public GetHeadersRe(JSONObject json, boolean noCheck) throws Exception {
        this.noCheck = noCheck;
        init(json);
    }

    public GetHeadersRe(JSONObject data) throws Exception {
        init(data);
    }

    public static GetHeadersRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 514) return null;
        return new GetHeadersRe(data);
    }

    public Integer badge;
    public Boolean badgeNew;
    public Boolean banned;
    public Boolean firstVisit;

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        // A missing badge becomes 0 through optInt, while the flags below test isNull first, so a
        // missing or null flag stays null instead of turning into false.
        this.badge = data.optInt("badge");
        this.badgeNew = data.isNull("badgeNew") ? null : data.optBoolean("badgeNew");
        this.banned = data.isNull("banned") ? null : data.optBoolean("banned");
        this.firstVisit = data.isNull("firstVisit") ? null : data.optBoolean("firstVisit");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        // Fields left null, as on an instance from the no-argument constructor, are removed by put
        // and so are absent from the output.
        data.put("badge", this.badge);
        data.put("badgeNew", this.badgeNew);
        data.put("banned", this.banned);
        data.put("firstVisit", this.firstVisit);

        return data;
    }
}
