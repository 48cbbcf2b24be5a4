/*
 * Sends a keyword search query and parses the reply into SearchKeywordsRe. The body is the base
 * object plus "_t" and "query", and _re builds the result from the response JSON.
 */
package lv.zentabex.api.say.highlight;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.say.highlight.struct.SearchKeywordsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchKeywords extends ApiMethod<SearchKeywordsRe> {
  public SearchKeywords() {
    super();
    _T = 1668;
    _CL = "Say\\Highlight__SearchKeywords";
  }

  public String query;

  @Override
  public void _re(JSONObject json) throws Exception {
  this.re = new SearchKeywordsRe(json);

  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<SearchKeywordsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    // With a null query the key is removed, leaving only the base fields and the type code.
    json.put("query", query);
    return json;
  }
}
