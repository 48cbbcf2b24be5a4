/*
 * Request that creates or edits an auto notification: toJSON writes the time range, direction,
 * group, seats and type next to the type code, and the reply is parsed into an AutoNotification. A
 * null id leaves the id key out of the request. type is annotated with the nested Type annotation,
 * which limits it to TYPE_DRIVER or TYPE_PASSENGER at compile time only.
 */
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
 * Create/edit auto notification
 * 
 * <p><b>Type code:</b> 2420</p>
 * <hr/>
 */
public class SaveAutoNotification extends ApiMethod<lv.zentabex.api.groups.struct.AutoNotification> {

    /**
     * Automarket feature: TimeFrom<br/>
     */
    public Integer dateTimeFrom;

    /**
     * Automarket feature: TimeTo<br/>
     */
    public Integer dateTimeTo;

    /**
     * Direction<br/>
     */
    public Integer direction;

    /**
     * Group id<br/>
     */
    public Integer gid;

    /**
     * Notification id which must be edited<br/>
     */
    @Nullable
    public Integer id;

    /**
     * Automarket feature: seats required<br/>
     */
    public Integer seats;

    /**
     * Direction type<br/>
     */
    @Type
    public Integer type;

    public SaveAutoNotification() {
        // Emitted as "_t" in toJSON.
        _T = 2420;
        _CL = "Groups__SaveAutoNotification";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // Stores the AutoNotification parsed from the reply in re.
        re = new lv.zentabex.api.groups.struct.AutoNotification(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.AutoNotification> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // This is written after super.toJSON(), so it replaces any "_t" already present.
        json.put("_t", _T);
        json.put("dateTimeFrom", dateTimeFrom);
        json.put("dateTimeTo", dateTimeTo);
        json.put("direction", direction);
        json.put("gid", gid);
        // When id is null, org.json's put removes the key, so no id is sent.
        json.put("id", id);
        json.put("seats", seats);
        // Sent as a plain number. For example, type = TYPE_PASSENGER serializes as "type":2, and a
        // null type omits the key.
        json.put("type", type);
        return json;
    }

    /**
     * The only values the Type annotation accepts for type.
     */
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_PASSENGER = 2;

    /**
     * Source retention means lint checks these values but nothing enforces them at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_DRIVER, TYPE_PASSENGER})
    public @interface Type {}
}
