/*
 * Builds a request for group gid with an optional page pg, and _re parses the reply into a
 * GetStickyTopicsRe kept in re.
 */
package lv.zentabex.api.groups;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.groups.struct.GetStickyTopicsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetStickyTopics extends ApiMethod<GetStickyTopicsRe> {

  public Integer gid;
  @Nullable
  public Integer pg;

  {
    _T = 1695;
    _CL = "Groups__GetStickyTopics";
  }

  @Override
  public void _re(JSONObject jsonResponse) throws Exception {
    this.re = new GetStickyTopicsRe(jsonResponse);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetStickyTopicsRe> listener) {
    this.successListener = listener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("gid", gid);
    // A null pg removes the key, so the request then carries only gid, "_t" and the base fields.
    json.put("pg", pg);
    return json;
  }
}
