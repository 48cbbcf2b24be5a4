/*
 * Builds a type-5691 request with a page number and an optional filter flag, and parses the reply
 * into a Votes object, the same result type GetOutbox uses.
 */
package lv.zentabex.api.d.klikskis;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.Votes;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.Votes
 */
public class GetInbox extends lv.zentabex.api.ApiMethod<Votes>{
  // API Method parameters
  public @Nullable Boolean filter;
  public Integer pg;

  public GetInbox(){
    _T = 5691;
    _CL = "D\\Klikskis__GetInbox";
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
    json.put("filter", filter);
    json.put("pg", pg);
    return json;
  }
}
