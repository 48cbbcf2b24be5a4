/*
 * Builds a gift-card purchase request. toJSON writes the from, to, wish and wrapper fields, plus
 * the services list turned into a JSON array, under the type number set in the initializer. _re
 * parses the reply into a BuyGiftCardRe held in re. The services list starts empty, so callers add
 * entries to it before serializing.
 */
package lv.zentabex.api.services;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.services.struct.BuyGiftCardRe;
import lv.zentabex.api.services.struct.BuyGiftCardService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyGiftCard extends ApiMethod<BuyGiftCardRe> {

    // request parameters
    public List<BuyGiftCardService> services = new ArrayList<>();
    public String from;
    public String to;
    @Nullable
    public String wish;
    @Nullable
    public Integer wrapper;

    @Override
    public void _re(JSONObject jo) throws Exception {
        re = new BuyGiftCardRe(jo);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<BuyGiftCardRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        // <editor-fold desc="fill json">
        json.put("_t", _T);
        json.put("from", from); // string
        // Arrays
        // <editor-fold desc="fill services">
        {
            // Each BuyGiftCardService writes itself through its own toJSON. With no entries the
            // loop does nothing and "services" is still sent as an empty array, but services must
            // not be reassigned to null or the loop cannot iterate it.
            JSONArray jsonArr_services = new JSONArray();
            for (BuyGiftCardService item : services) {
                jsonArr_services.put(item.toJSON());
            }
            json.put("services", jsonArr_services); // List<BuyGiftCardService>
        }
        // </editor-fold>
        json.put("to", to); // string
        // wish and wrapper are optional. If either is null, put drops its key from the request.
        json.put("wish", wish); // string
        json.put("wrapper", wrapper); // number
        // </editor-fold>
        return json;
    }
    {
        _T = 4822;
        _CL = "Services__BuyGiftCard";
    }
}
