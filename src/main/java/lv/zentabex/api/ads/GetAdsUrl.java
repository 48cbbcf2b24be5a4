/*
 * Asks for an ads URL for a section, with the denyCount flag. toJSON writes both fields plus the
 * type code 843, and the reply is parsed into GetAdsUrlRe.
 */
package lv.zentabex.api.ads;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.ads.struct.GetAdsUrlRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAdsUrl extends ApiMethod<GetAdsUrlRe> {

  public Boolean denyCount;

  public String section;

  public GetAdsUrl() {
    super();
    _T = 843;
    _CL = "Ads__GetAdsUrl";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new GetAdsUrlRe(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetAdsUrlRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // Null fields are left out of the JSON because put removes keys with null values.
    json.put("denyCount", denyCount);
    json.put("section", section);

    return json;
  }

}
