/*
 * Sends a location search query and parses the reply into GetLocationsRe. toJSON adds the type
 * code and query to the base object, and _re wraps the response JSON.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetLocationsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLocations extends ApiMethod<GetLocationsRe> {
  public GetLocations() {
    super();
    _T = 1799;
    _CL = "Say\\Highlight__GetLocations";
  }

  public String query;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetLocationsRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetLocationsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // A null query removes the key, so the body then carries only the base fields and "_t".
    json.put("query", query);
    return json;
  }
}
