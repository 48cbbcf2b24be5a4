/*
 * Get plus a date. Get's constructor runs first and then _T becomes 791, so super.toJSON already
 * writes "_t" as 791, along with count and pg, before date is added.
 */
package lv.zentabex.api.say;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDateFeed extends Get {

    @Nullable
    public String date;

    public GetDateFeed() {
        _T = 791;
        _CL = "Say__GetDateFeed";
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        json.put("date", date);

        return json;
    }


}
