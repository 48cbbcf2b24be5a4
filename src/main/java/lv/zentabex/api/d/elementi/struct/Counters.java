/*
 * Reads and writes a small record of sharing, closing and subscription state along with an
 * optional nested Top, using the same init and toJSON pairing as the sibling classes. Nullable
 * fields come from isNull checks or from assignment only when present. closedTime uses optInt
 * instead, so it reads 0 when missing.
 */
package lv.zentabex.api.d.elementi.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends ApiStruct {
    @Nullable
    public Integer canShare;

    public Boolean closed;

    public Integer closedTime;

    @Nullable
    public Top finalists;

    public Boolean unsubscribed;

    public boolean noCheck = false;

    public Counters() {
        _T = 4994;
        _CL = "D\\Elementi__Counters";
    }

    public Counters(JSONObject jo, boolean noCheck) throws Exception {
        _T = 4994;
        _CL = "D\\Elementi__Counters";
        this.noCheck = noCheck;
        init(jo);
    }

    public Counters(JSONObject jo) throws Exception {
        _T = 4994;
        _CL = "D\\Elementi__Counters";
        init(jo);
    }

    /**
     * Null for a null, untyped or differently typed object; only a matching "_t" is parsed.
     */
    public static Counters cast(JSONObject jo) throws Exception {
        Counters c = null;
        if (jo != null && jo.has("_t")) {
            if (jo.optInt("_t") == 4994) {
                c = new Counters(jo);
            } else {
                return null;
            }
        }
        return c;
    }

    public void init(JSONObject jo) throws Exception {
        if (jo != null) {
            if (!noCheck && jo.has("_t") && jo.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }

            // canShare, closed and unsubscribed come out null when the key is absent or JSON null,
            // whereas closedTime falls to 0 in that case.
            this.canShare = jo.isNull("canShare") ? null : jo.optInt("canShare");
            this.closed = jo.isNull("closed") ? null : jo.optBoolean("closed");
            this.closedTime = jo.optInt("closedTime");
            // finalists is built with the Top constructor and set only when the key holds a
            // non-null value; otherwise it keeps its prior value.
            if (jo.has("finalists") && !jo.isNull("finalists")) {
                this.finalists = new Top(jo.optJSONObject("finalists"));
            }

            this.unsubscribed = jo.isNull("unsubscribed") ? null : jo.optBoolean("unsubscribed");
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();

        jo.put("_t", _T);
        jo.put("canShare", this.canShare);
        jo.put("closed", this.closed);
        jo.put("closedTime", this.closedTime);
        // A null finalists, like any null field here, is omitted, because put with null removes
        // the key.
        if (this.finalists == null) {
            jo.put("finalists", this.finalists);
        } else {
            jo.put("finalists", this.finalists.toJSON());
        }

        jo.put("unsubscribed", this.unsubscribed);

        return jo;
    }

}
