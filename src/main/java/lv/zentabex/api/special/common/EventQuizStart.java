/*
 * A request that sends a follow choice and a booth key. Like the quiz-end request, _re drops the
 * reply and leaves re null.
 */
package lv.zentabex.api.special.common;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class EventQuizStart extends ApiMethod<ApiStruct> {

  // Whether to follow
  public Boolean follow;

  // Booth key
  public String key;

  public EventQuizStart() {
    _T = 3984;
    _CL = "Special\\Common__EventQuizStart";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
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

    // A null follow is omitted, so the request can carry only key; TRUE or FALSE are written as
    // JSON booleans.
    data.put("follow", follow);

    data.put("key", key);

    return data;
  }
}
