/*
 * Sends pg with type code 1830 and parses the reply into a TopScores stored in re. Only the code
 * and class label set in the constructor tell it apart from GetAllTop.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.TopScores;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFriendsTop extends ApiMethod<TopScores> {

    /**
     * Lapa
     */
    public Integer pg;

    public GetFriendsTop() {
        super();
        this._T = 1830;
        this._CL = "D\\Hokejs2016__GetFriendsTop";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new TopScores(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<TopScores> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        // If pg is left null the key is omitted, because org.json's put removes a null mapping, so
        // the request then has no page number at all.
        jo.put("pg", pg);
        return jo;
    }
}
