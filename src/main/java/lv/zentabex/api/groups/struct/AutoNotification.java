/*
 * Holds dateTimeFrom, dateTimeTo, seats, type, gid, id and uid, plus a nested AutoDirection, under
 * tag 2417. init reads every number with optInt, so each becomes 0 when absent, and only direction
 * can stay null. toJSON writes all of them back, with the direction nested through its own toJSON.
 */
package lv.zentabex.api.groups.struct;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoNotification extends ApiStruct {

    /**
     * These are the same two values as AutoItem's type constants; type here is read as a plain int
     * and is not compared to them.
     */
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_PASSENGER = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    public Integer dateTimeFrom;

    public Integer dateTimeTo;

    public AutoDirection direction;

    public Integer gid;

    public Integer id;

    public Integer seats;

    public Integer type;

    public Integer uid;

    public boolean noCheck = false;

    public AutoNotification() {
        _T = 2417;
        _CL = "Groups__AutoNotification";
    }

    public AutoNotification(JSONObject json, boolean noCheck) throws Exception {
        _T = 2417;
        _CL = "Groups__AutoNotification";
        this.noCheck = noCheck;
        init(json);
    }

    public AutoNotification(JSONObject json) throws Exception {
        _T = 2417;
        _CL = "Groups__AutoNotification";
        init(json);
    }

    public static AutoNotification cast(JSONObject json) throws Exception {
        if(json != null && json.has("_t")) {
            if (json.optInt("_t") != 2417) return null;
            return new AutoNotification(json);
        }
        return null;
    }

    public void init(JSONObject json) throws Exception {
        if(json == null) return;
        if (!noCheck && json.has("_t") && json.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        this.dateTimeFrom = json.optInt("dateTimeFrom");
        this.dateTimeTo = json.optInt("dateTimeTo");
        // AutoDirection's constructor makes the parent read this same object before reading id,
        // and its own check throws if the nested "_t" is present and not 2416.
        if(json.has("direction") && !json.isNull("direction")) this.direction = new lv.zentabex.api.groups.struct.AutoDirection(json.optJSONObject("direction"));
        this.gid = json.optInt("gid");
        this.id = json.optInt("id");
        this.seats = json.optInt("seats");
        this.type = json.optInt("type");
        // uid is 0 when absent or non-numeric, so that case cannot be told apart from an explicit
        // 0.
        this.uid = json.optInt("uid");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("dateTimeFrom", this.dateTimeFrom);
        json.put("dateTimeTo", this.dateTimeTo);
        // A null direction removes the key, so the output for an object without one has no
        // "direction" entry.
        if(this.direction == null) json.put("direction", this.direction);
        else json.put("direction", this.direction.toJSON());
        json.put("gid", this.gid);
        json.put("id", this.id);
        json.put("seats", this.seats);
        json.put("type", this.type);
        json.put("uid", this.uid);
        return json;
    }
}
