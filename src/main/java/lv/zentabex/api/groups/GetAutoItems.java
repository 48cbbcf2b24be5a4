/*
 * Builds a paged query for one group's items under type code 1861, filtered by type, direction and
 * a time range, and parses the reply into a GetAutoItemsRe. toJSON puts the seven fields after _t
 * and drops each null field from the object, so only the filters that are set reach the request.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoItems extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.GetAutoItemsRe> {

    /**
     * Integer codes for type. TYPE_MY adds a fourth value, 3, beyond the three shared with
     * GetAutoDates; TYPE_PASSENGER, for example, is sent as type: 2.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_PASSENGER = 2;
    public static final int TYPE_MY = 3;
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }

    /**
     * Max number of records in list
     **/
    @Nullable
    public Integer count;

    /**
     * Minimum driving time
     **/
    @Nullable
    public Integer dateTimeFrom;

    /**
     * Maximum driving time
     **/
    @Nullable
    public Integer dateTimeTo;

    /**
     * Driving direction
     **/
    @Nullable
    public Integer direction;

    /**
     * Group unique identifier
     **/
    public Integer gid;

    /**
     * Page number for browsing results
     **/
    @Nullable
    public Integer pg;

    /**
     * Type of the item
     **/
    @Type
    @Nullable
    public Integer type;

    public GetAutoItems() {
        this._T = 1861;
        this._CL = "Groups__GetAutoItems";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetAutoItemsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetAutoItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("count", this.count);
        // The time bounds here are Integers, while GetAutoDates sends its time bounds as strings,
        // so the two requests take the range in different forms.
        data.put("dateTimeFrom", this.dateTimeFrom);
        data.put("dateTimeTo", this.dateTimeTo);
        data.put("direction", this.direction);
        data.put("gid", this.gid);
        data.put("pg", this.pg);
        data.put("type", this.type);
        return data;
    }

}
