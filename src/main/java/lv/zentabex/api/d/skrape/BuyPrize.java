/*
 * Builds a request that carries an id and a type along with its "_t" number, and parses the reply
 * into a BuyPrizeRe kept in re. toJSON produces the body, and _re consumes the response.
 */
package lv.zentabex.api.d.skrape;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.skrape.struct.BuyPrizeRe;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyPrize extends ApiMethod<BuyPrizeRe>{

    /**
     * Public fields (note that values set in these fields will not affect JSON parsing in any way)
     */
    public Integer id;
    public Integer type;

    public BuyPrize(){
        this._T = 4011;
        this._CL = "D\\Skrape__BuyPrize";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        this.re = new BuyPrizeRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BuyPrizeRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject request = super.toJSON();
        request.put("_t", this._T);
        // Both id and type are optional at this level: either one left null is dropped, because
        // put with a null value removes the key.
        request.put("id", this.id);
        request.put("type", this.type);
        return request;
    }
}
