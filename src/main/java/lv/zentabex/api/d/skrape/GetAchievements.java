/*
 * Builds a request with no parameters, whose body is the base JSON plus "_t", and turns the reply
 * into an Achievements object stored in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.Achievements;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAchievements extends ApiMethod<Achievements>{

    public GetAchievements(){
        this._T = 4984;
        this._CL = "D\\Skrape__GetAchievements";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // Any exception from the Achievements constructor propagates out of _re, as its throws
        // clause allows, and re keeps its earlier value.
        this.re = new Achievements(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Achievements> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        return request;
    }
}
