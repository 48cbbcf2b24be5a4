/*
 * Builds the request for type code 1151 with a sex value and a list of integers under "skip". _re
 * parses the reply into a PlayRe kept in re, and the success listener is typed to PlayRe.
 */
package lv.zentabex.api.d.ziemasfantazija;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.ziemasfantazija.struct.PlayRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SkipChoices extends ApiMethod<PlayRe> {

    public Integer sex;
    public List<Integer> skip;

    public SkipChoices(){
        this._T = 1151;
        this._CL = "D\\Ziemasfantazija__SkipChoices";
        // Starting with an empty list lets toJSON iterate without a null check as long as the
        // field is not reassigned to null.
        this.skip = new ArrayList<>();
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        this.re = new PlayRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<PlayRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("sex", this.sex);
        // The array is always written, even with no elements, whereas a null sex is dropped from
        // the request.
        JSONArray array = new JSONArray();
        for(Integer o:this.skip)
            array.put(o);
        data.put("skip", array);
        return data;
    }
}
