/*
 * Builds a request with no parameters beyond its type code 3145; _re parses the reply into a
 * GetBalticAdxSegmentsRe stored in re, whose success listener is typed by setOnSuccessListener.
 */
package lv.zentabex.api.ads;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.ads.struct.GetBalticAdxSegmentsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBalticAdxSegments extends ApiMethod<GetBalticAdxSegmentsRe> {

  public GetBalticAdxSegments() {
    super();
    _T = 3145;
    _CL = "Ads__GetBalticAdxSegments";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new GetBalticAdxSegmentsRe(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetBalticAdxSegmentsRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    // Only "_t" is added to the base object.
    json.put("_t", _T);

    return json;
  }

}
