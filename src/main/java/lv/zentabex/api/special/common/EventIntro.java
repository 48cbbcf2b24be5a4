/*
 * A request that sends a booth key and keeps the reply as an EventIntroRe in re; toJSON adds "_t"
 * and "key" to the base object's JSON.
 */
package lv.zentabex.api.special.common;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.common.struct.EventIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class EventIntro extends ApiMethod<EventIntroRe> {

  // Booth key
  public String key;

  public EventIntro() {
    _T = 3983;
    _CL = "Special\\Common__EventIntro";
  }

  @Override
  public void _re(JSONObject data) throws Exception {
    // Uses the one-argument constructor, so a reply tagged with another "_t" throws instead of
    // being parsed.
    re = new EventIntroRe(data);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<EventIntroRe> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  // get JSONObject that represents this object
  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject data = super.toJSON();
    data.put("_t", _T);

    // A null key leaves "key" out of the request entirely.
    data.put("key", key);

    return data;
  }
}
