/*
 * Requests the leaders table and parses the reply into a Top object. By contrast, GetAllTop and
 * GetFriendsTop take a page number and return TopScores. No parameters are sent beyond the base
 * fields and the "_t" set in the constructor.
 */
package lv.zentabex.api.d.euro2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.euro2016.struct.Top;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež līderu tabulu.
 *
 */
public class GetTop extends ApiMethod<Top> {

    public GetTop() {
        this._T = 1940;
        this._CL = "D\\Euro2016__GetTop";
    }

    @Override
    public void _re(final JSONObject json) throws Exception {
        re = new Top(json);
    }

    @Override
    public void setOnSuccessListener(final OnSuccessListener<Top> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        final JSONObject json = super.toJSON();

        json.put("_t", _T);

        return json;
    }
}
