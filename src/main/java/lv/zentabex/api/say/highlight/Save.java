/*
 * Saves an item's promotion settings (targeting criteria, display window, payment flags and an
 * optional promo code) and parses the reply into SaveRe. A caller fills the public fields and
 * toJSON builds the body on the base object. Null scalar fields drop out, geo is nested through
 * its own toJSON, and every list becomes an array even when it is null.
 */
package lv.zentabex.api.say.highlight;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.SaveRe;
import lv.zentabex.api.say.highlight.struct.TargetingGeo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Save extends ApiMethod<SaveRe> {
  public Save() {
    super();
    _T = 1644;
    _CL = "Say\\Highlight__Save";
  }

  /**
   * This value is sent as a string rather than a number, so whatever text it holds is passed
   * through unchanged.
   */
  @Nullable
  public String addSum;
  @Nullable
  public Integer ageFrom;
  @Nullable
  public Integer ageTo;
  @Nullable
  public Boolean disableComments;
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
  public Boolean payment;
  public Long pid;
  @Nullable
  public String promoCode;
  @Nullable
  public Integer sex;
  @Nullable
  public Integer showFrom;
  @Nullable
  public Integer showTo;
  /**
   * These integers are serialized as the "targetings" array; a null list sends [], like the string
   * lists.
   */
  @Nullable
  public List<Integer> targetings = new ArrayList<>();

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new SaveRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<SaveRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("addSum", addSum);
    json.put("ageFrom", ageFrom);
    json.put("ageTo", ageTo);
    json.put("disableComments", disableComments);
    json.put("env", env);
    json.put("frequency", frequency);
// A null geo removes the key; otherwise the result of its TargetingGeo.toJSON is stored.
if(geo == null)
  json.put("geo", geo);
else
    json.put("geo", geo.toJSON());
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
    // payment and pid are not annotated @Nullable, but a null in either still just omits its key.
    json.put("payment", payment);
    json.put("pid", pid);
    json.put("promoCode", promoCode);
    json.put("sex", sex);
    json.put("showFrom", showFrom);
    json.put("showTo", showTo);
    // A null or empty targetings list yields an empty array; for example, [3, 7] becomes [3,7].
    JSONArray js_targetings = new JSONArray();
    if (targetings != null) for (Integer oTargetings:targetings)
    js_targetings.put(oTargetings);

    json.put("targetings", js_targetings);
    return json;
  }
}
