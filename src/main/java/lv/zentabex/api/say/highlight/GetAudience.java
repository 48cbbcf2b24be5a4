/*
 * Collects targeting criteria, serializes them into a request, and parses the reply into
 * GetAudienceRe. A caller fills the public fields, toJSON builds the body on top of the base
 * object, and _re turns the response into the result. Scalar criteria left null are dropped from
 * the body, while the three string lists are always sent as arrays.
 */
package lv.zentabex.api.say.highlight;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetAudienceRe;
import lv.zentabex.api.say.highlight.struct.TargetingGeo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAudience extends ApiMethod<GetAudienceRe> {
  public GetAudience() {
    super();
    _T = 1608;
    _CL = "Say\\Highlight__GetAudience";
  }

  @Nullable
  public Integer ageFrom;
  @Nullable
  public Integer ageTo;
  @Nullable
  public Integer env;
  @Nullable
  public TargetingGeo geo;
  @Nullable
  public List<String> keywords = new ArrayList<>();
  @Nullable
  public List<String> locations = new ArrayList<>();
  @Nullable
  public List<String> notKeywords = new ArrayList<>();
  @Nullable
  public Integer sex;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetAudienceRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetAudienceRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("ageFrom", ageFrom);
    json.put("ageTo", ageTo);
    json.put("env", env);
// When geo is null, put removes the "geo" key; otherwise the nested TargetingGeo is serialized
// through its own toJSON.
if(geo == null)
  json.put("geo", geo);
else
    json.put("geo", geo.toJSON());
    // A null list and an empty list both produce an empty array: for example, keywords ["a","b"]
    // gives ["a","b"] and null gives [].
    JSONArray js_keywords = new JSONArray();
    if (keywords != null) for (String oKeywords:keywords)
    js_keywords.put(oKeywords);

    json.put("keywords", js_keywords);
    JSONArray js_locations = new JSONArray();
    if (locations != null) for (String oLocations:locations)
    js_locations.put(oLocations);

    json.put("locations", js_locations);
    JSONArray js_notKeywords = new JSONArray();
    if (notKeywords != null) for (String oNotKeywords:notKeywords)
    js_notKeywords.put(oNotKeywords);

    json.put("notKeywords", js_notKeywords);
    json.put("sex", sex);
    return json;
  }
}
