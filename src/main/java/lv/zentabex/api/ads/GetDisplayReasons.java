/*
 * Asks why an ad was displayed, sending its id and a type string; the reply is parsed into
 * GetDisplayReasonsRe.
 */
package lv.zentabex.api.ads;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.ads.struct.GetDisplayReasonsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetDisplayReasons extends ApiMethod<GetDisplayReasonsRe> {

  /**
   * Values intended for type; the field itself is a plain String and accepts any text.
   */
  public static final String TYPE_SAY = "say";
  public static final String TYPE_CPM = "cpm";
  public static final String TYPE_MINIADS = "miniads";

  public Long id;

  @Type
  public String type;

  public GetDisplayReasons() {
    super();
    _T = 3892;
    _CL = "Ads__GetDisplayReasons";
  }

  @Override
  public void _re(JSONObject jsonObj) throws Exception {
    re = new GetDisplayReasonsRe(jsonObj);
  }

  @Override
  public void setOnSuccessListener(OnSuccessListener<GetDisplayReasonsRe> successListener) {
    this.successListener = successListener;
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();
    json.put("_t", _T);
    json.put("id", id);
    json.put("type", type);

    return json;
  }

  /**
   * An empty marker kept only in source; it has no members and does not restrict type to the three
   * constants.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface Type {

  }

}
