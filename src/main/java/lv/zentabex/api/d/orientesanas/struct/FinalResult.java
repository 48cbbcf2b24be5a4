/*
 * Holds one team's final standing (place, points, team id, time, title and image) and converts it
 * to and from JSON. init reads the strings only when they are present and not null, and reads the
 * three numbers with optInt. toJSON writes all six fields back beside "_t".
 */
package lv.zentabex.api.d.orientesanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class FinalResult extends ApiStruct {

    public String img = null;
    public Integer place = null;
    public Integer points = null;
    public Integer tid = null;
    public String time = null;
    public String title = null;
    public boolean noCheck = false;

    public FinalResult() {
        super();
        this._T = 2301;
        this._CL = "D\\Orientesanas__FinalResult";
    }

    public FinalResult(JSONObject apistruct, boolean noCheck) throws Exception {
        super();
        this._T = 2301;
        this._CL = "D\\Orientesanas__FinalResult";
        this.noCheck = noCheck;
        // init runs last so that it sees the noCheck value just assigned. The one-argument
        // constructor leaves noCheck false, so "_t" is always compared when present.
        init(apistruct);
    }

    public FinalResult(JSONObject apistruct) throws Exception {
        super();
        this._T = 2301;
        this._CL = "D\\Orientesanas__FinalResult";
        init(apistruct);
    }

    public static FinalResult cast(JSONObject apistruct) throws Exception {
        if (apistruct == null || !apistruct.has("_t"))
            return null;
        if (apistruct.optInt("_t") != 2301)
            return null;
        return new FinalResult(apistruct);
    }

    public void init(JSONObject apistruct) throws Exception {
        if (apistruct == null)
            return;
        if ((!noCheck) && (apistruct.has("_t")) && (apistruct.optInt("_t") != this._T))
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        if (apistruct.has("img") && !apistruct.isNull("img"))
            this.img = apistruct.optString("img", null);
        // A missing "place", "points" or "tid" becomes 0, so a result read from a non-null object
        // never has null numbers.
        this.place = apistruct.optInt("place");
        this.points = apistruct.optInt("points");
        this.tid = apistruct.optInt("tid");
        // time is kept as the string received; nothing here parses or checks its format.
        if (apistruct.has("time") && !apistruct.isNull("time"))
            this.time = apistruct.optString("time", null);
        if (apistruct.has("title") && !apistruct.isNull("title"))
            this.title = apistruct.optString("title", null);
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        json.put("img", this.img);
        json.put("place", this.place);
        json.put("points", this.points);
        json.put("tid", this.tid);
        json.put("time", this.time);
        json.put("title", this.title);
        return json;
    }

}
