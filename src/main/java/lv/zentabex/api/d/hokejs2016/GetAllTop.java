/*
 * Requests one page of top scores. toJSON sends the type code set in the constructor together with
 * pg, and _re turns the reply object into a TopScores held in re for the TopScores-typed listener.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.TopScores;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAllTop extends ApiMethod<TopScores> {

    /**
     * Lapa
     */
    public Integer pg;

    public GetAllTop() {
        super();
        this._T = 1831;
        this._CL = "D\\Hokejs2016__GetAllTop";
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
        // A null pg drops the key entirely, because org.json's put removes the mapping for a null
        // value, so the request then has no "pg".
        jo.put("pg", pg);
        return jo;
    }
}
