/*
 * Builds the lottery winner request: the constructor sets the _T code and _CL name, toJSON writes
 * _t and ts onto the super.toJSON result, and _re wraps the reply in a GetLotteryWinnerRe stored
 * in re.
 */
package lv.zentabex.api.app;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.app.struct.GetLotteryWinnerRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atgriež loterijas uzvarētāja datus.
 */
public class GetLotteryWinner extends ApiMethod<GetLotteryWinnerRe> {
    @Nullable
    public Integer ts;

    public GetLotteryWinner() {
        this._T = 4919;
        this._CL = "App__GetLotteryWinner";
    }

    @Override
    public void _re(JSONObject object) throws Exception {
        this.re = new GetLotteryWinnerRe(object);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetLotteryWinnerRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // ts is Nullable, and JSONObject.put removes the key for a null value, so an unset ts
        // means the request carries no ts at all.
        json.put("ts", ts);
        return json;
    }
}
