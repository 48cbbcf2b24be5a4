/*
 * A request that sends a booth key and a quiz result and discards the reply, because _re always
 * sets re to null. A success listener therefore gets no parsed data.
 */
package lv.zentabex.api.special.common;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class EventQuizEnd extends ApiMethod<ApiStruct> {

  // Booth key
  public String key;

  // Quiz result
  public Integer result;

  public EventQuizEnd() {
    _T = 3985;
    _CL = "Special\\Common__EventQuizEnd";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    // The reply body is ignored whatever it contains.
    re = null;
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<ApiStruct> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  // get JSONObject that represents this object
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject data = super.toJSON();
    data.put("_t", _T);

    data.put("key", key);

    // result is a boxed Integer, so when it is null the "result" key is omitted rather than sent
    // as 0.
    data.put("result", result);

    return data;
  }
}
