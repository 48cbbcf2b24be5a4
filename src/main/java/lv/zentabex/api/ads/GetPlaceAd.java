/*
 * Fetches the ad for the place given in pid, optionally with denyCount. toJSON writes both with
 * type code 3268, and _re parses the reply into GetPlaceAdRe.
 */
package lv.zentabex.api.ads;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.ads.struct.GetPlaceAdRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPlaceAd extends ApiMethod<GetPlaceAdRe> {

  public @Nullable Boolean denyCount;

  public Integer pid;

  public GetPlaceAd() {
    super();
    _T = 3268;
    _CL = "Ads__GetPlaceAd";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new GetPlaceAdRe(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetPlaceAdRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // A null denyCount or pid is left out of the request, since put removes keys with null values.
    json.put("denyCount", denyCount);

    json.put("pid", pid);

    return json;
  }

}
