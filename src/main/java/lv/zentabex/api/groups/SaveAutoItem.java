package lv.zentabex.api.groups;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Save auto item
 * 
 * <p><b>Type code:</b> 1882</p>
 * <hr/>
 */
public class SaveAutoItem extends ApiMethod<lv.zentabex.api.groups.struct.AutoItem> {

    /**
     * Automarket feature: is it two way offer<br/>
     */
    @Nullable
    public Boolean backTwo;

    /**
     * Ride share feature: car model
     */
    @Nullable
    public Integer carModel;

    /**
     * Ride share feature: car year<br/>
     */
    @Nullable
    public Integer carYear;

    /**
     * Ride share feature: date when repeat ends<br/>
     */
    @Nullable
    public Integer dateRepeatTo;

    /**
     * Ride share feature: ride time from<br/>
     */
    public Integer dateTimeFrom;

    /**
     * Ride share feature: ride time to<br/>
     */
    public Integer dateTimeTo;

    /**
     * Ride share feature: days of the ride<br/>
     */
    @Nullable
    public Integer days;

    /**
     * Ride share feature: direction<br/>
     */
    public Integer direction;

    /**
     * Group id<br/>
     */
    public Integer gid;

    /**
     * Item id which must be edited<br/>
     */
    @Nullable
    public Integer id;

    /**
     * Ride share feature: notes
     */
    @Nullable
    public String notes;

    /**
     * Ride share feature: phone<br/>
     */
    public String phone;

    /**
     * Ride share feature: price<br/>
     */
    public Float price;

    /**
     * Ride share feature: is it regular ride<br/>
     */
    @Nullable
    public Boolean regular;

    /**
     * Ride share feature: seats<br/>
     */
    public Integer seats;

    /**
     * Ride share feature: type<br/>
     */
    public Integer type;

    /**
     * Type code 1882, as in the class doc. toJSON writes it under "_t".
     */
    public SaveAutoItem() {
        _T = 1882;
        _CL = "Groups__SaveAutoItem";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new lv.zentabex.api.groups.struct.AutoItem(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.AutoItem> successListener) {
        this.successListener = successListener;
    }

    /**
     * Each field is sent under its own name, after the base fields, so these keys win. put drops
     * null values, so an unset nullable field such as id, notes, days or regular is left out of
     * the request rather than sent as JSON null.
     */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("backTwo", backTwo);
        json.put("carModel", carModel);
        json.put("carYear", carYear);
        json.put("dateRepeatTo", dateRepeatTo);
        json.put("dateTimeFrom", dateTimeFrom);
        json.put("dateTimeTo", dateTimeTo);
        json.put("days", days);
        json.put("direction", direction);
        json.put("gid", gid);
        json.put("id", id);
        json.put("notes", notes);
        json.put("phone", phone);
        // put checks numeric values, so a NaN or infinite price makes toJSON throw JSONException.
        // A null price is simply omitted.
        json.put("price", price);
        json.put("regular", regular);
        json.put("seats", seats);
        // type is sent as a plain integer. Nothing here limits it to TYPE_DRIVER or
        // TYPE_PASSENGER.
        json.put("type", type);
        return json;
    }

    /**
     * Driver type
     *
     * <p>value = 1</p>
     */
    public static final int TYPE_DRIVER = 1;
    /**
     * Passenger type
     *
     * <p>value = 2</p>
     */
    public static final int TYPE_PASSENGER = 2;

    /**
     * SOURCE retention means this list exists only for lint. At runtime any int, or null, can be
     * sent as type.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_DRIVER, TYPE_PASSENGER})
    public @interface Type {}
}
