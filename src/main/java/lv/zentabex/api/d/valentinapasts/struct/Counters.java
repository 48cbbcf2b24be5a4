/*
 * Holds counter and flag values under type code 4266, read from and written to org.json objects.
 * Numeric keys go through optInt and become 0 when absent. The three flags use an isNull test and
 * stay null when absent or JSON null. toJSON writes each field back and drops the null ones.
 */
package lv.zentabex.api.d.valentinapasts.struct;

import org.json.JSONException;
import org.json.JSONObject;

public class Counters extends lv.zentabex.api.ApiStruct {

    public boolean noCheck = false;

    public Counters() {
        super();
        this._T = 4266;
        this._CL = "D\\Valentinapasts__Counters";
    }

    /**
     * noCheck is assigned ahead of init so that the type check inside init already sees it;
     * assigning it afterwards would not affect this parse.
     */
    public Counters(JSONObject json, boolean noCheck) throws Exception {
        super();
        this._T = 4266;
        this._CL = "D\\Valentinapasts__Counters";
        this.noCheck = noCheck;
        this.init(json);
    }

    public Counters(JSONObject json) throws Exception {
        super();
        this._T = 4266;
        this._CL = "D\\Valentinapasts__Counters";
        this.init(json);
    }

    public static lv.zentabex.api.d.valentinapasts.struct.Counters cast(JSONObject json) throws Exception {
        lv.zentabex.api.d.valentinapasts.struct.Counters result = null;
        // Without "_t" this returns null instead of trying the constructor, so callers must handle
        // null even for counter data that merely lacks the type key.
        if (json != null && json.has("_t")) {
            if (json.optInt("_t") != 4266) {
                return null;
            } else {
                result = new lv.zentabex.api.d.valentinapasts.struct.Counters(json);
            }
        }

        return result;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        // A missing "_t" passes this check; only a present, different code throws. The message
        // names the expected code 4266, not the received one.
        if (!this.noCheck && json.has("_t") && json.optInt("_t") != this._T) {
            throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
        } else {
            this.badge = json.optInt("badge");

            this.badgeNew = json.optInt("badgeNew");

            // For example {"badge":3} yields badge 3, badgeNew 0 and isPaid null. A present but
            // non-boolean value such as "x" becomes false through optBoolean.
            this.isPaid = json.isNull("isPaid") ? null : json.optBoolean("isPaid");

            this.outCount = json.optInt("outCount");

            this.recCount = json.optInt("recCount");

            this.sentToAll = json.isNull("sentToAll") ? null : json.optBoolean("sentToAll");

            this.unsubscribed = json.isNull("unsubscribed") ? null : json.optBoolean("unsubscribed");

        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);

        json.put("badge", this.badge);

        json.put("badgeNew", this.badgeNew);

        // A null isPaid removes the key, so the badge example above serializes without isPaid but
        // with badgeNew 0.
        json.put("isPaid", this.isPaid);

        json.put("outCount", this.outCount);

        json.put("recCount", this.recCount);

        json.put("sentToAll", this.sentToAll);

        json.put("unsubscribed", this.unsubscribed);


        return json;
    }

    /* @var int badge */
    public Integer badge;
    /* @var int badgeNew */
    public Integer badgeNew;
    /* @var bool isPaid */
    public Boolean isPaid;
    /* @var int outCount */
    public Integer outCount;
    /* @var int recCount */
    public Integer recCount;
    /* @var bool sentToAll */
    public Boolean sentToAll;
    /* @var bool unsubscribed */
    public Boolean unsubscribed;

}
