/*
 * Request for one day: toJSON adds the day number beside "_t" 4670, and _re builds a DayItem from
 * the 2019 struct package out of the response, storing it in re.
 */
package lv.zentabex.api.d.advente2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.advente2019.struct.DayItem;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenDay extends ApiMethod<DayItem> {
    public Integer day;

    public OpenDay() {
        this._T = 4670;
        this._CL = "D\\Advente2019__OpenDay";
    }
    @Override
    public void _re(JSONObject source) throws Exception{
        this.re = new DayItem(source);
    }
    @Override
    public void setOnSuccessListener(OnSuccessListener<DayItem> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject target = super.toJSON();
        target.put("_t", this._T);
        // A null day drops the key rather than sending JSON null.
        target.put("day", this.day);
        return target;
    }

}
