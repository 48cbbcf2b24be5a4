/*
 * Builds a type-5696 request with an optional fid and parses the reply into a VoteRe object held
 * in re.
 */
package lv.zentabex.api.d.klikskis;

import androidx.annotation.Nullable;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.klikskis.struct.VoteRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Response type is lv.zentabex.api.d.klikskis.struct.VoteRe
 */
public class GetPlayer extends lv.zentabex.api.ApiMethod<VoteRe>{
  // API Method parameters
  public @Nullable Integer fid;

  public GetPlayer(){
    _T = 5696;
    _CL = "D\\Klikskis__GetPlayer";
  }

  @Override
  public void _re(JSONObject json) throws Exception {
    re = new VoteRe(json);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<VoteRe> onSuccessListener) {
    this.successListener = onSuccessListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    //put parameters
    json.put("fid", fid);
    return json;
  }
}
