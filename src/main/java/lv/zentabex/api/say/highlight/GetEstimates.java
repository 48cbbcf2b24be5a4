/*
 * Sends the targeting criteria plus frequency and pid, and parses the reply into GetEstimatesRe.
 * The body mirrors the audience query with those two extra fields. Scalars are written with put,
 * so a null one drops its key; the geo object is nested through its own toJSON; and the string
 * lists become arrays.
 */
package lv.zentabex.api.say.highlight;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.GetEstimatesRe;
import lv.zentabex.api.say.highlight.struct.TargetingGeo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetEstimates extends ApiMethod<GetEstimatesRe> {
  public GetEstimates() {
    super();
    _T = 2806;
    _CL = "Say\\Highlight__GetEstimates";
  }

  @Nullable
  public Integer ageFrom;
  @Nullable
  public Integer ageTo;
  @Nullable
  public Integer env;
  public Integer frequency;
  @Nullable
  public TargetingGeo geo;
  @Nullable
  public List<String> keywords = new ArrayList<>();
  @Nullable
  public List<String> locations = new ArrayList<>();
  @Nullable
  public List<String> notKeywords = new ArrayList<>();
  public Long pid;
  @Nullable
  public Integer sex;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new GetEstimatesRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetEstimatesRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("ageFrom", ageFrom);
    json.put("ageTo", ageTo);
    json.put("env", env);
    json.put("frequency", frequency);
// The "geo" key is removed when geo is null; otherwise it holds the object that
// TargetingGeo.toJSON returns.
if(geo == null)
  json.put("geo", geo);
else
    json.put("geo", geo.toJSON());
    // Each list is copied element by element. A null list still yields an empty array, so
    // "keywords", "locations" and "notKeywords" are always present.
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
    json.put("pid", pid);
    json.put("sex", sex);
    return json;
  }
}
