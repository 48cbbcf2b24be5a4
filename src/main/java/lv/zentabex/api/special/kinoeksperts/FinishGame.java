/*
 * Sends a finished game's results text and correct-answer count as a request with transaction type
 * 2952. No response body is parsed, so re stays null.
 */
package lv.zentabex.api.special.kinoeksperts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/*
  FinishGame
 */
public class FinishGame extends ApiMethod<ApiStruct>{
    public String results;
    public Integer correct; //Correct answers

    public FinishGame()
    {
        _T = 2952;
        _CL = "Special\\Kinoeksperts__FinishGame";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type
        // Putting a null value removes the key in org.json, so an unset count or results string is
        // left out of the request.
        json.put("correct", correct);
        json.put("results", results);

        return json;
    }
}
