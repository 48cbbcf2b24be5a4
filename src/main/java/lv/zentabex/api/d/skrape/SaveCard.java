/*
 * Builds a request that sends cardId with "_t", and parses the reply into a SaveCardRe held in re.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.SaveCardRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveCard extends ApiMethod<SaveCardRe>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer cardId;

    public SaveCard(){
        this._T = 3998;
        this._CL = "D\\Skrape__SaveCard";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new SaveCardRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SaveCardRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        // A null cardId produces a request without a "cardId" key, because put with a null value
        // removes the mapping.
        request.put("cardId", this.cardId);
        return request;
    }
}
