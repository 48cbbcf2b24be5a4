/*
 * Builds a request to buy credits. The public fields hold the request parameters, and toJSON reads
 * them into a JSON object tagged with the type number set in the initializer. _re turns the JSON
 * reply into a BuyCreditsRe held in re. Fields are only read when toJSON runs, so set them before
 * the request is serialized.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.BuyCreditsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCredits extends ApiMethod<BuyCreditsRe> {

    // request parameters
    public String currency;
    public Integer price;
    public String userCountry;
    @Nullable
    public String returnUrl;
    @Nullable
    public Boolean saveCard;
    public String type;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new BuyCreditsRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BuyCreditsRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // Starts from the object built by ApiMethod.toJSON(), then adds the "_t" tag and the
        // parameters on top of it.
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        json.put("currency", currency); // string
        json.put("price", price); // number
        // returnUrl and saveCard may be null, and org.json's put removes the key for a null value,
        // so unset optional fields are left out rather than sent as JSON null.
        json.put("returnUrl", returnUrl); // string
        json.put("saveCard", saveCard); // boolean
        json.put("type", type); // string
        json.put("userCountry", userCountry); // string
        // </editor-fold>
        return json;
    }
    {
        _T = 3993;
        _CL = "Services__BuyCredits";
    }
}
