/*
 * Converts the JSON reply tagged with type code 1527 to and from a struct with nullable ok and
 * statusPending flags and an optional titlePending string. The constructors fix the type code,
 * init checks it and reads the fields, and toJSON writes them back.
 */
package lv.zentabex.api.groups.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class SetSettingsRe extends ApiStruct {

    public boolean noCheck = false;

    public Boolean ok;

    public Boolean statusPending;

    public String titlePending;


    public SetSettingsRe() {
        super();
        this._T = 1527;
        this._CL = "Groups__SetSettingsRe";
    }

    public SetSettingsRe(JSONObject obj, boolean noCheck) throws Exception {
        super();
        this._T = 1527;
        this._CL = "Groups__SetSettingsRe";

        this.noCheck = noCheck;
        init(obj);
    }

    public SetSettingsRe(JSONObject obj) throws Exception {
        super();
        this._T = 1527;
        this._CL = "Groups__SetSettingsRe";

        init(obj);
    }

    public static SetSettingsRe cast(JSONObject obj) throws Exception {
        if (obj == null) {
            return null;
        }

        if (obj.has("_t")) {
            int type = obj.optInt("_t");

            switch(type) {
            case 1527:
                return new SetSettingsRe(obj);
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

        this.ok = (obj.isNull("ok") ? null : obj.optBoolean("ok"));
        // Both flags use isNull, so an absent key or JSON null yields null rather than false.
        this.statusPending = (obj.isNull("statusPending") ? null : obj.optBoolean("statusPending"));
        // titlePending is only assigned when present and not null, so an earlier value survives a
        // second init on an object that lacks it.
        if(obj.has("titlePending") && !obj.isNull("titlePending")) {
            this.titlePending = obj.optString("titlePending", null);
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);
        json.put("ok", this.ok);
        json.put("statusPending", this.statusPending);
        // A null titlePending or flag is dropped from the output, since org.json removes a key put
        // with null.
        json.put("titlePending", this.titlePending);

        return json;
    }
}
