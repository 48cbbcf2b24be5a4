/*
 * Builds the request that has no parameters of its own and parses the reply into a GetWeatherRe
 * kept in re.
 */
package lv.zentabex.api.today;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.today.struct.GetWeatherRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetWeather extends ApiMethod<GetWeatherRe> {

    public GetWeather() {
        super();
        this._T = 306;
        this._CL = "Today__GetWeather";
    }

    @Override
    public void _re(JSONObject payload) throws Exception {
        // The GetWeatherRe constructor does all the parsing; an exception there passes out of _re.
        re = new GetWeatherRe(payload);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetWeatherRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        // Only the type code set in the constructor is added to the base object.
        data.put("_t", _T);
        return data;
    }
}
