/*
 * Builds a paged, filtered query for one group under type code 2415 and parses the reply into a
 * GetAutoDatesRe. The filters are type, direction, and the date and time bounds; paging uses pg
 * and count, and three preload fields sit beside them. toJSON copies all eleven fields onto the
 * base object after _t and drops each one that is null.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoDates extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.GetAutoDatesRe> {
    /**
     * Integer codes 0 to 2 for the type field, sent as plain numbers; for example, TYPE_DRIVER
     * puts type: 1 in the request.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_DRIVER = 1;
    public static final int TYPE_PASSENGER = 2;
    /**
     * Source-retention marker with no members, so it does not restrict type to these codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * Maximum records returned
     **/
    @Nullable
    public Integer count;

    /**
     * Date to get items from
     **/
    @Nullable
    public String date;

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
     * How many dates to add to response
     **/
    @Nullable
    public Integer preloadCount;

    /**
     * Date to get dates from
     **/
    @Nullable
    public String preloadDate;

    /**
     * Get first dates
     **/
    @Nullable
    public Boolean preloadFirst;
    /**
     * timeFrom and timeTo are strings copied verbatim, so whatever format the caller uses is what
     * gets sent.
     */
    @Nullable
    public String timeFrom;
    @Nullable
    public String timeTo;

    /**
     * Type of the item
     **/
    @Type
    public Integer type;

    public GetAutoDates() {
        this._T = 2415;
        this._CL = "Groups__GetAutoDates";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetAutoDatesRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetAutoDatesRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("count", this.count);
        data.put("date", this.date);
        data.put("direction", this.direction);
        data.put("gid", this.gid);
        data.put("pg", this.pg);
        data.put("preloadCount", this.preloadCount);
        data.put("preloadDate", this.preloadDate);
        data.put("preloadFirst", this.preloadFirst);
        data.put("timeFrom", this.timeFrom);
        data.put("timeTo", this.timeTo);
        // type has no @Nullable mark, but a null value here is dropped the same way as the other
        // fields.
        data.put("type", this.type);
        return data;
    }

}
