/*
 * Builds a type-5701 request that carries an age range, a sex value and a noFr flag, and parses
 * the reply into a Status object held in re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.base.struct.Status
 */
public class SendMega extends lv.zentabex.api.ApiMethod<Status>{
  // API Method parameters
  public Integer age_from;
  public Integer age_to;
  public Boolean noFr;
  public Integer sex;

  public SendMega(){
    _T = 5701;
    _CL = "D\\Klikskis__SendMega";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    re = new Status(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Status> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("age_from", age_from);
    json.put("age_to", age_to);
    json.put("noFr", noFr);
    json.put("sex", sex);
    return json;
  }
}
