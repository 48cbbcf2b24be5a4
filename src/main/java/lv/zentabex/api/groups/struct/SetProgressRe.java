/*
 * Converts the JSON reply tagged with type code 1550 to and from a struct carrying one nullable ok
 * flag.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * Returns response of lv.zentabex.api.groups.setProgress
 */

public class SetProgressRe extends ApiStruct {

    public boolean noCheck = false;

    /**
     * true if the changes were successfully saved
     */

    public Boolean ok;


    public SetProgressRe() {
        super();
        this._T = 1550;
        this._CL = "Groups__SetProgressRe";
    }

    /**
     * Passing noCheck true skips the "_t" comparison in init. The flag is stored before init runs
     * because init reads it.
     */
    public SetProgressRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1550;
        this._CL = "Groups__SetProgressRe";

        this.noCheck = noCheck;
        init(obj);
    }

    public SetProgressRe(JSONObject obj) throws Exception {
        super();
        this._T = 1550;
        this._CL = "Groups__SetProgressRe";

        init(obj);
    }

    public static SetProgressRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1550:
                return new SetProgressRe(obj);
            }

        }

        return null;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null) {
            return;
        }

        if(!noCheck) {
            if(obj.has("_t") && obj.optInt("_t") != this._T) {
                throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
            }
        }

        // A missing or JSON-null "ok" gives null. A present value goes through optBoolean, which
        // turns anything other than a boolean or the text true or false into false.
        this.ok = (obj.isNull("ok") ? null : obj.optBoolean("ok"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // The type code is written after the base object is built, so it replaces any "_t" the
        // base already held.
        json.put("_t", this._T);
        json.put("ok", this.ok);

        return json;
    }
}
