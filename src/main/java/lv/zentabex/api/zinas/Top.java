/*
 * Builds a paged request for top items, optionally narrowed by kws and a timeFrame string, and
 * parses the reply into GetItemsRe. toJSON sends the four fields with _t on top of the base JSON.
 */
package lv.zentabex.api.zinas;

import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.zinas.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Top extends ApiMethod<GetItemsRe> {
    public Integer count;
    @Nullable
    public String kws;
    public Integer pg;
    @Nullable
    public String timeFrame;

    /**
     * These are values a caller can assign to timeFrame. toJSON sends whatever string is set,
     * because no check ties the field to these three.
     */
    public static final String TIMEFRAME_ONE_DAY = "one_day";
    public static final String TIMEFRAME_THREE_DAYS = "three_days";
    public static final String TIMEFRAME_ONE_WEEK = "one_week";

    /**
     * The annotation has no elements and source retention, so it is absent from compiled classes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeFrame {
    }

    public Top() {
        _T = 4378;
        _CL = "Zinas__Top";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new GetItemsRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("count", count);
        json.put("kws", kws);
        json.put("pg", pg);
        json.put("timeFrame", timeFrame);
        return json;
    }
}
