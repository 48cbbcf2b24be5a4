/*
 * Builds a type-5694 request with a single page number and parses the reply into Votes, the same
 * result type GetInbox uses.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Votes
 */
public class GetOutbox extends lv.zentabex.api.ApiMethod<Votes>{
  // API Method parameters
  public Integer pg;

  public GetOutbox(){
    _T = 5694;
    _CL = "D\\Klikskis__GetOutbox";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    re = new Votes(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<Votes> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("pg", pg);
    return json;
  }
}
