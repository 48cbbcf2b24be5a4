/*
 * Sends a media statistics request that has no parameters of its own. toJSON only adds type code
 * 3222 as "_t" to the object the base class builds, and _re wraps the reply in a BadgesRe.
 */
package lv.zentabex.api.gallery;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gallery.struct.BadgesRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method to retrieve media statistics.
 */
public class Badges extends ApiMethod<BadgesRe> {

    public Badges() {
        this._T = 3222;
        this._CL = "Gallery__Badges";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new BadgesRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BadgesRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
