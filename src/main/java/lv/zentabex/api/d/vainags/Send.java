/*
 * Request of type 4502 carrying the receivers list plus cid, ageFrom, ageTo, frFr, sex and toAll.
 * _re reads the reply as a SendRe.
 */
package lv.zentabex.api.d.vainags;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.SendRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<SendRe> {

    /**
     * Starts empty, so toJSON can loop without a null check and sends an empty array when nothing
     * was added.
     */
    public List<Integer> receivers = new ArrayList<>();

    @Nullable
    public Integer ageFrom;

    @Nullable
    public Integer ageTo;

    public Integer cid;

    @Nullable
    public Boolean frFr;

    @Nullable
    public Integer sex;

    @Nullable
    public Boolean toAll;

    public Send(){
        _T = 4502;
        _CL = "D\\Vainags__Send";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new SendRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<SendRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);
        // Each null scalar here is removed by put, so only values that are set reach the request.
        jsonObject.put("ageFrom", ageFrom);
        jsonObject.put("ageTo", ageTo);
        jsonObject.put("cid", cid);
        jsonObject.put("frFr", frFr);

        // receivers is copied element by element into a new JSONArray. For example, [4, 9] gives
        // "receivers":[4,9], and an empty list still sends [].
        JSONArray array_receivers = new JSONArray();
        for(Integer currentVal : receivers){
            array_receivers.put(currentVal);
        }
        jsonObject.put("receivers", array_receivers);

        jsonObject.put("sex", sex);
        jsonObject.put("toAll", toAll);

        return jsonObject;

    }
}
