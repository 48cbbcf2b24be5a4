/*
 * Carries an image as a base64 string and a url between an org.json object tagged 1776 and public
 * fields. init copies both when present and non-null, and toJSON writes the tag and both strings
 * back.
 */
package lv.zentabex.api.today.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class UnsplashImage extends ApiStruct {
  public String base64;
  public String url;
  public boolean noCheck = false;

  public UnsplashImage() {
    _T = 1776;
    _CL = "Today__UnsplashImage";
  }

  public UnsplashImage(JSONObject json, boolean skipTypeCheck) throws Exception {
    _T = 1776;
    _CL = "Today__UnsplashImage";
    this.noCheck = skipTypeCheck;
    // noCheck is set before init so that the tag check sees it.
    init(json);
  }

  public UnsplashImage(JSONObject json) throws Exception {
    _T = 1776;
    _CL = "Today__UnsplashImage";
    init(json);
  }

  /**
   * Cast specific struct object from JSON object.
   *
   * @param obj JSON object for parsing.
   * @return Null when JSON object has no type or another type; UnsplashImage object when
   * JSON object is of type UnsplashImage.
   */
  public static UnsplashImage cast(JSONObject obj) throws Exception {
    // A null object, a missing "_t" or a tag other than 1776 gives null.
    if(obj!= null && obj.has("_t")) {
      int type = obj.optInt("_t");
      switch(type) {
        case 1776: return new UnsplashImage(obj);
        default: return null;
      }
    }
    return null;
  }

  public void init(JSONObject json) throws Exception {
    if(json == null)
      return;

    if(!noCheck)
      if(json.has("_t") && json.optInt("_t")!=_T)
          throw new Exception("Undefined type " + _T + "; " +
              "Check your API SDK version!!!");

    {
      // The base64 text is stored as is, with no decoding; an absent or null key leaves the field
      // unchanged.
      if(json.has("base64") && !json.isNull("base64")) {
        base64 = json.optString("base64",null);
      }
    }
    {
      if(json.has("url") && !json.isNull("url")) {
        url = json.optString("url",null);
      }
    }
  }

  @Override
  public JSONObject toJSON() throws JSONException {
    JSONObject json = super.toJSON();

    json.put("_t",_T);
    {
      // org.json removes keys put with null, so an unset base64 or url is omitted.
      json.put("base64", base64);
    }
    {
      json.put("url", url);
    }
    return json;
  }
}
