/*
 * Describes one point read from JSON: several flags, a category number and name, hint, id, float
 * coordinates, a title and warning text. Constructors set type number 2179 and then init reads
 * each key. toJSON writes the same keys back with "_t". GetMapRe and Question build their nested
 * entries from this class.
 */
package lv.zentabex.api.d.orientesanas.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Point extends ApiStruct {

    public Boolean autoShare;
    public Boolean badZone;
    public Integer cat;
    public String catName;
    public Boolean discovered;
    public Boolean found;
    public String hint;
    public Integer id;
    public Boolean isCat;
    public Float lat;
    public Float lng;
    public String title;
    public String warn;

    public Point() {
        _T = 2179;
        _CL = "D\\Orientesanas__Point";
    }

    public Point(JSONObject JSON, boolean noCheck) throws Exception {
        _T = 2179;
        _CL = "D\\Orientesanas__Point";

        // noCheck has to be set before init, since init consults it.
        this.noCheck = noCheck;
        init(JSON);
    }

    public Point(JSONObject JSON) throws Exception {
        _T = 2179;
        _CL = "D\\Orientesanas__Point";

        init(JSON);
    }

    public static Point cast(JSONObject JSON) throws Exception {
        Point x = null;

        // Only a JSON carrying "_t" equal to 2179 yields a Point. Null input, no "_t" or another
        // number gives null.
        if (JSON != null && JSON.has("_t")) {
            if (JSON.optInt("_t") != 2179) {
                return null;
            } else {
                x = new Point(JSON);
            }
        }

        return x;
    }

    public boolean noCheck;

    public void init(JSONObject JSON) throws Exception {
        if (JSON == null) {
            return;
        }


        // Throws on a differing "_t" unless noCheck is true. JSON without "_t" is accepted.
        if (!noCheck && JSON.has("_t") && JSON.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        // Each Boolean field is null when its key is absent or JSON null. A present value goes
        // through optBoolean.
        this.autoShare = JSON.isNull("autoShare") ? null : JSON.optBoolean("autoShare");

        this.badZone = JSON.isNull("badZone") ? null : JSON.optBoolean("badZone");

        // optInt gives 0 for an absent or non-numeric "cat", so cat and id are never null after
        // init. A real 0 cannot be told apart from a missing key.
        this.cat = JSON.optInt("cat");

        // String fields are assigned only when present and non-null. Re-running init on the same
        // object keeps earlier strings while Booleans and numbers are reset.
        if (JSON.has("catName") && !JSON.isNull("catName")) {
            this.catName = JSON.optString("catName", null);
        }

        this.discovered = JSON.isNull("discovered") ? null : JSON.optBoolean("discovered");

        this.found = JSON.isNull("found") ? null : JSON.optBoolean("found");

        if (JSON.has("hint") && !JSON.isNull("hint")) {
            this.hint = JSON.optString("hint", null);
        }

        this.id = JSON.optInt("id");

        this.isCat = JSON.isNull("isCat") ? null : JSON.optBoolean("isCat");

        // An absent lat or lng becomes 0. The float cast keeps about seven significant digits, and
        // near 57 adjacent float values lie about 0.0000038 apart.
        this.lat = (float) JSON.optDouble("lat", 0d);

        this.lng = (float) JSON.optDouble("lng", 0d);

        if (JSON.has("title") && !JSON.isNull("title")) {
            this.title = JSON.optString("title", null);
        }

        if (JSON.has("warn") && !JSON.isNull("warn")) {
            this.warn = JSON.optString("warn", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);

        // Null fields are dropped from the output, since JSONObject.put removes a key given null.
        ret.put("autoShare", this.autoShare);

        ret.put("badZone", this.badZone);

        ret.put("cat", this.cat);

        ret.put("catName", this.catName);

        ret.put("discovered", this.discovered);

        ret.put("found", this.found);

        ret.put("hint", this.hint);

        ret.put("id", this.id);

        ret.put("isCat", this.isCat);

        ret.put("lat", this.lat);

        ret.put("lng", this.lng);

        ret.put("title", this.title);

        ret.put("warn", this.warn);

        return ret;
    }


}
