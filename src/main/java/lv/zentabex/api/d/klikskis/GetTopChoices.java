/*
 * Builds a type-5710 request with no parameters and parses the reply into a TopChoices object held
 * in re.
 */
package lv.zentabex.api.d.klikskis;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.TopChoices;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.TopChoices
 */
public class GetTopChoices extends lv.zentabex.api.ApiMethod<TopChoices>{

  public GetTopChoices(){
    _T = 5710;
    _CL = "D\\Klikskis__GetTopChoices";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    // Each call makes a fresh TopChoices from the reply and replaces whatever re held before.
    re = new TopChoices(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<TopChoices> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    return json;
  }
}
