/*
 * Builds a type-5693 request carrying cid and pg, and parses the reply into a Messages object held
 * in re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Messages;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Messages
 */
public class GetMessages extends lv.zentabex.api.ApiMethod<Messages>{
  // API Method parameters
  public Integer pg;
  public Integer cid;

  public GetMessages(){
    _T = 5693;
    _CL = "D\\Klikskis__GetMessages";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    re = new Messages(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Messages> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("cid", cid);
    json.put("pg", pg);
    return json;
  }
}
